/*
 * Owns the included title bar binding and the WebView, and forwards its own title into the title
 * bar. Its flags are 0x1 for a change reported by the included binding, 0x2 for a new title and
 * 0x4 for a full invalidation. executeBindings pushes the title into the child only for 0x2 or
 * 0x4, then runs the child's own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child, so the two bindings stay in step.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.BindingVariables;
import com.evreza.baselib.R;
import com.evreza.baselib.binding.TitleBarBinding;

/**
 * Binding of activity_web_view: the included title bar over the WebView; the title variable goes
 * to the title bar. Written by hand in the shape the data binding compiler generates.
 */
public class ActivityWebViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Root slot 0 contains one include of base_layout_title, and that include's binding is
        // stored in slot 1; the WebView, found by id, takes slot 2.
        sIncludes.setIncludes(0, new String[]{"base_layout_title"}, new int[]{1},
                new int[]{R.layout.base_layout_title});
        sViewsWithIds.put(R.id.web, 2);
    }

    @NonNull
    public final TitleBarBinding layoutTitle;
    @NonNull
    public final WebView web;
    @Nullable
    protected String mTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, registered below by setContainedBinding so that
        // its changes reach onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        this.layoutTitle = (TitleBarBinding) bindings[1];
        this.web = (WebView) bindings[2];
        setContainedBinding(this.layoutTitle);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full invalidation also resets the title bar, so the child redraws from its own flags
        // in the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        return layoutTitle.hasPendingBindings();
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title bar; any change to it needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the title bit plus the full-invalidation bit; a change reported only by the child
        // (0x1) does not rewrite the child's title.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutTitle.setTitle(mTitle);
        }
        // Runs the child's bindings now, instead of waiting for the child's own scheduled rebind.
        executeBindingsOn(layoutTitle);
    }
}
