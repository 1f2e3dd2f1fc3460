/*
 * Abstract base for a calendar dialog binding: it holds references to the dialog's button,
 * calendar list, image and divider views, plus one bindable click listener whose setter the
 * generated subclass implements.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDialogBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getClickListener; it stays null until a
     * listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.evreza.hqcustomer.widget.datepicker.CalendarList calendarList;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final View divider;

    protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , com.evreza.hqcustomer.widget.datepicker.CalendarList calendarList
        , android.widget.ImageView imageView
        , View divider
        , android.widget.TextView title
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.calendarList = calendarList;
        this.imageView = imageView;
        this.divider = divider;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public android.view.View.OnClickListener getClickListener() { return mClickListener; }
}
