/*
 * Binds a UserEntityDB to the login form by writing the stored account and password into the two
 * inputs. setUser, reached directly or through setVariable, stores the user, sets bit 1 and
 * requests a rebind. executeBindings then reads both values and pushes them into the EditTexts.
 * All other views are only located and handed to AbstractLoginBinding.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.hqcustomer.data.db.user.UserEntityDB;

public class LoginBinding extends AbstractLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by id and fill slots 3 to 15. The root and both inputs, in
        // slots 0 to 2, are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296581, 3);
        sViewsWithIds.put(2131296434, 4);
        sViewsWithIds.put(2131297109, 5);
        sViewsWithIds.put(2131297110, 6);
        sViewsWithIds.put(2131296977, 7);
        sViewsWithIds.put(2131297052, 8);
        sViewsWithIds.put(2131296587, 9);
        sViewsWithIds.put(2131296378, 10);
        sViewsWithIds.put(2131296547, 11);
        sViewsWithIds.put(2131297106, 12);
        sViewsWithIds.put(2131296358, 13);
        sViewsWithIds.put(2131296744, 14);
        sViewsWithIds.put(2131297010, 15);
    }

    /**
     * Bit 1 means the user changed and bit 2 means a full rebind; mask 3 tests either.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parent parameter at the same position. For example, slot 1 is
        // accountInput and slot 10 is loginButton.
        super(bindingComponent, root, 0, (TextView) bindings[13], (Button) bindings[10], (TextView) bindings[4], (EditText) bindings[1], (EditText) bindings[2], (CheckBox) bindings[11], (ImageView) bindings[3], (ImageView) bindings[9], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[12], (View) bindings[5], (View) bindings[6]);
        // The root and the two inputs are tag-mapped, and their tags are reset after mapping.
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 19, the same id setUser reports, is the only one accepted.
        if (19 != variableId) {
            return false;
        }
        setUser((UserEntityDB) variable);
        return true;
    }

    @Override
    public void setUser(UserEntityDB user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String password;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String account = null;
        UserEntityDB user = this.user;
        // With no dirty bit set, or with a null user, account and password stay null. On a dirty
        // pass that null clears both inputs, so setUser(null) empties the form.
        if ((dirtyFlags & 3) == 0 || user == null) {
            password = null;
        } else {
            account = user.getAccount();
            password = user.getPassword();
        }
        // Text is written only on a dirty pass, so whatever the user typed stays until the user is
        // set again or invalidateAll runs.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, account);
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }
}
