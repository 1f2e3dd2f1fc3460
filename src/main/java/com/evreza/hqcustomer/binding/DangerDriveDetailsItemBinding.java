/*
 * An abstract base for a dangerous-driving detail item. It exposes three label and value TextView
 * pairs (alarm name, extra info and begin time) and a protected entity slot, and leaves setEntity
 * abstract for a subclass to fill them.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity;

public abstract class DangerDriveDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmNameLabel;

  @NonNull
  public final TextView alarmNameText;

  @NonNull
  public final TextView extInfoLabel;

  @NonNull
  public final TextView extInfoText;

  @NonNull
  public final TextView beginTimeLabel;

  @NonNull
  public final TextView beginTimeText;

  /**
   * Holds whatever a subclass's setEntity last stored; it stays null until then.
   */
  protected DangerDriveDetailsItemEntity mEntity;

  /**
   * The six views are stored by position, so a subclass must pass them in exactly this order.
   */
  protected DangerDriveDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alarmNameLabel, TextView alarmNameText, TextView extInfoLabel,
      TextView extInfoText, TextView beginTimeLabel, TextView beginTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNameLabel = alarmNameLabel;
    this.alarmNameText = alarmNameText;
    this.extInfoLabel = extInfoLabel;
    this.extInfoText = extInfoText;
    this.beginTimeLabel = beginTimeLabel;
    this.beginTimeText = beginTimeText;
  }

  public abstract void setEntity(@Nullable DangerDriveDetailsItemEntity entity);
}
