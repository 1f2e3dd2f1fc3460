/*
 * Binds a news entity to a row's cover image, title and abstract, and turns a badge count into an
 * indicator offset on the row's root layout. Each setter marks its own dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and runs the entity branch for 0x5 and the
 * badge branch for 0x6. The invalidate bit 0x4 sits in both masks, so the first pass updates
 * everything.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageLoaderKt;
import com.evreza.baselib.widget.IndicatorUtils;
import com.evreza.hqcustomer.data.entity.NewsItemEntity;

public class NewsItemBindingImpl extends NewsItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;

  public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four tagged slots: the root in slot 0, the cover in 1, the title in 2 and the abstract in 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes cover, abstract and title in that order, so abstract comes from
    // slot 3 and title from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.abstractText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, which both update masks include.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 18 sets the news item and id 23 the badge count; any other id returns false.
    if (18 == variableId) {
      setNewsItem((NewsItemEntity) variable);
    }
    else if (23 == variableId) {
      setBadgeCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNewsItem(NewsItemEntity NewsItem) {
    this.mNewsItem = NewsItem;
    synchronized(this) {
      // News item uses bit 0x1 and badge count uses bit 0x2.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void setBadgeCount(Integer BadgeCount) {
    this.mBadgeCount = BadgeCount;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    NewsItemEntity newsItem = mNewsItem;
    java.lang.Integer badgeCount = mBadgeCount;
    java.lang.String newsItemImageUrl = null;
    java.lang.String newsItemNewsAbstract = null;
    java.lang.String newsItemTitle = null;
    int indicatorOffset = 0;
    boolean badgeCountInt0 = false;

    // When the item is null the three strings stay null. The texts are then cleared, and loadImage
    // receives a null URL.
    if ((dirtyFlags & 0x5L) != 0 && newsItem != null) {
      // read newsItem.imageUrl
      newsItemImageUrl = newsItem.getImageUrl();
      // read newsItem.title
      newsItemTitle = newsItem.getTitle();
      // read newsItem.newsAbstract
      newsItemNewsAbstract = newsItem.getNewsAbstract();
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // read badgeCount == 0
      badgeCountInt0 = ViewDataBinding.safeUnbox(badgeCount) == 0;
      if((dirtyFlags & 0x6L) != 0) {
        if(badgeCountInt0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // The offset is 12 only for a zero badge count and 0 otherwise. For example,
      // setBadgeCount(3) gives 0, while setBadgeCount(null) or 0 gives 12.
      if (badgeCountInt0) {
        indicatorOffset = 12;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Image, abstract and title are written in one pass, so they always come from the same item.
      ImageLoaderKt.loadImage(this.cover, newsItemImageUrl);
      TextViewBindingAdapter.setText(this.abstractText, newsItemNewsAbstract);
      TextViewBindingAdapter.setText(this.titleText, newsItemTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The offset goes on the root layout, not on a child view.
      IndicatorUtils.setIndicatorOffset(this.rootLayout, indicatorOffset);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsItem
    flag 1 (0x2L): badgeCount
    flag 2 (0x4L): null
    flag 3 (0x8L): badgeCount != 0
    flag 4 (0x10L): badgeCount == 0
    flag mapping end*/
}
