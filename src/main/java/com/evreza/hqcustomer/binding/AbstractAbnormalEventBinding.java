/*
 * Holds the view references and the bound AbnormalEventItemEntity for abnormal-event row bindings.
 * The subclass fills them through the constructor and writes values into them in executeBindings.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity;

public abstract class AbstractAbnormalEventBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView alarmTimeText;
    public final TextView beginTimeText;
    public final ConstraintLayout beginTimeLayout;
    public final TextView endTimeText;
    public final ConstraintLayout endTimeLayout;
    public final TextView perspectiveText;
    public final ConstraintLayout remarkLayout;
    public final TextView valueText;
    /**
     * Set by the subclass setter and read in executeBindings. A null item empties the row's texts.
     */
    protected AbnormalEventItemEntity item;

    /**
     * Parameters are positional and many share a type. AbnormalEventItemBinding passes them by
     * array index, so any order change here must be mirrored there. alarmLayout, valueLayout and
     * the four title views are not kept.
     */
    protected AbstractAbnormalEventBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout alarmLayout, ConstraintLayout beginTimeLayout, ConstraintLayout endTimeLayout, ConstraintLayout remarkLayout, LinearLayout valueLayout, TextView beginTimeTitle, TextView endTimeTitle, TextView perspectiveText, TextView alarmTimeTitle, TextView remarkTitle, TextView addressText, TextView valueText, TextView endTimeText, TextView beginTimeText, TextView alarmTimeText) {
        // localFieldCount goes straight to the base class. AbnormalEventItemBinding passes 0
        // because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.beginTimeLayout = beginTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.remarkLayout = remarkLayout;
        this.perspectiveText = perspectiveText;
        this.addressText = addressText;
        this.valueText = valueText;
        this.endTimeText = endTimeText;
        this.beginTimeText = beginTimeText;
        this.alarmTimeText = alarmTimeText;
    }
}
