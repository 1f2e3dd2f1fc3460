/*
 * Binds a CarConditionAlarmItemEntity and a list position to a car condition alarm row. Each
 * setter records its input as a bit in dirtyFlags (1 for the entity, 2 for the position) and
 * requests a rebind, while invalidateAll sets bit 4 for a full pass. executeBindings takes and
 * clears those bits under the lock and writes only the views whose inputs changed. Entity bits
 * drive the four text views, position bits drive the root layout's indicator, and the label is
 * written only on a full pass.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.IndicatorUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity;

public class CarConditionAlarmItemBindingImpl extends CarConditionAlarmItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding tag: the icon goes to slot 6 and the rating bar to
     * slot 7.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public CarConditionAlarmItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 5 hold the tagged text views, and 6 to
        // 7 hold the ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSet = true;
        if (18 == variableId) {
            setAlarmItem((CarConditionAlarmItemEntity) value);
        } else if (23 == variableId) {
            setPosition((Integer) value);
        } else {
            isSet = false;
        }
        return isSet;
    }

    public void setAlarmItem(CarConditionAlarmItemEntity alarmItem) {
        this.entity = alarmItem;
        // Uses the same lock as executeBindings, which reads and clears dirtyFlags in one step, so
        // a bit set during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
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
        // Snapshot and reset: any change after this point raises new bits and schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarConditionAlarmItemEntity alarmItem = this.entity;
        Integer position = this.position;

        int nums = 0;
        int indicatorState = 0;
        java.lang.String valueWithPerspective = null;
        java.lang.String alarmTypeStr = null;
        boolean positionIsZero = false;
        java.lang.String perspectiveStr = null;
        java.lang.String perspectiveLabel = null;
        java.lang.String strNums = null;

        if ((dirtyFlags & 5L) != 0) {
            // With a null entity the strings stay null and nums stays 0, so the perspective label
            // reads "null:" and the count reads "0".
            if (alarmItem != null) {
                // read alarmItem.valueWithPerspective
                valueWithPerspective = alarmItem.getValueWithPerspective();
                // read alarmItem.alarmTypeStr
                alarmTypeStr = alarmItem.getAlarmTypeStr();
                // read alarmItem.userDefaultPerspective
                perspectiveStr = alarmItem.getUserDefaultPerspective();
                // read alarmItem.nums
                nums = alarmItem.getNums();
            }
            // read alarmItem.userDefaultPerspective + ":"
            perspectiveLabel = (perspectiveStr) + (":");
            // read String.valueOf(alarmItem.nums)
            strNums = java.lang.String.valueOf(nums);
        }
        if ((dirtyFlags & 6L) != 0) {
            // safeUnbox turns a null position into 0, so such a row is treated like the first one;
            // position 0 gives indicator state 18, and any other position gives 0.
            positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 6L) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (positionIsZero) {
                indicatorState = 18;
            } else {
                indicatorState = 0;
            }
        }
        if ((dirtyFlags & 4L) != 0) {
            // Depends on no variable, so it runs only when bit 4 is set, which is the first pass
            // after invalidateAll; it appends a colon to a fixed string resource.
            TextViewBindingAdapter.setText(this.labelView, (this.labelView.getResources().getString(2131820607) + (":")));
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.alarmTypeView, alarmTypeStr);
            TextViewBindingAdapter.setText(this.perspectiveView, perspectiveLabel);
            TextViewBindingAdapter.setText(this.valueView, valueWithPerspective);
            TextViewBindingAdapter.setText(this.numsView, strNums);
        }
        if ((dirtyFlags & 6L) != 0) {
            IndicatorUtils.setIndicatorVisibility(this.rootLayout, indicatorState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 alone; both masks, 5 and 6, include it, so the next
            // pass rewrites every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private CarConditionAlarmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.labelView.setTag(null);
        this.alarmTypeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.perspectiveView.setTag(null);
        this.valueView.setTag(null);
        this.numsView.setTag(null);
        setRootTag(root);
        // Runs last, so the initial -1 flags become the full-pass bit and the first bind fills
        // every view.
        invalidateAll();
    }

}
