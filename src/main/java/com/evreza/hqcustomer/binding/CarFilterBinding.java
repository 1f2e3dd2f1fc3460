/*
 * An abstract base for a search and filter layout. It keeps the layout's views as public final
 * fields, along with protected checked, keyword, hint text and enable values that a subclass turns
 * into view state. The subclass passes the views positionally to the constructor and implements
 * the setters.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;


  @NonNull
  public final ConstraintLayout clSearchType;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView listSearchHistory;

  @NonNull
  public final RecyclerView listSearchResult;

  @NonNull
  public final RecyclerView listSearchType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setChecked; a subclass has to treat null as a possible value.
   */
  protected Boolean mChecked;

  protected String mKeyword;

  protected String mHintText;

  protected Boolean mEnable;

  /**
   * Takes fifteen views but keeps only ten as fields; clTop, ivBack, searchContent, searchHistory
   * and tvCancel are accepted and not stored. Callers must keep the parameter order exactly,
   * because each argument is matched by position.
   */
  protected CarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clSearchType,
      ConstraintLayout clTop, EditText etSearch, ImageView ivHistoryClear,
      ImageView ivBack, ImageView ivClearSearchContent, View lineView,
      RecyclerView listSearchHistory, RecyclerView listSearchResult, RecyclerView listSearchType,
      ConstraintLayout searchContent, TextView searchHistory, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clSearchType = clSearchType;
    this.etSearch = etSearch;
    this.ivHistoryClear = ivHistoryClear;
    this.ivClearSearchContent = ivClearSearchContent;
    this.lineView = lineView;
    this.listSearchHistory = listSearchHistory;
    this.listSearchResult = listSearchResult;
    this.listSearchType = listSearchType;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, record a dirty bit and schedule a rebind rather than updating
   * views directly.
   */
  public abstract void setChecked(@Nullable Boolean checked);


  public abstract void setKeyword(@Nullable String keyword);


  public abstract void setHintText(@Nullable String hintText);
}
