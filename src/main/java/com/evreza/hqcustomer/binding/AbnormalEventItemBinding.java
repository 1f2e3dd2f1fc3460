/*
 * Binds one AbnormalEventItemEntity to an event row. The row shows perspective, address, value,
 * alarm time and begin and end times, and it switches between the two time rows and the remark row
 * depending on whether beginTime is empty. setItem, reached directly or through setVariable,
 * stores the item in the inherited item field, sets dirty bit 1 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, reads the item and pushes every
 * value into the view fields. The parent constructor fills those view fields from the mapBindings
 * array by index.
 */
package com.evreza.hqcustomer.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity;

public class AbnormalEventItemBinding extends AbstractAbnormalEventBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills, so slots 10
        // to 15 are found by id. The remaining slots, 0 to 9, are found by the tags they carry in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296903, 10);
        sViewsWithIds.put(2131296904, 11);
        sViewsWithIds.put(2131296442, 12);
        sViewsWithIds.put(2131296906, 13);
        sViewsWithIds.put(2131296609, 14);
        sViewsWithIds.put(2131296907, 15);
    }

    /**
     * Dirty bits: 1 means the item changed and 2 means a full rebind. Mask 3 in executeBindings
     * tests either one.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    public AbnormalEventItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills a 16-slot array with the root ConstraintLayout in slot 0, and the
        // private constructor unpacks it.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, sIncludes, sViewsWithIds));
    }

    private AbnormalEventItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list. For example, slot 12
        // becomes the parent's alarmLayout and slot 3 becomes beginTimeLayout.
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (LinearLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8]);
        // Tag-mapped views have their tag reset to null once mapping is done.
        this.beginTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.perspectiveText.setTag(null);
        this.addressText.setTag(null);
        this.valueText.setTag(null);
        this.endTimeText.setTag(null);
        this.beginTimeText.setTag(null);
        this.alarmTimeText.setTag(null);
        setRootTag(rootView);
        // Sets bit 2 so the first executeBindings writes every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, from a setter or invalidateAll
            // until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18, the same id setItem reports, is accepted. Any other id returns
        // false so the caller knows this binding does not hold it.
        if (18 != variableId) {
            return false;
        }
        // A value that is not an AbnormalEventItemEntity throws ClassCastException here.
        setItem((AbnormalEventItemEntity) variable);
        return true;
    }

    public void setItem(AbnormalEventItemEntity item) {
        this.item = item;
        synchronized (this) {
            // mDirtyFlags is only touched under this lock, so this bit is not lost if
            // executeBindings copies and clears the flags at the same time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        // The views change on the next executeBindings pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int remarkVisible;
        String perspective;
        String endTime;
        String address;
        String value;
        String alarmTime;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during the
            // pass marks a new rebind instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AbnormalEventItemEntity item = this.item;
        // It stays visible unless the begin time is empty.
        int beginTimeVisible = View.VISIBLE;
        String beginTime = null;
        // Either bit 1 or bit 2 triggers the full recompute. With a null item every text becomes
        // null, which empties the views.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                perspective = item.getUserDefaultPerspective();
                endTime = item.endTime;
                beginTime = item.beginTime;
                address = item.address;
                alarmTime = item.alarmTime;
                value = item.getValueWithPerspective();
            } else {
                perspective = null;
                endTime = null;
                value = null;
                address = null;
                alarmTime = null;
            }
            // Example: a beginTime of "" or null gives beginTimeEmpty true, so both time rows go
            // GONE and remarkLayout is VISIBLE. A non-empty beginTime gives the reverse.
            boolean beginTimeEmpty = TextUtils.isEmpty(beginTime);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= beginTimeEmpty ? 8 : 4;
                dirtyFlags |= beginTimeEmpty ? 32 : 16;
            }
            // without a begin time the time rows are hidden and the remark row is shown
            remarkVisible = beginTimeEmpty ? View.VISIBLE : View.GONE;
            if (beginTimeEmpty) {
                // endTimeLayout reuses this value, so the end time hides with the begin time even
                // when endTime is set.
                beginTimeVisible = View.GONE;
            }
        } else {
            // These values are never applied, because the view updates below test the same mask 3.
            perspective = null;
            endTime = null;
            value = null;
            address = null;
            alarmTime = null;
            remarkVisible = View.VISIBLE;
        }
        // All nine views are rewritten together, since there is no per-field change tracking.
        if ((dirtyFlags & 3) != 0) {
            this.beginTimeLayout.setVisibility(beginTimeVisible);
            this.endTimeLayout.setVisibility(beginTimeVisible);
            this.remarkLayout.setVisibility(remarkVisible);
            TextViewBindingAdapter.setText(this.perspectiveText, perspective);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
            TextViewBindingAdapter.setText(this.beginTimeText, beginTime);
            TextViewBindingAdapter.setText(this.alarmTimeText, alarmTime);
        }
    }
}
