/*
 * Binds one string to a single TextView. setValue stores the string in the inherited text field,
 * sets bit 1 and requests a rebind; executeBindings writes it to valueText when bit 1 or the
 * invalidateAll bit 2 is set. The constructor reads the root and the text view from the two mapped
 * entries and calls invalidateAll, so the first pass writes the current text.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ValueItemBinding extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * This class holds the text view itself, because the superclass constructor is given no views.
     */
    private final TextView valueText;
    private long dirtyFlags = -1;

    public ValueItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 18 carries a String; a value of another type throws ClassCastException at the cast.
        if (18 != variableId) {
            return false;
        }
        setValue((String) variable);
        return true;
    }

    public void setValue(String value) {
        this.text = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Example: setValue("A") leaves the flags at 1, and 1 & 3 = 1, so "A" is written. A null
        // text is passed to the view as null.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass rewrite the view even if no value was ever set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bindings[1] is the only entry besides the root; its tag is cleared once it has been
        // mapped.
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
