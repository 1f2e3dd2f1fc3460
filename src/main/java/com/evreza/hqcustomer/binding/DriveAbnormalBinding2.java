/*
 * Binds a screen made of an included search title bar (a CarSelectorBinding), a count label, a
 * name label and two views found by id. It takes three variables: an int type, a BaseCarEntity car
 * and a DriveAbnormalLocalEntity. Each setter marks its own bit in dirtyFlags (2 for type, 4 for
 * car, 8 for the abnormal record) and requests a rebind; invalidateAll sets bit 16, which every
 * mask in executeBindings includes. executeBindings writes only the views whose bits are set and
 * then runs the title bar's own pending bindings in the same pass.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

public class DriveAbnormalBinding2 extends DriveAbnormalBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change reported by the search bar, bits 2, 4 and 8 mark type, car and record,
     * and bit 16 marks a full rebind; the constructor replaces the starting -1 with 16.
     */
    private long dirtyFlags = -1;

    static {
        // The search title bar is an included layout; the other views are only looked up by id
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout fills bindings[3] under the root at index 0; the size 6 matches the
        // count given to mapBindings.
        includes.setIncludes(0, new String[]{"base_layout_search_title_truck_link"}, new int[]{3}, new int[]{2131492932});
        viewsWithIds = new SparseIntArray();
        // These two ids map to indices 4 and 5, which the constructor casts to a plain View and a
        // MyXRecyclerView.
        viewsWithIds.put(2131297132, 4);
        viewsWithIds.put(2131296757, 5);
    }

    public DriveAbnormalBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearch((CarSelectorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(CarSelectorBinding carSelectorBinding, int fieldId) {
        // Only field id 0 of the search bar counts. It sets bit 1, which no mask in
        // executeBindings tests, so a pass started only by it just runs the bar's own bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search bar uses the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is unboxed from Integer, so it must be non-null; ids 27 and 5 are cast to their
        // entity types; any other id returns false.
        if (20 == variableId) {
            setType((Integer) variable);
        } else if (27 == variableId) {
            setCar((BaseCarEntity) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setDriveAbnormal((DriveAbnormalLocalEntity) variable);
        }
        return true;
    }

    @Override
    public void setDriveAbnormal(DriveAbnormalLocalEntity driveAbnormal) {
        this.driveAbnormal = driveAbnormal;
        synchronized (this) {
            // Bit 8 reaches only mask 24, so only the name label is rewritten for this change.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setType(int type) {
        this.type = type;
        synchronized (this) {
            // Bit 2 reaches only mask 18, the count label.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCar(BaseCarEntity car) {
        this.car = car;
        synchronized (this) {
            // Bit 4 reaches only mask 20, the search text of the title bar.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int type = this.type;
        BaseCarEntity car = this.car;
        DriveAbnormalLocalEntity driveAbnormal = this.driveAbnormal;
        String countLabel;
        String carValue;
        String comments;
        // Example: after setType(7) the flags are 2, and 2 & 18 = 2, so the label becomes "7"
        // followed by the fixed suffix; 2 & 20 and 2 & 24 are 0, so the other views keep their
        // text.
        if ((flags & 18) != 0) {
            countLabel = type + "条";
        } else {
            countLabel = null;
        }
        if ((flags & 20) != 0) {
            // A null car gives null search text instead of an exception.
            carValue = car != null ? car.getValueWithPerspective() : null;
        } else {
            carValue = null;
        }
        if ((flags & 24) != 0) {
            // The name label shows the record's comments field, or null when there is no record.
            comments = driveAbnormal != null ? driveAbnormal.comments : null;
        } else {
            comments = null;
        }
        if ((flags & 20) != 0) {
            this.titleBar.setSearchText(carValue);
        }
        // Bit 16 is only set by invalidateAll, so the fixed titles are bound once
        if ((flags & 16) != 0) {
            this.titleBar.setTitle(getRoot().getResources().getString(2131820673));
            this.titleBar.setRightText(getRoot().getResources().getString(2131820626));
        }
        if ((flags & 18) != 0) {
            TextViewBindingAdapter.setText(this.countText, countLabel);
        }
        if ((flags & 24) != 0) {
            TextViewBindingAdapter.setText(this.nameText, comments);
        }
        // Runs the search bar's pending bindings after this binding's own updates, including the
        // title texts just set on it.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar also counts as pending here.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any other pending bits, which loses nothing because bit 16 is in
            // every mask that executeBindings tests.
            this.dirtyFlags = 16;
        }
        // The child is invalidated too, so executeBindingsOn rebinds its views in the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    private DriveAbnormalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, field 0, which onFieldChange routes to
        // onChangeSearch. The search bar is bindings[3], as the static includes declare.
        super(bindingComponent, root, 1, (CarSelectorBinding) bindings[3], (MyXRecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        // Links the search bar to this binding as its container, so the bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
