/*
 * Binds one car row: the row's top margin depends on its list position, and valueText shows the
 * car's value with a start drawable chosen by whether the user selected that car. setItem and
 * setPosition store into the inherited fields carItem and index, each setting its own dirty bit.
 * executeBindings recomputes only the parts whose bits are set.
 */
package com.evreza.hqcustomer.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.IndicatorUtils;
import com.evreza.hqcustomer.data.entity.CarItemEntity;

public class CarItemBinding3 extends CarItemIndexBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so mapBindings finds both views, root and valueText, by tag, giving the
     * 2-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 means item, 2 means position and 4 means full rebind. Mask 5 selects the item-driven
     * work and mask 6 the position-driven work.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout root;
    private final TextView valueText;

    public CarItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CarItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 18 takes a CarItemEntity and id 23 takes an Integer position. Any other id returns
        // false.
        if (18 == variableId) {
            setItem((CarItemEntity) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setPosition((Integer) variable);
        }
        return true;
    }

    public void setItem(CarItemEntity item) {
        this.carItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.index = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CarItemEntity item = this.carItem;
        Integer index = this.index;
        String value = null;
        int topMargin = 0;
        Drawable selectDrawable;
        // A null item keeps selectWithUser false, so the unselected drawable is shown and value
        // stays null, which clears the text.
        if ((dirtyFlags & 5) != 0) {
            boolean selectWithUser;
            if (item != null) {
                selectWithUser = item.isSelectWithUser();
                value = item.getValueWithPerspective();
            } else {
                selectWithUser = false;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= selectWithUser ? 64 : 32;
            }
            selectDrawable = AppCompatResources.getDrawable(this.valueText.getContext(), selectWithUser ? 2131230987 : 2131230994);
        } else {
            selectDrawable = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null index into 0, so a row without a position is treated as the
            // first row.
            boolean isFirstRow = ViewDataBinding.safeUnbox(index) == 0;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isFirstRow ? 16 : 8;
            }
            // only the first item gets the extra spacing
            if (isFirstRow) {
                topMargin = 20;
            }
        }
        // The margin is written whenever bit 2 or 4 is set. Example: a view reused from index 0
        // (margin 20) for index 3 gets 0 instead of keeping 20.
        if ((dirtyFlags & 6) != 0) {
            IndicatorUtils.setMargin(this.root, topMargin);
        }
        // The drawable and the text are set together because both come from the item.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.valueText, selectDrawable);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
