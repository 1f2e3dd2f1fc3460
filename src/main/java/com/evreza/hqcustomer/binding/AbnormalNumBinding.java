/*
 * Binds a statistics screen whose root ConstraintLayout holds a title text, a count text, a
 * recycler view and an included search-title binding. Each setter stores its value, raises its
 * dirty bit, notifies observers and requests a rebind. executeBindings later takes the bits under
 * the lock, pushes only the changed values into the views, and then runs the included binding in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * layoutTitle, so the two bindings refresh, report and observe together.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.hqcustomer.BR;
import com.evreza.hqcustomer.R;

/**
 * Statistics screen binding with an included search-title layout held as layoutTitle. Dirty bits
 * are 0x1 for an included-binding change, 0x2 statistics, 0x4 index, 0x8 carInfo and 0x10 full
 * refresh.
 */
public class AbnormalNumBinding extends CarStatisticsBinding {

    /**
     * Slot 0, the root, contains one include: the named layout's binding goes into slot 3, which
     * the constructor casts to CarSelectorBinding. The numeric id is the layout used to build that
     * binding, and 6 is the total slot count.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"base_layout_search_title_truck_link"},
            new int[] {3},
            new int[] {2131492932});
    }
    /**
     * Views with no expressions are found by id: title_layout goes to slot 4 and recyclerView to
     * slot 5.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.title_layout, 4);
        SPARSE_VIEWS.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AbnormalNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a six-slot array from binding tags,
        // the include table and the id table. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }
    private AbnormalNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CarSelectorBinding) bindings[3]
            , (com.evreza.baselib.widget.MyXRecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Registers layoutTitle as a child so its change events reach onFieldChange.
        this.setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are cast.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings fills every view,
        // including the fixed left and right titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; bit 0x10 is part of every mask in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may have pending work even when this one is clean, for example
        // after one of its own setters was called.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setStatistics((com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity) variable);
        }
        else if (20 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setCarInfo((com.evreza.hqcustomer.data.entity.BaseCarEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity Statistics) {
        this.statistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCarInfo(@Nullable com.evreza.hqcustomer.data.entity.BaseCarEntity CarInfo) {
        this.carInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included search-title binding, is observed; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((CarSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(CarSelectorBinding SearchTitle, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole included binding sets 0x1 and returns true. That
            // makes a rebind pass run, which reaches executeBindingsOn(layoutTitle).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while binding marks a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity statistics = this.statistics;
        java.lang.Integer index = this.index;
        com.evreza.hqcustomer.data.entity.BaseCarEntity carInfo = this.carInfo;
        java.lang.String statisticsName = null;
        java.lang.String indexWithUnit = null;
        java.lang.String carInfoValueWithPerspective = null;

        // Each mask pairs one variable bit with the 0x10 full-refresh bit. For example, after
        // setStatistics alone the flags are 0x2, and 0x2 & 0x12 is nonzero, so only the title text
        // is recomputed and set.
        if ((dirtyFlags & 0x12L) != 0) {
            // read statistics.name
            statisticsName = statistics != null ? statistics.name : null;
        }
        // A null index yields "null" followed by the suffix, because Java string concatenation
        // prints null that way.
        if ((dirtyFlags & 0x14L) != 0) {
            // read (index) + ("条")
            indexWithUnit = (index) + ("条");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read carInfo.valueWithPerspective
            carInfoValueWithPerspective = carInfo != null ? carInfo.getValueWithPerspective() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutTitle.setSearchTitle(carInfoValueWithPerspective);
        }
        // The left and right titles come from fixed string resources, so they are written only on
        // a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutTitle.setLeftTitle(getRoot().getResources().getString(2131820673));
            this.layoutTitle.setRightTitle(getRoot().getResources().getString(2131820595));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, indexWithUnit);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statisticsName);
        }
        // Runs the included binding's pending work now, so the search and side titles set above
        // take effect in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
