/*
 * Binds a search screen. One click listener is shared by three views, the keyword is shown as the
 * input's hint, a checked flag picks the action text's icon and label, and a count is shown
 * through a format string. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then takes the bits and updates only the views whose masks match. The invalidate
 * bit 0x10 is part of every mask, so the first pass after construction or invalidateAll writes all
 * views.
 */
package com.evreza.hqcustomer.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.R;

public class EditSearchBindingImpl extends EditSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id take slots 6 to 8. The tagged views are 0 root, 1 close icon, 2 input, 3
    // action text, 4 confirm button and 5 count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(2131296610, 7);
    sViewsWithIds.put(2131296399, 8);
  }
  // views
  private final RelativeLayout rootLayout;

  public EditSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots are mapped: six tagged views plus the three views found by id that are listed
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EditSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, the recycler
    // view comes from slot 8 and the divider from slot 7.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (EditText) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    // Only the tagged views have their binding tags cleared; the views found by id never carried
    // one.
    this.confirmButton.setTag(null);
    this.countText.setTag(null);
    this.searchInput.setTag(null);
    this.closeIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting just the invalidate bit is enough, because every update mask below includes
        // 0x10.
        dirtyFlags = 0x10L;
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
    // Ids 8, 15, 17 and 32 select the listener, keyword, checked and count setters. An unknown id
    // returns false and nothing changes.
    if (8 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (15 == variableId) {
      setKeyword((java.lang.String) variable);
    }
    else if (17 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else if (32 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bits 0x1, 0x2, 0x4 and 0x8 belong to the listener, keyword, checked and count setters, in
      // that order.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setKeyword(java.lang.String Keyword) {
    this.mKeyword = Keyword;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setChecked(java.lang.Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setCount(java.lang.Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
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
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String stringValueOfCountText = null;
    java.lang.String keyword = mKeyword;
    Drawable actionTextDrawable = null;
    boolean checked = false;
    java.lang.String actionTextString = null;
    java.lang.Boolean checked1 = mChecked;
    boolean countNull = false;
    java.lang.Integer count = mCount;

    // 0x14 is the checked bit plus the invalidate bit.
    if ((dirtyFlags & 0x14L) != 0) {
      // read checked
      checked = ViewDataBinding.safeUnbox(checked1);
      if((dirtyFlags & 0x14L) != 0) {
        // The higher bits record which branch was taken, but the branch itself is what picks the
        // resources.
        if(checked) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }

      // The drawable is loaded through AppCompatResources with the action text's context, and the
      // ternary picks one of two drawables by checked.
      actionTextDrawable = AppCompatResources.getDrawable(actionText.getContext(), checked ? 2131230987 : 2131230994);

      actionTextString = checked ? actionText.getResources().getString(2131820610) : actionText.getResources().getString(2131820609);
    }

    // 0x18 is the count bit plus the invalidate bit, so a null count is tested before the text is
    // formatted.
    if ((dirtyFlags & 0x18L) != 0) {
      // read count == null
      countNull = count == null;
      if((dirtyFlags & 0x18L) != 0) {
        if(countNull) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // a missing count is shown as 0
      stringValueOfCountText = countText.getResources().getString(2131820780, countNull ? 0 : count.intValue());
    }
    // 0x11 covers the listener bit and the invalidate bit. The same listener, null included, is
    // set on all three views at once.
    if ((dirtyFlags & 0x11L) != 0) {
      this.confirmButton.setOnClickListener(clickListener);
      this.closeIcon.setOnClickListener(clickListener);
      this.actionText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.countText, stringValueOfCountText);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The keyword becomes the hint only; the input's typed text is never written by this
      // binding.
      this.searchInput.setHint(keyword);
    }
    // Icon and label are written together under the same mask, so they always match the same
    // checked value.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setDrawableStart(this.actionText, actionTextDrawable);
      TextViewBindingAdapter.setText(this.actionText, actionTextString);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
    flag 1 (0x2L): keyword
    flag 2 (0x4L): checked
    flag 3 (0x8L): count
    flag 4 (0x10L): null
    flag 5 (0x20L): count != null
    flag 6 (0x40L): count == null
    flag 7 (0x80L): !checked drawable
    flag 8 (0x100L): checked drawable
    flag 9 (0x200L): !checked text
    flag 10 (0x400L): checked text
    flag mapping end*/
}
