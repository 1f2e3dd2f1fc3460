/*
 * Binding for the tab screen layout, which has views but no variables. executeBindings has nothing
 * to write and only clears the dirty flags. Its work is mapping the ten views of the layout into
 * the base class fields.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.R;

public class RadioTabsBindingImpl extends RadioTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot except the root is found by ID: the content container in 1, the tab bar in 2, the
     * divider in 3, the radio group in 4 and the buttons in 5 to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public RadioTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tab_bar_layout, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.radio_group_tab, 4);
        sViewsWithIds.put(R.id.tabRadioFive, 5);
        sViewsWithIds.put(R.id.tabRadioThree, 6);
        sViewsWithIds.put(R.id.tabRadioTwo, 7);
        sViewsWithIds.put(R.id.tabRadioFour, 8);
        sViewsWithIds.put(R.id.tabHome, 9);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound values exist, so clearing the flags is the whole pass, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit so hasPendingBindings reports true until the requested pass runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and stores nothing, since there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RadioTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (View) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            );
        // Slot 0 is the root view, passed as content.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
