/*
 * Binds one AbnormalNumLocalEntity to a row by writing its name, and its num as text, into two
 * TextViews. setEntity stores the entity, sets bit 1 in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and it updates both views only
 * when bit 1 or bit 2 is set. Bit 2 comes from invalidateAll, which the constructor calls, so the
 * first pass writes both views.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity;

public class AbnormalNumItemBinding extends AbnormalNumBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    private long dirtyFlags = -1;

    public AbnormalNumItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 3 entries from the layout, with the root at index 0, into the array
        // that the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (18 != variableId) {
            return false;
        }
        setEntity((AbnormalNumLocalEntity) variable);
        return true;
    }

    public void setEntity(AbnormalNumLocalEntity entity) {
        this.entity = entity;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock.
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
        String name;
        int count;
        String num;
        AbnormalNumLocalEntity abnormalNumLocal = this.entity;
        // Mask 3 covers bit 1 (entity set) and bit 2 (invalidateAll); either one rewrites both
        // views.
        if ((flags & 3) != 0) {
            if (abnormalNumLocal != null) {
                name = abnormalNumLocal.name;
                count = abnormalNumLocal.num;
            } else {
                // A null entity writes a null name and the count 0, so the count view shows "0".
                count = 0;
                name = null;
            }
            num = String.valueOf(count);
        } else {
            num = null;
            name = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.countText, num);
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
            // Assigns rather than ORs, because bit 2 alone already makes executeBindings rewrite
            // both views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private AbnormalNumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes nameText and bindings[1] becomes countText, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
