/*
 * Declares the views of a news list row (a cover image, an abstract text and a title text) and
 * holds the news item and badge count variables.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.NewsItemEntity;

public abstract class NewsItemBinding extends ViewDataBinding {
  public final ImageView cover;

  public final TextView abstractText;

  public final TextView titleText;

  /**
   * The news item drives the three views, and the badge count drives an indicator offset on the
   * row. The subclass writes both through its setters.
   */
  protected NewsItemEntity mNewsItem;

  protected Integer mBadgeCount;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView abstractText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.abstractText = abstractText;
    this.titleText = titleText;
  }
}
