/*
 * Declares the views and variable for a layout that shows an alarm count for one day, which a
 * subclass binds when an alarm entity is set.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity;

public abstract class AlarmNumBinding extends ViewDataBinding {
  public final TextView timeText;

  /**
   * Current alarm entity; it is only read back by getAlarmNum and is written by the subclass's
   * setter.
   */
  protected AlarmNumInDayEntity mAlarmNum;

  protected AlarmNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setAlarmNum(AlarmNumInDayEntity alarmNum);
  public AlarmNumInDayEntity getAlarmNum() { return mAlarmNum; }
}
