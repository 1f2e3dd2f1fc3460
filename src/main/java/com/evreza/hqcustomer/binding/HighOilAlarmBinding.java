/*
 * Abstract base for a high-oil alarm row binding: it declares the bindable index and entity that
 * the subclass setters write, and keeps references to the perspective, value and oil-wear text
 * views that the subclass fills.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity;

public abstract class HighOilAlarmBinding extends ViewDataBinding {

    /**
     * Written by the subclass setPosition; a null value is unboxed to 0 when binding.
     */
    @Bindable
    protected java.lang.Integer mIndex;
    @Bindable
    protected HighOilAlarmItemEntity mEntity;
    // views
    @NonNull
    public final android.widget.TextView perspectiveText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView oilWearText;

    protected HighOilAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disposalStatusText
        , ImageView moreIcon
        , android.widget.TextView perspectiveText
        , android.widget.TextView valueText
        , android.widget.TextView oilWearText
        , android.widget.TextView oilUnitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.perspectiveText = perspectiveText;
        this.valueText = valueText;
        this.oilWearText = oilWearText;
    }
}
