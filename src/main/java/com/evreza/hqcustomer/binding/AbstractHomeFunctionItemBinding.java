/*
 * Base for home function item bindings: it keeps the icon ImageView plus the item and position
 * that a subclass binds, and leaves setters and executeBindings to that subclass.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.HomePageFunctionItemEntity;

public abstract class AbstractHomeFunctionItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    protected HomePageFunctionItemEntity item;
    protected Integer position;

    protected AbstractHomeFunctionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
