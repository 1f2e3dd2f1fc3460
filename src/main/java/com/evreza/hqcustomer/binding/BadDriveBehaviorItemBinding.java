/*
 * Binds one BadDriveBehaviorItemEntity to a row of three text views: an address line with a fixed
 * label, a "perspective: value" line, and the alarm time run through DateUtils.convertDateFormat
 * with the pattern yyyy-MM-dd HH:mm:ss. setItem stores the entity in the inherited item field,
 * sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and rewrites all three views when either bit is set.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.common.util.DateUtils;
import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity;

public class BadDriveBehaviorItemBinding extends BadDriveBehaviorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public BadDriveBehaviorItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the root and three text views, 4 entries in all, for the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is handled, and its value is cast to BadDriveBehaviorItemEntity; any
        // other id returns false.
        if (18 != variableId) {
            return false;
        }
        setItem((BadDriveBehaviorItemEntity) variable);
        return true;
    }

    public void setItem(BadDriveBehaviorItemEntity item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BadDriveBehaviorItemEntity badDriveBehaviorItem = this.item;
        String addressText = null;
        String time;
        String valueText;
        if ((flags & 3) != 0) {
            // With a null item, defaultPerspective, value and address stay null, and string
            // concatenation then produces the text "null: null" for the value line and the label
            // followed by "null" for the address line.
            String defaultPerspective = null;
            String value;
            String address;
            String alarmTime;
            if (badDriveBehaviorItem != null) {
                defaultPerspective = badDriveBehaviorItem.getUserDefaultPerspective();
                value = badDriveBehaviorItem.getValueWithPerspective();
                address = badDriveBehaviorItem.address;
                alarmTime = badDriveBehaviorItem.alarmTime;
            } else {
                value = null;
                address = null;
                alarmTime = null;
            }
            // Example: perspective "P" and value "12" give the prefix "P: " and the line "P: 12".
            String prefix = defaultPerspective + ": ";
            addressText = "发生地址: " + address;
            // The time text is whatever DateUtils.convertDateFormat returns for alarmTime and this
            // pattern.
            time = DateUtils.convertDateFormat(alarmTime, "yyyy-MM-dd HH:mm:ss");
            valueText = prefix + value;
        } else {
            valueText = null;
            time = null;
        }
        if ((flags & 3) != 0) {
            // firstText gets the address line, secondText the perspective line and thirdText the
            // time, all under the same mask 3 check.
            TextViewBindingAdapter.setText(this.firstText, addressText);
            TextViewBindingAdapter.setText(this.secondText, valueText);
            TextViewBindingAdapter.setText(this.thirdText, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass rewrite all three views, so any earlier bits can be
            // overwritten.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private BadDriveBehaviorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives bindings[3], [2] and [1] in that order. Keep this order in step
        // with the superclass constructor's parameters, since that decides which inherited field
        // each view becomes.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
