/*
 * Binds a car entity to one text view. setCarItem stores the entity, sets a dirty bit and requests
 * a rebind, and executeBindings later copies the entity's perspective value into the text view.
 * The state is a long bitmask guarded by the instance lock: bit 1 means the car changed and bit 2
 * means everything must be redrawn.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public class CarItemBindingImpl extends CarItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public CarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots: slot 0 is the root layout and slot 1 is the value text. With no view IDs
        // mapped, both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private CarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-refresh bit 2.
        this.pendingFlags = -1;
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 18 is the variable id of the car entity; any other id returns false.
        if (18 == variableId) {
            setCarItem((CarItemEntity) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setCarItem(CarItemEntity carItem) {
        this.carItem = carItem;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        CarItemEntity carItem = this.carItem;
        // Mask 3 covers a new car (1) and a full refresh (2). A null car still passes this test,
        // so the text is set to null rather than left unchanged.
        long carItemFlags = dirtyFlags & 3;
        String carItemGetValueWithPerspective = null;
        if (carItemFlags != 0 && carItem != null) {
            carItemGetValueWithPerspective = carItem.getValueWithPerspective();
        }

        if (carItemFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText, carItemGetValueWithPerspective);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }
}
