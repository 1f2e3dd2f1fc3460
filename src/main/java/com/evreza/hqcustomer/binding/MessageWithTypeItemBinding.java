/*
 * An abstract holder for a message list item. It has address, car number, begin time and alarm
 * name TextViews, a divider view, and a protected entity slot for a subclass to bind.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity;

public abstract class MessageWithTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCarNo;

  @NonNull
  public final TextView textBeginTime;

  @NonNull
  public final TextView textAlarmName;

  @NonNull
  public final View viewDivider;

  protected MessageWithTypeItemEntity mEntity;

  /**
   * Takes six views but stores five; textAddressValue is accepted and not kept. The order must
   * match the subclass's positional arguments.
   */
  protected MessageWithTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAddress, TextView textAddressValue, TextView textCarNo, TextView textBeginTime,
      TextView textAlarmName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAddress = textAddress;
    this.textCarNo = textCarNo;
    this.textBeginTime = textBeginTime;
    this.textAlarmName = textAlarmName;
    this.viewDivider = viewDivider;
  }
}
