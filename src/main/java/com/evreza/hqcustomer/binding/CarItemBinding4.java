/*
 * An abstract holder for a car-item layout. It exposes ten TextViews as public final fields and
 * has protected slots for a CarItemEntity and a click listener. It declares no setters and no
 * abstract methods, so filling the views is left entirely to a subclass.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public abstract class CarItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView statusTagText;

  @NonNull
  public final TextView historyConditionText;

  @NonNull
  public final TextView engineSpeedLabel;

  @NonNull
  public final TextView engineSpeedText;

  @NonNull
  public final TextView drivingConditionText;

  @NonNull
  public final TextView drumLabel;

  @NonNull
  public final TextView drumText;

  @NonNull
  public final TextView perspectiveLabel;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView realtimeMonitorText;

  /**
   * mCarItem and mClickListener are never written in this class; both stay null until a subclass
   * assigns them.
   */
  protected CarItemEntity mCarItem;

  protected View.OnClickListener mClickListener;

  /**
   * Stores each view in the same order as the parameters; a subclass must pass the views
   * positionally in exactly this order.
   */
  protected CarItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusTagText, TextView historyConditionText, TextView engineSpeedLabel,
      TextView engineSpeedText, TextView drivingConditionText, TextView drumLabel,
      TextView drumText, TextView perspectiveLabel, TextView valueText,
      TextView realtimeMonitorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTagText = statusTagText;
    this.historyConditionText = historyConditionText;
    this.engineSpeedLabel = engineSpeedLabel;
    this.engineSpeedText = engineSpeedText;
    this.drivingConditionText = drivingConditionText;
    this.drumLabel = drumLabel;
    this.drumText = drumText;
    this.perspectiveLabel = perspectiveLabel;
    this.valueText = valueText;
    this.realtimeMonitorText = realtimeMonitorText;
  }


}
