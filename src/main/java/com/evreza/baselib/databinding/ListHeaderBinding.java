package com.evreza.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of base_layout_title_truck_link under its second package name; the mapper builds
 * this one, so it serves callers of either name.
 */
public class ListHeaderBinding extends com.evreza.baselib.binding.ListHeaderBinding {

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
