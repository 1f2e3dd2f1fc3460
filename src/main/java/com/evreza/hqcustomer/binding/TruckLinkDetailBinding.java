/*
 * Binds a detail screen: the included header gets a fixed title from resources, the version string
 * is shown with a "V" prefix, the address string goes to one value view, and one click listener
 * goes to the row views. Each setter stores its variable, marks a bit in dirtyFlags (2 for
 * version, 4 for listener, 8 for address) and requests a rebind; invalidateAll sets bit 16.
 * executeBindings takes and clears the flags under the lock, applies only the groups whose masks
 * match, and ends by running the header's own pending bindings.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.hqcustomer.R;
import com.evreza.baselib.binding.ListHeaderBinding;

public class TruckLinkDetailBinding extends TruckLinkBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Bit 1 records a change reported by the header, bits 2, 4 and 8 record version, listener and
     * address, and bit 16 records a full rebind; the constructor replaces the starting -1 with 16.
     */
    private long dirtyFlags = -1;

    static {
        // The title bar is an included layout; the divider is only looked up by id
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The header fills bindings[9] under the root at index 0; the size 11 matches the count
        // given to mapBindings.
        includes.setIncludes(0, new String[]{"base_layout_title_truck_link"}, new int[]{9}, new int[]{2131492935});
        viewsWithIds = new SparseIntArray();
        // R.id.line1 is found by id at index 10 and becomes the divider.
        viewsWithIds.put(R.id.line1, 10);
    }

    public TruckLinkDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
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
        // Only field id 0 sets bit 1. No mask in executeBindings includes bit 1, so a pass started
        // only by it just runs the header's bindings.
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
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 38, 8 and 22 select version, listener and address; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setVersion((String) variable);
        } else if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (22 != variableId) {
            return false;
        } else {
            setAddress((String) variable);
        }
        return true;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
        synchronized (this) {
            // Bit 8 reaches only mask 24, so only the address view is rewritten.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
        synchronized (this) {
            // Bit 2 reaches only mask 18, so only the version view is rewritten.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 reaches only mask 20, so only the click listeners are reattached.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String version = this.version;
        String versionText = null;
        android.view.View.OnClickListener onClickListener = this.listener;
        String address = this.address;
        // Example: version "2.1" with bit 2 set gives "V2.1", and a null version gives "Vnull"
        // through string concatenation. When mask 18 misses, versionText stays null and is not
        // written.
        if ((flags & 18) != 0) {
            versionText = "V" + version;
        }
        // Mask 20 means bit 4 (listener) or bit 16. The same listener goes to six views, but
        // versionValueView and perspectiveValueView are left out.
        if ((flags & 20) != 0) {
            this.userAgreementView.setOnClickListener(onClickListener);
            this.logoutView.setOnClickListener(onClickListener);
            this.privacyAgreementView.setOnClickListener(onClickListener);
            this.perspectiveView.setOnClickListener(onClickListener);
            this.modifyPasswordView.setOnClickListener(onClickListener);
            this.versionView.setOnClickListener(onClickListener);
        }
        // Bit 16 is only set by invalidateAll, so the fixed title is bound once
        if ((flags & 16) != 0) {
            this.titleInclude.setTitle(getRoot().getResources().getString(2131821108));
        }
        if ((flags & 18) != 0) {
            // The version text is shown in versionValueView.
            TextViewBindingAdapter.setText(this.versionValueView, versionText);
        }
        // Mask 24 means bit 8 (address) or bit 16. The address is shown in perspectiveValueView.
        if ((flags & 24) != 0) {
            TextViewBindingAdapter.setText(this.perspectiveValueView, address);
        }
        // Runs the header's pending bindings, including the title just set, after this binding's
        // own updates.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        return this.titleInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any other bits, which loses nothing because bit 16 is in masks 16,
            // 18, 20 and 24.
            this.dirtyFlags = 16;
        }
        // The header is invalidated too, so executeBindingsOn rebinds it in the next pass.
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    private TruckLinkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow the index order: userAgreementView is bindings[4]
        // and perspectiveView is bindings[1]. Keep each index in step with the layout.
        super(bindingComponent, root, 1, (TextView) bindings[4], (ListHeaderBinding) bindings[9], (View) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        // Tags are cleared on every view mapped from the layout; the divider, which is found by
        // id, is left alone.
        this.userAgreementView.setTag(null);
        // Links the header to this binding as its container, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.titleInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutView.setTag(null);
        this.versionValueView.setTag(null);
        this.perspectiveValueView.setTag(null);
        this.privacyAgreementView.setTag(null);
        this.perspectiveView.setTag(null);
        this.modifyPasswordView.setTag(null);
        this.versionView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because it schedules a pass
        // that reads those fields.
        invalidateAll();
    }
}
