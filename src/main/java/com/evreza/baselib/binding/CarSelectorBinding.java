/*
 * Binds up to eight optional string variables to the three TextViews of a title bar with a car
 * search row, merging the alternative names for each text into one view. Each setter stores its
 * value, sets one dirty bit under the lock, reports the change and asks for a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose masks they hit.
 * invalidateAll sets 0x100, which every mask contains, so a full rebind writes all three views.
 * The first variable in each chain that is not null wins.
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
 * Binding of base_layout_search_title_truck_link: a title bar over a car search row (the chosen
 * car or a hint, and a label on the right). Screens name the three texts differently: the title is
 * title or leftTitle, the car is value, searchTitle or searchText, the label rightTitle or
 * rightText. Written by hand in the shape the data binding compiler generates.
 */
public class CarSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final TextView rightView;
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mHint;
    @Nullable
    protected String mValue;
    @Nullable
    protected String mLeftTitle;
    @Nullable
    protected String mRightTitle;
    @Nullable
    protected String mSearchTitle;
    @Nullable
    protected String mRightText;
    @Nullable
    protected String mSearchText;
    /**
     * It starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the tagged TextViews. With no id
        // table, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CarSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.valueView = (TextView) bindings[2];
        this.rightView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Binding tags are cleared once the views are found; setRootTag then marks the root as
        // belonging to this binding.
        this.tvTitle.setTag(null);
        this.valueView.setTag(null);
        this.rightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        } else if (BindingVariables.hint == variableId) {
            setHint((String) variable);
        } else if (BindingVariables.value == variableId) {
            setValue((String) variable);
        } else if (BindingVariables.leftTitle == variableId) {
            setLeftTitle((String) variable);
        } else if (BindingVariables.rightTitle == variableId) {
            setRightTitle((String) variable);
        } else if (BindingVariables.searchTitle == variableId) {
            setSearchTitle((String) variable);
        } else if (BindingVariables.rightText == variableId) {
            setRightText((String) variable);
        } else if (BindingVariables.searchText == variableId) {
            setSearchText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        changed(0x1L, BindingVariables.title);
    }

    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        changed(0x2L, BindingVariables.hint);
    }

    public void setValue(@Nullable String value) {
        this.mValue = value;
        changed(0x4L, BindingVariables.value);
    }

    public void setLeftTitle(@Nullable String leftTitle) {
        this.mLeftTitle = leftTitle;
        changed(0x8L, BindingVariables.leftTitle);
    }

    public void setRightTitle(@Nullable String rightTitle) {
        this.mRightTitle = rightTitle;
        changed(0x10L, BindingVariables.rightTitle);
    }

    public void setSearchTitle(@Nullable String searchTitle) {
        this.mSearchTitle = searchTitle;
        changed(0x20L, BindingVariables.searchTitle);
    }

    public void setRightText(@Nullable String rightText) {
        this.mRightText = rightText;
        changed(0x40L, BindingVariables.rightText);
    }

    public void setSearchText(@Nullable String searchText) {
        this.mSearchText = searchText;
        changed(0x80L, BindingVariables.searchText);
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the bits, so
     * a change made during a bind is kept for the next one.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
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
        // Masks: title 0x1 + leftTitle 0x8, hint 0x2, car 0x4 + 0x20 + 0x80, label 0x10 + 0x40;
        // 0x100 is a full rebind.
        if ((dirtyFlags & 0x109L) != 0) {
            // title "A" with leftTitle "B" shows "A"; with title null it shows "B"; with both null
            // the text is set to null.
            TextViewBindingAdapter.setText(this.tvTitle, mTitle != null ? mTitle : mLeftTitle);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The hint sits on the same view as the car text, so Android shows it only while that
            // text is empty.
            this.valueView.setHint(mHint);
        }
        // For example, setSearchText("X") sets 0x80 and shows "X" while value and searchTitle are
        // null. A later setValue("Y") sets 0x4 and shows "Y".
        if ((dirtyFlags & 0x1a4L) != 0) {
            String car = mValue != null ? mValue : (mSearchTitle != null ? mSearchTitle : mSearchText);
            TextViewBindingAdapter.setText(this.valueView, car);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // rightTitle wins over rightText whenever it is not null.
            TextViewBindingAdapter.setText(this.rightView, mRightTitle != null ? mRightTitle : mRightText);
        }
    }
}
