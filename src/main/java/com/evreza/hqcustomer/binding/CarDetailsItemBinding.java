/*
 * Binds one menu row: an icon and text taken from a menu item, and a divider whose visibility
 * depends on the row position. setCarDetails and setPosition store into inherited fields, set bits
 * 0x1 and 0x2 and request a rebind. executeBindings recomputes and writes each group only when its
 * bit or the full-refresh bit 0x4 is set. No observable fields are tracked.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarDetailsItemBinding extends CarDetailsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarDetailsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views carry binding tags, so no id table is needed: slot 0 is the root, 1 the
        // divider, 2 the avatar and 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }
    private CarDetailsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x4 appears in both the 0x5 and 0x6 masks, so the first pass sets the icon, the text
        // and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // BR id 18 sets the menu item and 23 the position; any other id returns false.
        if (18 == variableId) {
            setCarDetails((com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsPopup.MenuItem) variable);
        }
        else if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored in the inherited detailData field, which executeBindings reads.
     */
    public void setCarDetails(@Nullable com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsPopup.MenuItem CarDetails) {
        this.detailData = CarDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsPopup.MenuItem carDetails = detailData;
        java.lang.Integer position = index;
        int carDetailsIconRes = 0;
        java.lang.String carDetailsText = null;
        int positionInt0 = 0;
        int positionInt0GONEVISIBLE = 0;
        boolean positionInt0Boolean = false;

        // With a null item, the icon resource stays 0 and the text stays null. Both are still
        // written, so earlier content is replaced.
        if ((dirtyFlags & 0x5L) != 0) {



                if (carDetails != null) {
                    // read carDetails.iconRes
                    carDetailsIconRes = carDetails.getIconRes();
                    // read carDetails.text
                    carDetailsText = carDetails.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ((position) == (0))
                    positionInt0 = ViewDataBinding.safeUnbox(position);
                    // read ((position) == (0))
                    positionInt0Boolean = (positionInt0) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionInt0Boolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ((position) == (0)) ? View.GONE : View.VISIBLE
                    positionInt0GONEVISIBLE = ((positionInt0Boolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setImageRes receives 0 when no item is set.
            com.evreza.baselib.widget.ImageLoaderKt.setImageRes(this.avatar, carDetailsIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carDetailsText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(positionInt0GONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
