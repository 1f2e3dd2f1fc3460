/*
 * Binds a layout whose root ConstraintLayout holds one ImageView, which is handed to IconBinding.
 * No variable feeds any view here, so each binding pass only clears the pending bit.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageItemBinding extends IconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single ImageView is found by its view id rather than a layout tag and lands in slot 1 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view id bound to binding index 1
        sViewsWithIds.put(2131296594, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ImageItemBinding(@NonNull DataBindingComponent biComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the ImageView.
        this(biComponent, root, mapBindings(biComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent biComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange returns false.
        super(biComponent, root, 0
                , (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This pass leaves the ImageView as it is and only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
