/*
 * Holds five text views for a car condition alarm row, plus the entity and position variables, on
 * top of ViewDataBinding.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity;

public abstract class CarConditionAlarmItemBinding extends ViewDataBinding {
  protected CarConditionAlarmItemEntity entity;
  protected Integer position;
    public final TextView labelView;
    public final TextView numsView;
    public final TextView perspectiveView;
    public final TextView alarmTypeView;
    public final TextView valueView;

  /**
   * The first view parameter, alarmView, is stored as labelView; the other text views keep their
   * names, and only these five views get fields.
   */
  protected CarConditionAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmView, TextView alarmTypeView, ImageView imageView, TextView perspectiveView,
      TextView valueView, TextView numsView, TextView ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = alarmView;
    this.alarmTypeView = alarmTypeView;
    this.perspectiveView = perspectiveView;
    this.valueView = valueView;
    this.numsView = numsView;
  }
}
