package com.evreza.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evreza.baselib.binding.ListBinding;

/**
 * Binding of fragment_list2: the list alone, as in fragment_list_padding, so it is that binding.
 */
public class FragmentList2Binding extends ListBinding {
    public FragmentList2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
