/*
 * Declares the views and variables for a car statistics screen. It combines an included car
 * selector layout, a list, title and count texts and a divider with three bound variables that
 * subclasses set.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity;

public abstract class CarStatisticsBinding extends ViewDataBinding {
  /**
   * The binding of an included layout rather than a plain view, so its own views and variables are
   * reached through it.
   */
  public final CarSelectorBinding layoutTitle;

  public final MyXRecyclerView recyclerView;

  public final TextView titleText;

  public final TextView countText;

  public final View divider;

  /**
   * The statistics, index and car info variables are supplied through the abstract setters below.
   * Each implementing binding decides which views they drive.
   */
  protected AbnormalNumLocalEntity statistics;

  protected Integer index;

  protected BaseCarEntity carInfo;

  protected CarStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarSelectorBinding layoutTitle, MyXRecyclerView recyclerView, TextView titleText,
      TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
  }

  /**
   * Setters are abstract, so each concrete binding stores the value and schedules its own rebind.
   */
  public abstract void setStatistics(AbnormalNumLocalEntity statistics);
  public abstract void setIndex(Integer index);
  public abstract void setCarInfo(BaseCarEntity carInfo);
}
