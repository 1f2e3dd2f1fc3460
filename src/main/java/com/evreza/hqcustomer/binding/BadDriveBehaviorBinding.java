/*
 * Keeps the three text views of a bad-driving-behaviour row together with the item shown in them,
 * so that a concrete binding subclass can write the item's values into those views.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity;

public abstract class BadDriveBehaviorBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected BadDriveBehaviorItemEntity item;

    protected BadDriveBehaviorBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
