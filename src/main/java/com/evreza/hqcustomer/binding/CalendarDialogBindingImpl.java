/*
 * Binds one click listener to both the button and the image of a calendar dialog layout.
 * setClickListener stores the listener, marks bit 0x1 and requests a rebind. executeBindings
 * applies the listener when bit 0x1 or the full-refresh bit 0x2 is set. No observable fields are
 * tracked, so onFieldChange always returns false.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evreza.hqcustomer.R;

public class CalendarDialogBindingImpl extends CalendarDialogBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // title, calendarList and divider carry no expression and are found by id in slots 3 to 5.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.title, 3);
        SPARSE_VIEWS.put(com.evreza.hqcustomer.R.id.calendarList, 4);
        SPARSE_VIEWS.put(com.evreza.hqcustomer.R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CalendarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root, image and button come from binding tags in slots
        // 0 to 2, and the rest come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }
    private CalendarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a layout whose view types
        // differ would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.evreza.hqcustomer.widget.datepicker.CalendarList) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which is inside the 0x3 mask, so the first pass applies the listener
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR id 8 is the only variable; any other id returns false.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Flags are copied and cleared under the lock, so a listener set during binding is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Both views get the same listener; a null listener replaces whatever listener each view
        // had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
