/*
 * Binds one choosable abnormal type to a single TextView. setChooseType stores the entity, marks
 * bit 0 and requests a rebind. executeBindings then writes the entity's value as text and picks
 * one of two color resources from its select flag. No views are looked up by id, so viewIds is
 * null and the two slots are just the root and the text view.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity;

public class ChooseAbnormalTypeBindingImpl extends ChooseAbnormalTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;

    private final TextView valueText;

    private long dirtyFlags = -1L;

    public ChooseAbnormalTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeBindings, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Variable id 18 is the only one accepted; variableSet starts true and is cleared for any
        // other id.
        if (18 == variableId) {
            setChooseType((ChooseAbnormalTypeEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setChooseType(ChooseAbnormalTypeEntity chooseType) {
        this.chooseType = chooseType;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Read and cleared under the lock, so a setChooseType that runs after the clear keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value = null;
        // bit 0: type changed, bit 1: full rebind; bits 2 and 3 record the chosen color branch
        long typeOrRebindMask = 3L;
        long selectedBranchBit = 1L << 3;
        long unselectedBranchBit = 1L << 2;
        ChooseAbnormalTypeEntity chooseType = this.chooseType;
        boolean select = false;
        int color = 0;

        if ((dirtyFlags & typeOrRebindMask) != 0) {
            // A null entity leaves value null and select false, so the text is cleared and the
            // unselected color is used.
            if (chooseType != null) {
                value = chooseType.getValue();
                select = chooseType.getSelect();
            }

            if ((dirtyFlags & typeOrRebindMask) != 0) {
                if (select) {
                    dirtyFlags |= selectedBranchBit;
                } else {
                    dirtyFlags |= unselectedBranchBit;
                }
            }

            // The color is resolved through the text view's context on every type change or full
            // rebind. When select is true the first resource id is used, and when it is false the
            // second.
            color = getColorFromResource(this.valueText, select ? 2131099726 : 2131099735);
        }

        if ((dirtyFlags & typeOrRebindMask) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
            this.valueText.setTextColor(color);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is inside mask 3, so a full rebind rewrites both the text and the color.
            dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ChooseAbnormalTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Slot 1 is the text view; its tag is cleared once mapBindings has located it.
        this.valueText = (TextView) bindings[1];
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
