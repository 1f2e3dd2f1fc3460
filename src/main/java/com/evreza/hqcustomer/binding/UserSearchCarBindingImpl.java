/*
 * Shows one line of text from a saved search entity in a row layout. setEntity stores the entity,
 * sets bit 0x1 and requests a rebind. executeBindings writes the entity's show-info text when bit
 * 0x1 or the full-refresh bit 0x2 is set.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserSearchCarBindingImpl extends UserSearchCarBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView infoText;

    public UserSearchCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tag: the root at 0 and the info text at 1, so no id
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }
    private UserSearchCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so infoText is cast and kept here as a private
        // field.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 18 is the only variable; any other id returns false.
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; a setEntity call made during binding
            // marks 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB entity = this.mEntity;
        java.lang.String entityShowInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text null; it is still written, so earlier text is
                // replaced.
                if (entity != null) {
                    // read entity.showInfo
                    entityShowInfo = entity.getShowInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, entityShowInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
