/*
 * Binds one dangerous-driving alarm detail row. Three label and value pairs of TextViews under a
 * root ConstraintLayout show a DangerDriveDetailsItemEntity's alarm name, extra info and begin
 * time. setEntity stores the entity, sets bit 0x1 and requests a rebind; invalidateAll sets 0x4.
 * executeBindings consumes the bits: the labels are written only on a full invalidation, and the
 * values whenever the entity or a full invalidation is pending.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity;

public class DangerDriveDetailsItemBinding2 extends DangerDriveDetailsItemBinding {

    /**
     * With no included layouts and no id-only views, every view is located by its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DangerDriveDetailsItemBinding2(@NonNull DataBindingComponent biComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout and 1 to 6 are the label and value text
        // views.
        this(biComponent, root, mapBindings(biComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DangerDriveDetailsItemBinding2(DataBindingComponent biComponent, View root, Object[] bindings) {
        // 0 observed fields, hence onFieldChange returns false; the six casts follow the
        // superclass constructor's parameter order.
        super(biComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Clears the tags mapBindings used to locate each view.
        this.alarmNameLabel.setTag(null);
        this.alarmNameText.setTag(null);
        this.extInfoLabel.setTag(null);
        this.extInfoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beginTimeLabel.setTag(null);
        this.beginTimeText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass, which writes both labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings (0x4 and 0x5), so every view is
            // rewritten.
            mDirtyFlags = 0x4L;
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
        // Only ids 18 and 23 are accepted; any other id returns false and stores nothing.
        if (18 == variableId) {
            setEntity((DangerDriveDetailsItemEntity) variable);
        } else if (23 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable DangerDriveDetailsItemEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Together with 0x4 this forms mask 0x5, which refreshes the three value views but not
            // the labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityBeginTime = null;
        DangerDriveDetailsItemEntity entity = mEntity;
        String entityAlarmName = null;
        String entityExtInfoStr = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves all three strings null.
                if (entity != null) {
                    // read entity.beginTime
                    entityBeginTime = entity.getBeginTime();
                    // read entity.alarmName
                    entityAlarmName = entity.getAlarmName();
                    // read entity.extInfoStr
                    entityExtInfoStr = entity.getExtInfoStr();
                }
        }
        // The labels end in a plain ":" with no trailing spaces, and are rewritten only on full
        // invalidation since they depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            // static labels from string resources
            TextViewBindingAdapter.setText(this.alarmNameLabel, alarmNameLabel.getResources().getString(2131820624) + ":");
            TextViewBindingAdapter.setText(this.extInfoLabel, extInfoLabel.getResources().getString(2131820731) + ":");
            TextViewBindingAdapter.setText(this.beginTimeLabel, beginTimeLabel.getResources().getString(2131820795) + ":");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each value is written exactly as the entity returns it, with no formatting.
            TextViewBindingAdapter.setText(this.alarmNameText, entityAlarmName);
            TextViewBindingAdapter.setText(this.extInfoText, entityExtInfoStr);
            TextViewBindingAdapter.setText(this.beginTimeText, entityBeginTime);
        }
    }
}
