/*
 * Binds a car item row. setCarItem stores the entity, marks bit 0 and requests a rebind;
 * executeBindings later copies the entity's status tag into nameText and its vehicle code into
 * plateText. No field of the row is observed, so changes inside the entity only show after
 * setCarItem or invalidateAll is called again.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.CarItemEntity;

public class CarItemBindingImpl2 extends CarItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by view id. Slots 1 and 2 are the tagged text views and slot 0 is
        // the root, six slots in all.
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.btn_edit, 4);
        viewIds.put(R.id.list, 5);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public CarItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeBindings, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setCarItem((CarItemEntity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarItem(CarItemEntity carItem) {
        this.carItem = carItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one synchronized step. A setCarItem that runs after the
        // clear therefore leaves its bit for the next pass rather than having it lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CarItemEntity carItem = this.carItem;
        String carStatusTag = null;
        String vehicleCode = null;
        // bit 0: car item changed, bit 1: full rebind
        long itemOrRebindMask = 3L;
        if ((dirtyFlags & itemOrRebindMask) != 0) {
            // A null entity leaves both strings null, so both text views are cleared instead of
            // keeping their old text.
            if (carItem != null) {
                carStatusTag = carItem.getCarStatusTag();
                vehicleCode = carItem.getVehicleCode();
            }
        }
        if ((dirtyFlags & itemOrRebindMask) != 0) {
            TextViewBindingAdapter.setText(this.nameText, carStatusTag);
            TextViewBindingAdapter.setText(this.plateText, vehicleCode);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which mask 3 includes, so a full rebind rewrites both texts even
            // when no item was ever set.
            dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CarItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes nameText and bindings[1] becomes plateText. Their tags are cleared
        // because mapBindings has already used them to locate the views.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
