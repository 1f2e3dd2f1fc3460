/*
 * Holds the views of a detail row (an avatar, a divider and a title text) together with a menu
 * item and an index as bound variables.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsPopup.MenuItem;

public abstract class CarDetailsBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final View divider;

  public final TextView titleText;

  /**
   * Neither variable has a setter declared in this type. Being protected, they can be assigned
   * only from this type, its subclasses or the same package.
   */
  protected MenuItem detailData;

  protected Integer index;

  protected CarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.titleText = titleText;
  }
}
