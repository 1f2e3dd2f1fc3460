package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity;

/**
 * Abstract base for one breakdown alarm detail row. Subclasses must implement the setters for the
 * click listener and the entity.
 */
public abstract class CarBreakDownAlarmDetailsItemBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;
  protected CarBreakDownAlarmDetailsItemEntity entity;
    public final TextView plateView;
    public final TextView valueView4;
    public final TextView timeView;
    public final TextView titleView;
    public final View dividerView;
    public final TextView valueView2;
    public final TextView valueView1;
    public final TextView valueView5;
    public final TextView valueView3;
    public final TextView locationView;

  protected CarBreakDownAlarmDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTxt, TextView timeTxt, TextView plateTxt, TextView txt1,
      View divider, TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument names differ from fields. labelTxt becomes titleView, txt1 becomes locationView,
    // and txt2 to txt6 become valueView1 to valueView5 in order.
    this.titleView = labelTxt;
    this.timeView = timeTxt;
    this.plateView = plateTxt;
    this.locationView = txt1;
    this.dividerView = divider;
    this.valueView1 = txt2;
    this.valueView2 = txt3;
    this.valueView3 = txt4;
    this.valueView4 = txt5;
    this.valueView5 = txt6;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
  public View.OnClickListener getClickListener() { return clickListener; }

  public abstract void setEntity(CarBreakDownAlarmDetailsItemEntity entity);
  public CarBreakDownAlarmDetailsItemEntity getEntity() { return entity; }
}
