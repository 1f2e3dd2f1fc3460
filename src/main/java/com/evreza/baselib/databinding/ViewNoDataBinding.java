/*
 * Binds the empty-list footer, which has no variables and no bound views. It keeps only the
 * full-invalidation bit 0x1: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view. After the first pass, hasPendingBindings therefore returns
 * false.
 */
package com.evreza.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_no_data, the empty-list footer; it has no variables. Written by hand in the
 * shape the data binding compiler generates.
 */
public class ViewNoDataBinding extends ViewDataBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewNoDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
