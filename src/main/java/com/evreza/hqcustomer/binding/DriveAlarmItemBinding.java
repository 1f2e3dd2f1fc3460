package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity;

/**
 * Views for one driving alarm row, bound from the alarm entity and its row index.
 */
public abstract class DriveAlarmItemBinding extends ViewDataBinding {
  public final TextView plateText;

  public final TextView typeText;

  public final TextView locationText;

  public final TextView timeText;

  public final TextView statusText;

  protected DriveAlarmItemEntity item;

  /**
   * Boxed, so it stays null until set.
   */
  protected Integer index;

  protected DriveAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView plateText, TextView typeText, ImageView iconView, TextView timeText,
      TextView locationText, TextView statusText, TextView dealButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateText = plateText;
    this.typeText = typeText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
