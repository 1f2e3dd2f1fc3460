/*
 * Declares a list screen with an action button, an icon and a footer, and a click listener that
 * the subclass applies to its clickable views.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Button actionButton;

  public final ImageView icon;

  public final View footer;

  /**
   * Kept so getClickListener can return what the subclass's setter stored.
   */
  protected View.OnClickListener mClickListener;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button actionButton, ImageView icon, View footer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.footer = footer;
  }

  /**
   * Implementations store the listener and schedule a rebind, which attaches it to the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
  public View.OnClickListener getClickListener() { return mClickListener; }
}
