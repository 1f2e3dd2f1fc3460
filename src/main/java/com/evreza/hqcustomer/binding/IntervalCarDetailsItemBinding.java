/*
 * Holds the view references and the entity variable for an interval car detail row, on top of
 * ViewDataBinding. There are five text views, for perspective, mileage, value, oil and engine
 * time, and nine separator views. The constructor takes more views than it keeps and assigns the
 * kept ones to public final fields, which stay fixed for the life of the binding.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity;

public abstract class IntervalCarDetailsItemBinding extends ViewDataBinding {
  protected IntervalCarDetailsItemEntity entity;
    public final TextView mileageView;
    public final TextView valueWithPerspectiveView;
    public final TextView oilView;
    public final TextView engineTimeView;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    public final View separator8;
    public final View separator9;
    public final TextView userPerspectiveView;

  /**
   * Parameter order follows the layout rather than the field order: userPerspectiveView comes
   * first and the nine separators close the list.
   */
  protected IntervalCarDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userPerspectiveView, TextView timeView1, TextView timeView2, TextView timeView,
      TextView mileageView, TextView valueWithPerspectiveView, TextView oilView,
      TextView engineTimeView, ImageView image1, View separator1, ImageView image2,
      View separator2, View separator3, View separator4, View separator5, View separator6,
      View separator7, View separator8, View separator9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userPerspectiveView = userPerspectiveView;
    this.mileageView = mileageView;
    this.valueWithPerspectiveView = valueWithPerspectiveView;
    this.oilView = oilView;
    this.engineTimeView = engineTimeView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
  }
}
