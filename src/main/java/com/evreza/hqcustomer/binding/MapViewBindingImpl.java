/*
 * Binds a map screen whose only bound part is an included title bar binding. It has no variables
 * of its own. Invalidation, pending-binding checks, lifecycle owner and execution are all passed
 * on to the title bar binding. When the title bar reports a change it is treated as local field 0
 * and sets dirty bit 0x1, and the next executeBindings clears the flags and runs the child's
 * bindings.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.evreza.baselib.binding.TitleBarBinding;

public class MapViewBindingImpl extends MapViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root, the included title bar layout in slot 1 and the map view found by id
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"base_layout_title"}, new int[] {1}, new int[] {2131492933});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296653, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  public MapViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves a slot for observing the included title bar binding.
    super(bindingComponent, root, 1
        , (TitleBarBinding) bindings[1]
        , (MapView) bindings[2]
        );
    // Registering the child binding lets its changes reach onFieldChange here.
    setContainedBinding(this.titleLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the title bar.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending bindings in the title bar count as pending for this screen, even when its own flags
    // are clear.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so its lifecycle-aware observers follow this
    // screen.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar binding; no other local field is handled.
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChanged((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleLayoutChanged(TitleBarBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the title bar marks this binding dirty and returns true. Other ids
      // are ignored.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // No views of this layout take values, so executing only clears the flags and flushes the
    // title bar's pending bindings.
    ViewDataBinding.executeBindingsOn(this.titleLayout);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
    flag 1 (0x2L): null
    flag mapping end*/
}
