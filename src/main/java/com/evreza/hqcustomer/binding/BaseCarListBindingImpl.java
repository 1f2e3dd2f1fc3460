/*
 * Binds a car list layout whose title bar is an included layout with its own binding. Setting the
 * car, invalidating, or a change reported by the included binding sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock, and pushes
 * the car's perspective value into the title bar. On a full rebind it also pushes the title and
 * hint strings, and in every pass it finishes by executing the included binding. The lifecycle
 * owner, invalidation and the pending check are all forwarded to that included binding as well.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class BaseCarListBindingImpl extends BaseCarListBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;

    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0 means the included title binding changed, bit 1 that the car changed, and bit 2 a full
     * rebind. It starts with every bit set, and the constructor's invalidateAll replaces that with
     * bit 2 alone.
     */
    private long dirtyFlags = -1L;

    static {
        // There are three slots: the root at 0, the included title layout at 1, and the recycler
        // view at 2, which viewIds finds by id rather than by tag.
        includeBindings = new ViewDataBinding.IncludedLayouts(3);
        includeBindings.setIncludes(0, new String[]{"base_layout_search_title_truck_link"}, new int[]{1}, new int[]{R.layout.base_layout_search_title_truck_link});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 2);
    }

    public BaseCarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
    }

    private boolean onSearchTitleChanged(CarSelectorBinding SearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (26 == variableId) {
            setBaseCar((BaseCarEntity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseCar(BaseCarEntity baseCar) {
        this.baseCar = baseCar;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueWithPerspective = null;
        BaseCarEntity baseCar = this.baseCar;
        // Mask 6 covers bit 1 (car set) and bit 2 (full rebind). For example, setBaseCar alone
        // leaves the flags at 2: 2 & 6 is non-zero, so the value is updated, while 2 & 4 is 0, so
        // the title and hint are not reset. A null car writes null as the value. A lone bit 0 from
        // the included binding reaches neither branch.
        long baseCarAndHintBase = dirtyFlags & 6L;
        if (baseCarAndHintBase != 0L) {
            if (baseCar != null) {
                valueWithPerspective = baseCar.getValueWithPerspective();
            }

        }

        if (baseCarAndHintBase != 0L) {
            this.titleBar.setValue(valueWithPerspective);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.titleBar.setTitle(this.getRoot().getResources().getString(2131820673));
            this.titleBar.setHint(this.getRoot().getResources().getString(2131820672));
        }
        // Runs the included binding's pending work now, so the title bar applies the values just
        // set within this same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L << 2;
        }
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSearchTitleChanged((CarSelectorBinding) object, fieldId);
    }

    private BaseCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included title binding and bindings[2] the recycler view.
        // setContainedBinding links the included binding to this one as its container, and
        // invalidateAll queues the first full pass.
        super(bindingComponent, root, 1, (CarSelectorBinding) bindings[1], (MyXRecyclerView) bindings[2]);
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
