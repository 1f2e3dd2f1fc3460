/*
 * Base for the login screen binding. It stores the inputs, button, checkbox, password toggle image
 * and dividers for callers, plus the bound user whose values LoginBinding writes into the two
 * inputs.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.db.user.UserEntityDB;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final EditText accountInput;
    public final View accountDivider;
    public final Button loginButton;
    public final EditText passwordInput;
    public final View passwordDivider;
    public final ImageView passwordVisibleImage;
    public final CheckBox agreeCheckBox;
    protected UserEntityDB user;

    /**
     * Parameters are positional and many share a type, so LoginBinding must pass them in exactly
     * this order. The text views and the logo image are accepted but not kept.
     */
    protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView andText, Button loginButton, TextView clientText, EditText accountInput, EditText passwordInput, CheckBox agreeCheckBox, ImageView logoImage, ImageView passwordVisibleImage, TextView privacyAgreementText, TextView accountKeyText, TextView endAgreementText, TextView passwordKeyText, TextView userAgreementText, View accountDivider, View passwordDivider) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.agreeCheckBox = agreeCheckBox;
        this.passwordVisibleImage = passwordVisibleImage;
        this.accountDivider = accountDivider;
        this.passwordDivider = passwordDivider;
    }

    /**
     * Implemented by LoginBinding, which stores the user and schedules a rebind.
     */
    public abstract void setUser(UserEntityDB userEntityDB);
}
