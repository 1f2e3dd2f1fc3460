package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.db.user.UserEntityDB;

/**
 * Base for the login screen binding. Only the views kept as fields are reachable from outside; the
 * other constructor arguments are accepted and not stored.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final EditText accountInput;
    public final View accountDivider;
    public final Button loginButton;
    public final EditText passwordInput;
    public final View passwordDivider;
    public final ImageView clearImage;
    public final CheckBox rememberCheckBox;
    protected UserEntityDB user;

    /**
     * Subclasses pass views by position and several parameters share a type, so reordering them
     * still compiles but wires the wrong view.
     */
    protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView bindinganonymousLogin, Button loginButton2, TextView bindingloginFace, EditText accountInput2, EditText passwordInput2, CheckBox rememberCheckBox2, ImageView bindinglogoImage, ImageView clearImage2, TextView bindingloginQq, TextView bindingloginVersionName, TextView bindingprotocolText, TextView bindingserverText, TextView bindingtextView2, View accountDivider2, View passwordDivider2) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton2;
        this.accountInput = accountInput2;
        this.passwordInput = passwordInput2;
        this.rememberCheckBox = rememberCheckBox2;
        this.clearImage = clearImage2;
        this.accountDivider = accountDivider2;
        this.passwordDivider = passwordDivider2;
    }

    /**
     * LoginBinding stores the user here and fills the account and password inputs from it on the
     * next binding pass.
     */
    public abstract void setUser(UserEntityDB userEntityDB);
}
