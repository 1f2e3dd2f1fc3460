/*
 * Binds an input form whose header comes from an included layout with its own binding. The outer
 * binding watches that nested binding as local field 0. It passes the lifecycle owner,
 * pending-state checks and invalidation through to the nested binding. On a full pass it sets the
 * header title from a string resource and then flushes the nested binding. It declares no
 * variables of its own.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.ListHeaderBinding;
import com.evreza.baselib.widget.ObserverButton;
import com.evreza.hqcustomer.R;

public class ObserverInputBindingImpl extends ObserverInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root in 0, the included header binding in 1, and the inputs and button,
        // found by ID, in 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"base_layout_title_truck_link"},
                new int[]{1},
                new int[]{2131492935});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_input, 2);
        sViewsWithIds.put(R.id.middle_input, 3);
        sViewsWithIds.put(R.id.third_input, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ObserverInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onTitleBindingChanged(ListHeaderBinding titleBinding, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included header so both bindings share it.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBindingChanged((ListHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the full-pass bit 2, set by invalidateAll, writes the title, so the title is
            // set once per invalidation.
            this.titleBinding.setTitle(getRoot().getResources().getString(2131821074));
        }
        // Runs on every pass so the nested binding applies its own pending changes in step with
        // this one.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the nested binding also count, since this binding's pass is what
        // flushes them.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes the next pass rebind both layouts.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist here; the value is ignored whatever the id.
        return true;
    }

    private ObserverInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ObserverButton) bindings[5], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (ListHeaderBinding) bindings[1]);
        // Registers the included binding as contained. This must follow super, which assigns
        // titleBinding.
        setContainedBinding(titleBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
