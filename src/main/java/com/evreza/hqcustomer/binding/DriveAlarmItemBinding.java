/*
 * Exposes the text views of a driving-alarm list row and holds the row's item entity and position
 * index as bound variables.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity;

public abstract class DriveAlarmItemBinding extends ViewDataBinding {
  public final TextView typeLabel;

  public final TextView typeText;

  public final TextView perspectiveLabel;

  public final TextView valueText;

  public final TextView numsText;

  /**
   * Item and index have no setters declared here and are only reachable from this type, subclasses
   * or the same package.
   */
  protected DriveAlarmItemEntity item;

  protected Integer index;

  protected DriveAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeLabel, TextView typeText, ImageView iconView, TextView valueText,
      TextView perspectiveLabel, TextView numsText, TextView numsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only five of the constructor's view arguments are stored as fields.
    this.typeLabel = typeLabel;
    this.typeText = typeText;
    this.perspectiveLabel = perspectiveLabel;
    this.valueText = valueText;
    this.numsText = numsText;
  }
}
