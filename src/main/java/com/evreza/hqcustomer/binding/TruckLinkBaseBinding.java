/*
 * Abstract data-binding base for a screen of text rows under an included ListHeaderBinding. It
 * keeps nine views and the header in final public fields, plus three protected variables (a click
 * listener, a version string and an address string) that a subclass sets and reads while binding.
 * setAddress and setVersion are left abstract.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.ListHeaderBinding;

public abstract class TruckLinkBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ListHeaderBinding titleInclude;
    /**
     * listener, version and address are written by the subclass setters and read back in the
     * subclass's executeBindings.
     */
    protected View.OnClickListener listener;
    public final TextView modifyPasswordView;
    public final TextView versionValueView;
    public final TextView privacyAgreementView;
    public final TextView perspectiveValueView;
    public final TextView userAgreementView;
    public final TextView perspectiveView;
    public final TextView logoutView;
    protected String version;
    public final TextView versionView;
    protected String address;

    public abstract void setAddress(String str);

    public abstract void setVersion(String str);

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass its
     * views in exactly this order.
     */
    protected TruckLinkBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView userAgreementView, ListHeaderBinding titleInclude, View divider, TextView logoutView, TextView versionValueView, TextView perspectiveValueView, TextView privacyAgreementView, TextView perspectiveView, TextView modifyPasswordView, TextView versionView) {
        super(bindingComponent, root, localFieldCount);
        this.userAgreementView = userAgreementView;
        this.titleInclude = titleInclude;
        this.divider = divider;
        this.logoutView = logoutView;
        this.versionValueView = versionValueView;
        this.perspectiveValueView = perspectiveValueView;
        this.privacyAgreementView = privacyAgreementView;
        this.perspectiveView = perspectiveView;
        this.modifyPasswordView = modifyPasswordView;
        this.versionView = versionView;
    }
}
