/*
 * Binds a screen that holds an included title bar and a SuperPlayerView found by id; its only
 * bound value is a fixed title string read from resources. invalidateAll, which the constructor
 * runs, sets bit 2 and invalidates the title bar. executeBindings then sets the title when bit 2
 * is present and runs the title bar's own bindings. Changes reported by the title bar set bit 1,
 * which executeBindings does not test, so such a pass only runs the title bar's bindings.
 */
package com.evreza.hqcustomer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.binding.TitleBarBinding;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class SuperPlayerBinding extends SuperPlayerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The title bar is an included layout; the player is only looked up by id
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The title layout fills bindings[1] under the root at index 0; the size 3 matches the
        // count given to mapBindings.
        includes.setIncludes(0, new String[]{"base_layout_title"}, new int[]{1}, new int[]{2131492933});
        viewsWithIds = new SparseIntArray();
        // The player view, found by this id, is bindings[2].
        viewsWithIds.put(2131297131, 2);
    }

    public SuperPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleBarBinding titleBarBinding, int fieldId) {
        // Only field id 0 of the title bar counts; it sets bit 1 so hasPendingBindings reports
        // work until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the title text is set on the first pass and
        // after each full invalidation.
        if ((flags & 2) != 0) {
            this.titleInclude.setTitle(getRoot().getResources().getString(2131820635));
        }
        // Runs the title bar's pending bindings, including the title just set, in this same pass.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        return this.titleInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The title bar is invalidated too, so executeBindingsOn rebinds it in the next pass.
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    private SuperPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable local field, which onFieldChange handles as the title bar
        // under id 0.
        super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (SuperPlayerView) bindings[2]);
        // Links the title bar to this binding as its container, so the bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
