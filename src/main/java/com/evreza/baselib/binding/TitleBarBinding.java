/*
 * Puts the title string into the title bar's text view. setTitle stores the value, marks bit 0x1
 * and requests a rebind, and invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the lock and sets the text when either bit is present. Nothing is
 * observed, so onFieldChange never asks for a rebind.
 */
package com.evreza.baselib.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.BindingVariables;

/**
 * Binding of base_layout_title: a back arrow and the title text. Written by hand in the shape the
 * data binding compiler generates.
 */
public class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected String mTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the tagged title view, and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // OR keeps a pending full invalidation, so a title set right after construction still
            // leaves 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the title bit and the full-invalidation bit, so either one sets the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
}
