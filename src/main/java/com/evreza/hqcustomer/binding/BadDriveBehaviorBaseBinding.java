/*
 * Abstract data-binding base that holds a title TextView, a value TextView and a divider View,
 * each passed in by the subclass constructor and exposed as a final public field.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadDriveBehaviorBaseBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleText;
    public final TextView valueText;

    protected BadDriveBehaviorBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView valueText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
