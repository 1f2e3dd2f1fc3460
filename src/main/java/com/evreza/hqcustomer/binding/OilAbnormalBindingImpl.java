/*
 * setItem and setCount each store a value, set bit 1 or bit 2 in pendingFlags under the instance
 * lock and request a rebind. executeBindings later copies the item's type string, two perspective
 * strings and number into four text views, and sets the root layout's top margin from the count. A
 * full refresh (bit 4, from invalidateAll) also fills the title text from a string resource with a
 * colon appended; no other path rewrites it.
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
import com.evreza.hqcustomer.data.entity.alarm.OilAbnormalItemEntity;

public class OilAbnormalBindingImpl extends OilAbnormalBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private long pendingFlags;
    static {
        VIEW_IDS = new SparseIntArray();
        // titleIcon and countText are found by ID into slots 6 and 7; slots 1 to 5 are tagged text
        // views and slot 0 is the root.
        VIEW_IDS.put(R.id.titleIcon, 6);
        VIEW_IDS.put(R.id.countText, 7);
    }

    public OilAbnormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private OilAbnormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // -1 until invalidateAll below sets the full-refresh bit 4.
        this.pendingFlags = -1;
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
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
        // Variable id 18 is the item and 23 the count; other ids return false.
        if (18 == variableId) {
            setItem((OilAbnormalItemEntity) variable);
            handled = true;
        } else if (23 == variableId) {
            setCount((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(OilAbnormalItemEntity item) {
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        OilAbnormalItemEntity item = this.item;
        Integer count = this.count;
        String itemGetAbnormalTypeStr = null;
        String itemGetValueWithPerspective = null;
        String itemGetUserDefaultPerspective = null;
        String numsText = null;
        int nums = 0;
        int topMargin = 0;
        // Mask 5 is item (1) plus full refresh (4). A null item leaves the strings null and nums
        // at 0, so numText shows "0".
        long itemFlags = dirtyFlags & 5;
        if (itemFlags != 0) {
            if (item != null) {
                itemGetAbnormalTypeStr = item.getAbnormalTypeStr();
                itemGetValueWithPerspective = item.getValueWithPerspective();
                itemGetUserDefaultPerspective = item.getUserDefaultPerspective();
                nums = item.getNums();
            }
            numsText = String.valueOf(nums);
        }
        // Mask 6 is count (2) plus full refresh (4).
        long countFlags = dirtyFlags & 6;
        if (countFlags != 0) {
            // safeUnbox maps a null count to 0, so a missing count counts as zero. Zero sets bit
            // 16 and a top margin of 18; any other count sets bit 8 and a margin of 0.
            int countIsZero = ViewDataBinding.safeUnbox(count) == 0 ? 1 : 0;
            if (countFlags != 0) {
                dirtyFlags |= countIsZero != 0 ? 16 : 8;
            }
            if (countIsZero != 0) {
                topMargin = 18;
            }
        }
        // Bit 4 is set only by invalidateAll, so the title text is written on the first pass and
        // on later full refreshes.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.driving_oil_abnormal) + ":");
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.typeText, itemGetAbnormalTypeStr);
            TextViewBindingAdapter.setText(this.userText, itemGetUserDefaultPerspective);
            TextViewBindingAdapter.setText(this.valueText, itemGetValueWithPerspective);
            TextViewBindingAdapter.setText(this.numText, numsText);
        }

        if (countFlags != 0) {
            // The margin is written on each count change; for example, count 3 gives 0 and count 0
            // gives 18.
            IndicatorUtils.setMarginTop(this.rootLayout, topMargin);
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
            // 4 marks every expression dirty, since masks 5 and 6 both include it.
            this.pendingFlags = 4;
        }
        requestRebind();
    }
}
