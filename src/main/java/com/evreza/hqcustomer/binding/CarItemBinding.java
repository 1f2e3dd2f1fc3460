/*
 * Binding base for a single car row: one value text view and the car entity that
 * CarItemBindingImpl renders into it.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public abstract class CarItemBinding extends ViewDataBinding {

    public final TextView valueText;
    protected CarItemEntity carItem;


    protected CarItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }

}
