/*
 * Binds one drive-alarm list row: type, perspective label, value and count texts from an alarm
 * entity, a fixed type label, and an indicator state on the root chosen by row position. setEntity
 * and setPosition store into inherited fields, set bits 0x1 and 0x2 and request a rebind.
 * executeBindings takes the bits under the lock and rewrites each group when its bit or the
 * full-refresh bit 0x4 is set. No observable fields are tracked, so only the setters trigger
 * rebinds.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.R;

public class DriveAlarmItemBinding2 extends DriveAlarmItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // indicator and planRoute have no expressions and are found by id into slots 6 and 7.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.indicator, 6);
        SPARSE_VIEWS.put(R.id.planRoute, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DriveAlarmItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five bound text views at 1 to 5 found by tag, and the
        // two id-mapped views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }
    private DriveAlarmItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.typeLabel.setTag(null);
        this.typeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.perspectiveLabel.setTag(null);
        this.valueText.setTag(null);
        this.numsText.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in every mask, so the first pass fills the entity texts, the indicator and
        // the fixed type label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR id 18 sets the entity and 23 the position; any other id returns false.
        if (18 == variableId) {
            setEntity((com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited item field, which executeBindings reads.
     */
    public void setEntity(@Nullable com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity Entity) {
        this.item = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity entity = item;
        java.lang.Integer position = index;
        java.lang.String entityUserDefaultPerspective = null;
        java.lang.String entityUserDefaultPerspectiveED = null;
        java.lang.String entityDriveAlarmTypeStr = null;
        int positionInt0 = 0;
        int positionInt0Int18Int0 = 0;
        java.lang.String entityValueWithPerspective = null;
        java.lang.String stringValueOfEntityNums = null;
        int entityNums = 0;
        boolean positionInt0Boolean = false;

        // All entity values are read in one block when the entity bit 0x1 or the full bit is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.userDefaultPerspective
                    entityUserDefaultPerspective = entity.getUserDefaultPerspective();
                    // read entity.driveAlarmTypeStr
                    entityDriveAlarmTypeStr = entity.getDriveAlarmTypeStr();
                    // read entity.valueWithPerspective
                    entityValueWithPerspective = entity.getValueWithPerspective();
                    // read entity.nums
                    entityNums = entity.getNums();
                }


                    // read entity.userDefaultPerspective + ":"
                    entityUserDefaultPerspectiveED = (entityUserDefaultPerspective) + (":");
                // With no entity, nums stays 0 and numsText shows "0".
                stringValueOfEntityNums = java.lang.String.valueOf(entityNums);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ((position) == (0))
                    positionInt0 = ViewDataBinding.safeUnbox(position);
                    // read ((position) == (0))
                    positionInt0Boolean = (positionInt0) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionInt0Boolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ((position) == (0)) ? 18 : 0
                    positionInt0Int18Int0 = ((positionInt0Boolean) ? (18) : (0));
        }
        // The type label is built from a fixed string resource plus a colon and depends on no
        // variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, this.typeLabel.getResources().getString(2131820607) + ":");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, entityDriveAlarmTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perspectiveLabel, entityUserDefaultPerspectiveED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, entityValueWithPerspective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numsText, stringValueOfEntityNums);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // applyState receives the root layout and the value chosen above; it runs only when
            // the position bit or the full bit is set.
            com.evreza.baselib.widget.IndicatorUtils.applyState(this.rootLayout, positionInt0Int18Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
