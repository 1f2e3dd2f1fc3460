/*
 * Binds a car detail screen that has two buttons, a title bar layout included at slot 5, two text
 * views and a pager. Four setters each store a value in an inherited field, mark a bit in
 * pendingFlags under the instance lock and request a rebind. executeBindings then applies only the
 * changed values: the loading flag enables the previous button, the has-next flag enables the next
 * button, the page title goes to the title bar, and the car entity's two perspective strings fill
 * the two text views.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.binding.TitleBarBinding;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public class CarPanelBinding extends CarDetailsPagerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 32.
     */
    private long pendingFlags = -1L;
    static {
        // Eight slots: 0 is the root, 1 and 2 the text views, 3 and 4 the buttons found by tag, 5
        // the included title, and 6 and 7 the menu layout and pager found by ID.
        INCLUDES.setIncludes(0, new String[]{"base_layout_title"}, new int[]{5}, new int[]{R.layout.base_layout_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.menu_layout, 6);
        VIEW_IDS.put(R.id.viewpager, 7);
    }

    public CarPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private CarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included title binding.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (TitleBarBinding) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager) bindings[7]
        );
        ((Button) bindings[4]).setTag(null);
        ((Button) bindings[3]).setTag(null);
        setContainedBinding(titleLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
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
        // Only field id 0, a change of the whole title binding, marks bit 1. No mask in
        // executeBindings includes bit 1, but the bit keeps hasPendingBindings true until the next
        // pass.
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
        // Passes the lifecycle owner on to the included title binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable ids: 11 loading, 36 page title, 10 has-next, 7 car entity; unknown ids return
        // false.
        if (11 == variableId) {
            setLoading((Boolean) variable);
            handled = true;
        } else if (36 == variableId) {
            setPageTitle((String) variable);
            handled = true;
        } else if (10 == variableId) {
            setHasNext((Boolean) variable);
            handled = true;
        } else if (7 == variableId) {
            setCarEntity((BaseCarEntity) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCarEntity(BaseCarEntity carEntity) {
        this.carEntity = carEntity;
        synchronized (this) {
            // Bit 16 marks the car entity; the other setters use 8 for has-next, 2 for loading and
            // 4 for the page title.
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Boolean loading = this.loading;
        String pageTitle = this.pageTitle;
        Boolean hasNext = this.hasNext;
        BaseCarEntity carEntity = this.carEntity;
        boolean dynamicLoading = false;
        boolean dynamicHasNext = false;
        // Each mask is one variable's bit plus bit 32. After invalidateAll (flags 32) every view
        // is rebound. After only setLoading (flags 2), 2 & 36, 2 & 40 and 2 & 48 are all 0, so
        // only the previous button is touched.
        long loadingFlags = dirtyFlags & 34;
        if (loadingFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading value disables the
            // previous button.
            dynamicLoading = ViewDataBinding.safeUnbox(loading);
        }
        long titleFlags = dirtyFlags & 36;
        long hasNextFlags = dirtyFlags & 40;
        if (hasNextFlags != 0) {
            dynamicHasNext = ViewDataBinding.safeUnbox(hasNext);
        }
        long carFlags = dirtyFlags & 48;
        String valueWithPerspective = null;
        String userDefaultPerspective = null;
        // A null car entity leaves both strings null, which clears the two text views instead of
        // keeping their old text.
        if (!(carFlags == 0 || carEntity == null)) {
            userDefaultPerspective = carEntity.getUserDefaultPerspective();
            valueWithPerspective = carEntity.getValueWithPerspective();
        }

        if (hasNextFlags != 0) {
            this.nextButton.setEnabled(dynamicHasNext);
        }
        if (loadingFlags != 0) {
            this.previousButton.setEnabled(dynamicLoading);
        }
        if (titleFlags != 0) {
            titleLayout.setTitle(pageTitle);
        }
        if (carFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, userDefaultPerspective);
            TextViewBindingAdapter.setText(this.subtitleText, valueWithPerspective);
        }
        // Runs the included title bar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any own bit is set or the title binding still has work pending.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 32, so all views rebind; the title binding is
            // invalidated as well.
            this.pendingFlags = 32;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }
}
