package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

/**
 * Abstract holder for ten TextViews of a car row, plus a CarItemEntity and a click listener for
 * subclasses to bind.
 */
public abstract class CarItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView textPlate;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textDriver;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textMileage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textRemark;

  protected CarItemEntity mCarItem;

  protected View.OnClickListener mClickListener;

  /**
   * Parameter order is positional and must match the order in which an implementation casts its
   * view slots.
   */
  protected CarItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPlate, TextView textOwner, TextView textStatus, TextView textDriver,
      TextView textPhone, TextView textAddress, TextView textSpeed, TextView textMileage,
      TextView textTime, TextView textRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPlate = textPlate;
    this.textOwner = textOwner;
    this.textStatus = textStatus;
    this.textDriver = textDriver;
    this.textPhone = textPhone;
    this.textAddress = textAddress;
    this.textSpeed = textSpeed;
    this.textMileage = textMileage;
    this.textTime = textTime;
    this.textRemark = textRemark;
  }


}
