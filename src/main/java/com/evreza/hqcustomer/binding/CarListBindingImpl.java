/*
 * Five setters each store a value, set one bit in a shared pending-flags mask under the instance
 * lock and request a rebind. executeBindings later takes and clears that mask and updates only the
 * views whose inputs changed. The date and the primary text are combined into one range label, the
 * name goes to the included title bar, and the count is formatted through a string resource. The
 * included title binding receives the same lifecycle owner, invalidation, pending check and
 * execution as this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.binding.TitleBarBinding;
import com.evreza.hqcustomer.R;

public class CarListBindingImpl extends CarListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private final TextView rangeText;
    private final TextView secondaryTextView;
    private final TextView countTextView;
    private long pendingFlags;
    static {
        // Slot 4 receives the binding of the title layout included under the root at index 0.
        INCLUDES.setIncludes(0, new String[]{"base_layout_title"}, new int[]{4}, new int[]{R.layout.base_layout_title});
        // These four views are found by ID into slots 5 to 8; slots 1 to 3 are the tagged text
        // views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 5);
        VIEW_IDS.put(R.id.first_layout, 6);
        VIEW_IDS.put(R.id.second_layout, 7);
        VIEW_IDS.put(R.id.list, 8);
    }

    public CarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private CarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included title binding, handled by onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[8]
                , (TitleBarBinding) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
        );
        this.pendingFlags = -1;
        setContainedBinding(titleLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeText = (TextView) bindings[1];
        this.rangeText.setTag(null);
        this.secondaryTextView = (TextView) bindings[2];
        this.secondaryTextView.setTag(null);
        this.countTextView = (TextView) bindings[3];
        this.countTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onBaseChanged((TitleBarBinding) object, fieldId);
    }

    private boolean onBaseChanged(TitleBarBinding titleBinding, int fieldId) {
        // Only field id 0, a change of the whole title binding, marks bit 1; other field ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable ids: 9 primary text, 2 secondary text, 36 name, 32 count, 35 date.
        if (9 == variableId) {
            setPrimaryText((String) variable);
            handled = true;
        } else if (2 == variableId) {
            setSecondaryText((String) variable);
            handled = true;
        } else if (36 == variableId) {
            setName((String) variable);
            handled = true;
        } else if (32 == variableId) {
            setCount((Integer) variable);
            handled = true;
        } else if (35 == variableId) {
            setDate((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.countValue = count;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Setter bits are 2 primary, 4 secondary, 8 name, 16 count and 32 date; 64 is a full
        // refresh and 1 a title change.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        String name = this.name;
        Integer count = this.countValue;
        String date = this.date;
        // Mask 98 is 64 + 32 + 2, so the range label depends on the date, the primary text and a
        // full refresh. The emptiness test then sets bit 256 for an empty or null primary text and
        // bit 128 otherwise, and that bit chooses which string is built below.
        long rangeFlags = dirtyFlags & 98;
        boolean primaryEmpty = false;
        if (rangeFlags != 0) {
            primaryEmpty = TextUtils.isEmpty(primaryText);
            if (rangeFlags != 0) {
                dirtyFlags |= primaryEmpty ? 256 : 128;
            }
        }
        // Each single-view mask pairs a setter bit with the full-refresh bit 64: 68 for secondary
        // text (4), 72 for name (8) and 80 for count (16).
        long secondaryFlags = dirtyFlags & 68;
        long nameFlags = dirtyFlags & 72;
        long countFlags = dirtyFlags & 80;
        // The count is passed as the format argument of the car_list_count string.
        String countViewResourcesGetStringCount = countFlags != 0 ? this.countTextView.getResources().getString(R.string.car_list_count, count) : null;
        long primaryFlags = dirtyFlags & 128;
        // Dashes become dots only when the non-empty branch was chosen; for example, a-b becomes
        // a.b.
        String primaryTextReplace = primaryFlags != 0 && primaryText != null ? primaryText.replace("-", ".") : null;
        String dateReplace = null;
        String joinedRange = null;
        // 384 is 128 + 256, so the date is converted whenever the range label is rebuilt, and the
        // joined form is built only for a non-empty primary text.
        if ((dirtyFlags & 384) != 0) {
            dateReplace = date != null ? date.replace("-", ".") : null;
            if (primaryFlags != 0) {
                joinedRange = dateReplace + "-" + primaryTextReplace;
            }
        }
        // Example: date x-y with primary a-b gives x.y-a.b, while an empty or null primary shows
        // only x.y.
        String rangeString = rangeFlags != 0 ? (primaryEmpty ? dateReplace : joinedRange) : null;

        if (nameFlags != 0) {
            titleLayout.setTitle(name);
        }
        if (rangeFlags != 0) {
            TextViewBindingAdapter.setText(this.rangeText, rangeString);
        }
        if (secondaryFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }
        if (countFlags != 0) {
            TextViewBindingAdapter.setText(this.countTextView, countViewResourcesGetStringCount);
        }
        // The included title bar runs its own pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return titleLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 makes every view rebind, and the title binding is invalidated as well so both
            // redraw together.
            this.pendingFlags = 64;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }
}
