package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity;

/**
 * Base for an abnormal event row. Holds the time, remark, perspective, address and value views,
 * plus the bound item.
 */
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
    protected AbnormalEventItemEntity item;

    /**
     * Parameters are positional and many share a type. AbnormalEventItemBinding passes them by
     * array index, so any order change here must be mirrored there. The arguments prefixed
     * "binding" are not kept.
     */
    protected AbstractAbnormalEventBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bindingalarmLayout, ConstraintLayout beginTimeLayout2, ConstraintLayout endTimeLayout2, ConstraintLayout remarkLayout2, LinearLayout bindingvalueLayout, TextView bindingbeginTimeTitle, TextView bindingendTimeTitle, TextView perspectiveText2, TextView bindingalarmTimeTitle, TextView bindingremarkTitle, TextView addressText2, TextView valueText2, TextView endTimeText2, TextView beginTimeText2, TextView alarmTimeText2) {
        super(bindingComponent, root, localFieldCount);
        this.beginTimeLayout = beginTimeLayout2;
        this.endTimeLayout = endTimeLayout2;
        this.remarkLayout = remarkLayout2;
        this.perspectiveText = perspectiveText2;
        this.addressText = addressText2;
        this.valueText = valueText2;
        this.endTimeText = endTimeText2;
        this.beginTimeText = beginTimeText2;
        this.alarmTimeText = alarmTimeText2;
    }
}
