package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Search screen binding with an input, confirm button, close icon, an action text with a checked
 * state, a result count and a list.
 */
public abstract class EditSearchBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView recyclerView;

  public final TextView countText;

  public final EditText searchInput;

  public final ImageView closeIcon;

  public final View divider;

  public final TextView actionText;

  /**
   * One listener is shared by the confirm button, close icon and action text, so it must tell them
   * apart by view.
   */
  protected View.OnClickListener mClickListener;

  protected String mKeyword;

  protected Integer mCount;

  protected Boolean mChecked;

  protected EditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RecyclerView recyclerView, TextView countText, EditText searchInput,
      ImageView closeIcon, View divider, TextView title, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.searchInput = searchInput;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.actionText = actionText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
  public abstract void setKeyword(String keyword);
  public abstract void setChecked(Boolean checked);
  public abstract void setCount(Integer count);
  public View.OnClickListener getClickListener() { return mClickListener; }
  public String getKeyword() { return mKeyword; }
  public Integer getCount() { return mCount; }

  /**
   * Returns the last value passed to setChecked. It may be null, which the binding shows as
   * unchecked.
   */
  public Boolean getChecked() {
    return mChecked;
  }
}
