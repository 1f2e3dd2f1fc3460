/*
 * Holds three views for a message type row (an indicator, an icon and a name) plus a protected
 * MessageTypeItemEntity field that has no accessor here.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity;

public abstract class MessageTypeItemBinding extends ViewDataBinding {
    public final View indicatorView;
    public final ImageView iconView;
    public final TextView nameView;
  protected MessageTypeItemEntity entity;

  /**
   * circleView, imageView and textView are stored as indicatorView, iconView and nameView.
   */
  protected MessageTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = circleView;
    this.iconView = imageView;
    this.nameView = textView;
  }
}
