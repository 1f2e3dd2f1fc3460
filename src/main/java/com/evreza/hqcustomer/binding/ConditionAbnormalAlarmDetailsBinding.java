/*
 * An abstract base for the condition-abnormal alarm detail layout. It exposes eight TextViews,
 * Label1View to Label8View, and holds the entity that setEntity stores and getEntity returns.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity;

public abstract class ConditionAbnormalAlarmDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView Label1View;

  @NonNull
  public final TextView Label2View;

  @NonNull
  public final TextView Label3View;

  @NonNull
  public final TextView Label4View;

  @NonNull
  public final TextView Label5View;

  @NonNull
  public final TextView Label6View;

  @NonNull
  public final TextView Label7View;

  @NonNull
  public final TextView Label8View;

  /**
   * Written by the subclass's setEntity; it stays null until the first call.
   */
  protected CarConditionAbnormalAlarmDetailsItemEntity mEntity;

  /**
   * The eight views are stored by position; the subclass decides which inflated view fills each
   * parameter.
   */
  protected ConditionAbnormalAlarmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Label1View, TextView Label2View, TextView Label3View,
      TextView Label4View, TextView Label5View, TextView Label6View, TextView Label7View,
      TextView Label8View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Label1View = Label1View;
    this.Label2View = Label2View;
    this.Label3View = Label3View;
    this.Label4View = Label4View;
    this.Label5View = Label5View;
    this.Label6View = Label6View;
    this.Label7View = Label7View;
    this.Label8View = Label8View;
  }

  public abstract void setEntity(@Nullable CarConditionAbnormalAlarmDetailsItemEntity entity);
  /**
   * Returns the stored entity as is, which may be null.
   */
  public CarConditionAbnormalAlarmDetailsItemEntity getEntity() { return mEntity; }
}
