package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

/**
 * Shows a driving-abnormal entity's comments and num.
 */
public class DriveAbnormalBindingImpl extends DriveAbnormalBinding3 {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DriveAbnormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, totalText at 1 and countText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
    }

    @Override
    public boolean setVariable(int localFieldId, Object _variable) {
        boolean variableSet = true;

        // 18 sets the entity. Ids 23 and 37 are accepted and reported as set, but their handlers
        // do nothing, so those values change no view.
        if (18 == localFieldId) {
            setDriveAbnormal((DriveAbnormalLocalEntity) _variable);
        } else if (23 == localFieldId) {
            onCountChanged((Integer) _variable);
        } else if (37 == localFieldId) {
            onTotalChanged((Integer) _variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setDriveAbnormal(DriveAbnormalLocalEntity driveAbnormal) {
        this.driveAbnormal = driveAbnormal;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The count is accepted and ignored.
     */
    public void onCountChanged(Integer count) {
    }

    /**
     * The total is accepted and ignored.
     */
    public void onTotalChanged(Integer total) {
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DriveAbnormalLocalEntity driveAbnormal = this.driveAbnormal;
        int total = 0;
        String totalText = null;
        String countText = null;
        // bit 0: entity changed, bit 3: full rebind
        long ENABLE_1_AND_ENABLE_2 = 9L;
        // A null entity leaves countText null and shows total as "0". A num of 12 shows "12".
        if ((dirtyFlags & ENABLE_1_AND_ENABLE_2) != 0) {
            if (driveAbnormal != null) {
                total = driveAbnormal.num;
                countText = driveAbnormal.comments;
            }
            // valueOf on an int always gives digits, never null.
            totalText = String.valueOf(total);
        }
        if ((dirtyFlags & ENABLE_1_AND_ENABLE_2) != 0) {
            TextViewBindingAdapter.setText(this.countText, countText);
            TextViewBindingAdapter.setText(this.totalText, totalText);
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
            // Bit 3 is the full-rebind bit and lies inside the mask 9 used by executeBindings.
            dirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    private DriveAbnormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

        // Null tags mark these views as owned by this binding.
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
