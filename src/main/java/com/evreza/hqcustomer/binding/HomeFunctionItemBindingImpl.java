/*
 * Binds a HomePageFunctionItemEntity and a position to a home page function tile. The entity
 * supplies an icon resource and a title, and the position chooses the indicator state on the root
 * layout. Inputs mark bits in dirtyFlags (1 for the item, 2 for the position, 4 for a full pass)
 * and request a rebind. executeBindings then consumes the bits and touches only the affected
 * views.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageLoaderKt;
import com.evreza.baselib.widget.IndicatorUtils;
import com.evreza.hqcustomer.data.entity.HomePageFunctionItemEntity;

public class HomeFunctionItemBindingImpl extends AbstractHomeFunctionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID map exists, so all three views are found by binding tag: the root in slot 0, the icon
     * in slot 1 and the title in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final TextView titleView;

    private long dirtyFlags = -1L;

    public HomeFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSet = true;
        // Id 18 sets the item and 23 the position; any other id returns false.
        if (18 == variableId) {
            setItem((HomePageFunctionItemEntity) value);
        } else if (23 == variableId) {
            setPosition((Integer) value);
        } else {
            isSet = false;
        }
        return isSet;
    }

    public void setItem(HomePageFunctionItemEntity item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomePageFunctionItemEntity item = this.item;
        Integer position = this.position;

        int iconRes = 0;
        int indicatorState = 0;
        boolean positionIsZero = false;
        String title = null;

        if ((dirtyFlags & 5L) != 0) {
            // A null item leaves the icon resource at 0 and the title null, and both are still
            // pushed to the views below.
            if (item != null) {
                iconRes = item.getImageRes();
                title = item.getTitle();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // A null position unboxes to 0; position 0 selects indicator state 21 and any other
            // position selects 0, applied through setIndicatorState.
            positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 6L) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (positionIsZero) {
                indicatorState = 21;
            } else {
                indicatorState = 0;
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            ImageLoaderKt.setImageRes(this.iconImage, iconRes);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 6L) != 0) {
            IndicatorUtils.setIndicatorState(this.rootLayout, indicatorState);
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
            // Bit 4 is covered by both the item mask 5 and the position mask 6, so a full pass
            // refreshes the icon, the title and the indicator.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private HomeFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first bind fills every view.
        invalidateAll();
    }

}
