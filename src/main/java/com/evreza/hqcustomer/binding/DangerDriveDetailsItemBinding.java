package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity;

/**
 * Abstract holder for six TextViews, bound from the DangerDriveDetailsItemEntity kept in mEntity.
 */
public abstract class DangerDriveDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCarNo;

  @NonNull
  public final TextView textDriveType;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textDuration;

  protected DangerDriveDetailsItemEntity mEntity;

  /**
   * Parameters are positional. An implementation must pass the views in this order.
   */
  protected DangerDriveDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textCarNo, TextView textDriveType, TextView textSpeed,
      TextView textLocation, TextView textTime, TextView textDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCarNo = textCarNo;
    this.textDriveType = textDriveType;
    this.textSpeed = textSpeed;
    this.textLocation = textLocation;
    this.textTime = textTime;
    this.textDuration = textDuration;
  }

  /**
   * Null is allowed. Implementations store the entity and schedule a rebind.
   */
  public abstract void setEntity(@Nullable DangerDriveDetailsItemEntity entity);
}
