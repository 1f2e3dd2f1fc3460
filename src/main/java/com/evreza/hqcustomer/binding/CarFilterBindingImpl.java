/*
 * Maps four values onto the filter layout. checked toggles the visibility of ivHistoryClear,
 * enable picks the start drawable of tvTitle, keyword becomes tvTitle's text and hintText becomes
 * the hint of etSearch. Each setter ORs its own bit, from 0x1 to 0x8, and requests a rebind.
 * executeBindings copies and clears the flags, then runs only the blocks whose mask holds the
 * changed bit or the full-rebind bit 0x10. Views that have no expression are found through
 * sViewsWithIds.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarFilterBindingImpl extends CarFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views without expressions are located by id into slots 4 to 14; slots 0 to 3 are
        // the root and the three views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296432, 4);
        sViewsWithIds.put(2131296568, 5);
        sViewsWithIds.put(2131296805, 6);
        sViewsWithIds.put(2131296572, 7);
        sViewsWithIds.put(2131296986, 8);
        sViewsWithIds.put(2131296610, 9);
        sViewsWithIds.put(2131296808, 10);
        sViewsWithIds.put(2131296619, 11);
        sViewsWithIds.put(2131296620, 12);
        sViewsWithIds.put(2131296430, 13);
        sViewsWithIds.put(2131296621, 14);
    }
    // bit 0: checked, bit 1: keyword, bit 2: hint text, bit 3: enable, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public CarFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the id-mapped slots 4 to 14 plus the root and slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for that parameter position; for example bindings[1] goes to
        // tvTitle, the last parameter, and bindings[2] goes to etSearch. A shifted index would
        // bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the three views that carry expressions have tags to clear.
        this.clRoot.setTag(null);
        this.etSearch.setTag(null);
        this.ivHistoryClear.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask (0x11, 0x12, 0x14, 0x18), so the next pass rewrites
                // all four view properties.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 31, 30 and 33 go to the checked, keyword, hint and enable setters; any other id
        // returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Not declared in CarFilterBinding, so code that only holds the base type can reach it only
     * through setVariable with id 33.
     */
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setter's bit lands in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivClearVisibility = 0;
        java.lang.Boolean checked = mChecked;
        java.lang.String keyword = mKeyword;
        java.lang.String hintText = mHintText;
        java.lang.Boolean enable = mEnable;
        boolean enableBoolean = false;
        android.graphics.drawable.Drawable labelTitleContextGetDrawableEnableAndroidDrawableStart = null;

        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    boolean checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x11L) != 0) {
                    if(checkedBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.INVISIBLE
                    ivClearVisibility = ((checkedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        if ((dirtyFlags & 0x18L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(enable)
                    enableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enable);
                if((dirtyFlags & 0x18L) != 0) {
                    if(enableBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    labelTitleContextGetDrawableEnableAndroidDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), enableBoolean ? 2131230942 : 2131230939);
            }
        // The hint goes only to etSearch. No other view depends on bit 2.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null hint clears any hint previously shown.
            this.etSearch.setHint(hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the visibility computed above; it is written only when checked changed or on a
            // full rebind.
            this.ivHistoryClear.setVisibility(ivClearVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The drawable and the text of tvTitle sit in separate blocks, so changing only the
            // keyword (0x2) keeps the current drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitle, labelTitleContextGetDrawableEnableAndroidDrawableStart);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null keyword clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, keyword);
        }
    }
}
