/*
 * Binds a screen made of an included ListHeaderBinding, a RecyclerView and a ViewPager, and hands
 * all three to the ListPagerBinding constructor; the only bound value is the header's fixed title
 * from resources. invalidateAll, which the constructor calls, sets bit 2 and invalidates the
 * header. executeBindings sets the title when bit 2 is present and then runs the header's own
 * bindings. Header changes set bit 1, which executeBindings does not test.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.binding.ListHeaderBinding;

public class TruckLinkPagerBinding extends ListPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The title bar is an included layout; the other views are only looked up by id
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The header fills bindings[1] under the root at index 0; the size 4 matches the count
        // given to mapBindings.
        includes.setIncludes(0, new String[]{"base_layout_title_truck_link"}, new int[]{1}, new int[]{2131492935});
        viewsWithIds = new SparseIntArray();
        // These ids give indices 2 and 3, which the constructor casts to RecyclerView and
        // ViewPager.
        viewsWithIds.put(2131297098, 2);
        viewsWithIds.put(2131297139, 3);
    }

    public TruckLinkPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ListHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ListHeaderBinding listHeaderBinding, int fieldId) {
        // Only field id 0 counts; it sets bit 1 so hasPendingBindings reports work until the next
        // pass.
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
        // The contained headerView gets the same lifecycle owner as this binding.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the title is written on the first pass and after
        // each full invalidation.
        if ((flags & 2) != 0) {
            this.headerView.setTitle(getRoot().getResources().getString(2131820858));
        }
        // Runs the header's pending bindings, including the title just set, in this same pass.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        return this.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The header is invalidated too, so executeBindingsOn rebinds it in the next pass.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is stored.
        return true;
    }

    private TruckLinkPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable local field, which onFieldChange handles as the header under
        // id 0.
        super(bindingComponent, root, 1, (ListHeaderBinding) bindings[1], (RecyclerView) bindings[2], (ViewPager) bindings[3]);
        setContainedBinding(this.headerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
