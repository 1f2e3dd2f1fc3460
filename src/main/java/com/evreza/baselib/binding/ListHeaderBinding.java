/*
 * Connects the title string to the header's text view and exposes the back and right-hand image
 * views. setTitle and setVariable store the title, mark bit 0x1 and request a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears the flags under the object's
 * lock, and copies the title into tvTitle when either bit was set. No observable fields are
 * watched, so onFieldChange never causes a rebind.
 */
package com.evreza.baselib.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.BindingVariables;
import com.evreza.baselib.R;

/**
 * Binding of base_layout_title_truck_link: back arrow, title text and a right-hand icon. Written
 * by hand in the shape the data binding compiler generates.
 */
public class ListHeaderBinding extends ViewDataBinding {
    /**
     * Gives slots in the bindings array to views found by id rather than by tag: iv_back lands in
     * slot 2 and iv_right in slot 3, while the constructor reads the root from slot 0 and tvTitle
     * from slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected String mTitle;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title view and the two image views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.ivRight = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidation replaces any pending bits, and 0x2
            // alone is enough to make executeBindings set the title.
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
            // The flags are copied and cleared under the lock, so a setTitle that arrives while
            // bindings run sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
}
