/*
 * Binding base for an oil abnormality row. It exposes five text views and holds an item and a
 * count, which a subclass renders; the count decides the row's top margin.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.OilAbnormalItemEntity;

public abstract class OilAbnormalBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView typeText;
    public final TextView userText;
    public final TextView valueText;
    public final TextView numText;
    protected OilAbnormalItemEntity item;
    /**
     * The count is boxed, so it may be null, and the subclass treats null as zero.
     */
    protected Integer count;

    protected OilAbnormalBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView typeText
            , ImageView typeImage, TextView userText, TextView valueText, TextView numText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.typeText = typeText;
        this.userText = userText;
        this.valueText = valueText;
        this.numText = numText;
    }

}
