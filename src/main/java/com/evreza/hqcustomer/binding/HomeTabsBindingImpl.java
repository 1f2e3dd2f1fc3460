/*
 * Finds the root and four views of the home tabs layout and passes them to the base class. The
 * layout binds no expressions, so its rebind pass only clears the pending flag. The single bit 1,
 * set by invalidateAll, is the only state that hasPendingBindings reports.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.evreza.baselib.widget.ScrollbarRecyclerView;
import com.evreza.hqcustomer.R;

public class HomeTabsBindingImpl extends HomeTabsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private long pendingFlags;
    static {
        // The four views are found by ID into slots 1 to 4; slot 0 is the root, giving five slots
        // in total.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.banner, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.tab_layout, 3);
        VIEW_IDS.put(R.id.viewpager, 4);
    }

    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (ConvenientBanner) bindings[1]
                , (ScrollbarRecyclerView) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flag is what lets hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.pendingFlags = 0;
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
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
