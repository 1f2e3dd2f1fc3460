/*
 * Binding for a list layout whose only bound view is found by its id, R.id.list. It has no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flag. The
 * constructor maps the root to slot 0 and the list to slot 1, then schedules a first bind.
 */
package com.evreza.baselib.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.R;
import com.evreza.baselib.widget.MyXRecyclerView;

/**
 * Binding of fragment_list_padding (and fragment_list2): the list alone, with no variables. Written by hand in the shape the data
 * binding compiler generates.
 */
public class ListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.list to slot 1 of the two slots that mapBindings fills.
        sViewsWithIds.put(R.id.list, 1);
    }

    @NonNull
    public final MyXRecyclerView list;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.list = (MyXRecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks a bind as pending; no view depends on it.
            mDirtyFlags = 0x1L;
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
        // False for every id: a variable set on this binding has nowhere to go.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
