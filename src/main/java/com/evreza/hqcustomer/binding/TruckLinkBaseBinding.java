package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.ListHeaderBinding;

/**
 * Base class holding the views of a truck-link detail layout, plus listener, version and address
 * values for subclasses to bind.
 */
public abstract class TruckLinkBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ListHeaderBinding titleInclude;
    protected View.OnClickListener listener;
    public final TextView levelView;
    public final TextView nameView;
    public final TextView speedView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView typeView;
    public final TextView valueView;
    protected String version;
    public final TextView detailView;
    protected String address;

    /**
     * The setters are abstract, so each layout binding keeps its own dirty bits for these values.
     */
    public abstract void setAddress(String str);

    public abstract void setVersion(String str);

    protected TruckLinkBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ListHeaderBinding titleInclude, View divider, TextView valueView, TextView nameView, TextView timeView, TextView speedView, TextView typeView, TextView levelView, TextView detailView) {
        // localFieldCount is how many observed fields the subclass reports through onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.titleInclude = titleInclude;
        this.divider = divider;
        this.valueView = valueView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.speedView = speedView;
        this.typeView = typeView;
        this.levelView = levelView;
        this.detailView = detailView;
    }
}
