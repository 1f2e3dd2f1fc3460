/*
 * Binds a driving-abnormality entry to two text views. setDriveAbnormal stores the entity, marks
 * bit 0 and requests a rebind. executeBindings then shows the entity's comments as the name and
 * its num, converted to a string, as the count. The entity's fields are read directly rather than
 * observed, so later changes inside it appear only after another set or invalidateAll.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

public class DriveAbnormalBindingImpl extends DriveAbnormalBinding3 {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DriveAbnormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, countText at 1 and nameText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 18, 23 and 37 are each routed to their own method and return true; any other id
        // returns false.
        if (18 == variableId) {
            setDriveAbnormal((DriveAbnormalLocalEntity) variable);
        } else if (23 == variableId) {
            setPosition((Integer) variable);
        } else if (37 == variableId) {
            onTotalChanged((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setDriveAbnormal(DriveAbnormalLocalEntity driveAbnormal) {
        // The field is written before the flag is set, so a pass that sees bit 0 also sees the new
        // entity.
        this.driveAbnormal = driveAbnormal;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The position is accepted and ignored.
     */
    public void setPosition(Integer position) {
    }

    public void onTotalChanged(Integer total) {
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Reading and clearing together means a set that arrives during this pass leaves its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DriveAbnormalLocalEntity driveAbnormal = this.driveAbnormal;
        int total = 0;
        String totalString = null;
        String comments = null;
        // bit 0: entity changed, bit 3: full rebind
        long entityOrRebindMask = 9L;
        // A null entity leaves the name null and shows total as "0". A num of 12 shows "12".
        if ((dirtyFlags & entityOrRebindMask) != 0) {
            if (driveAbnormal != null) {
                total = driveAbnormal.num;
                comments = driveAbnormal.comments;
            }
            totalString = String.valueOf(total);
        }
        if ((dirtyFlags & entityOrRebindMask) != 0) {
            TextViewBindingAdapter.setText(this.nameText, comments);
            TextViewBindingAdapter.setText(this.countText, totalString);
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
            // Bit 3 lies inside mask 9, so a full rebind rewrites both the name and the count.
            dirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    private DriveAbnormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes nameText and bindings[1] becomes countText, following the base
        // constructor's argument order. Both tags and the root's tag are cleared after mapping.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
