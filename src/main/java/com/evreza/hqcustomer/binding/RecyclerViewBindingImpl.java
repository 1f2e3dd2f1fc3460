/*
 * Binds a single click listener to a list screen's action button and icon. setClickListener stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the flags
 * under the lock and sets the listener on both views when bit 0x1 or the invalidate bit 0x2 is
 * present.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title, footer and recycler view are found by id in slots 3 to 5. The icon and action
    // button are tagged in slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131296610, 4);
    sViewsWithIds.put(2131296295, 5);
  }
  // views
  private final RelativeLayout rootLayout;

  public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots in all: the root, two tagged views and three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes recycler, button, icon, footer and title in that order, so the
    // slots are not consecutive.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[3]
        );
    // Only the tagged button, icon and root have their binding tags cleared.
    this.actionButton.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate bit 0x2 is enough to make the next pass attach the listener.
        dirtyFlags = 0x2L;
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
    // Id 8 is the only variable accepted; any other id returns false.
    if (8 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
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
      // The bit is set under the lock so a pass running at the same time still sees it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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

    // Both views get the same listener, null included, so a single listener has to tell them apart
    // by view.
    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
      this.icon.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
    flag 1 (0x2L): null
    flag mapping end*/
}
