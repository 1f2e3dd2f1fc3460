/*
 * Abstract binding for a car item row. It exposes an icon, a nested recycler list and two text
 * views, and it holds the CarItemEntity that the implementation displays.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public abstract class CarItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView list;
    public final TextView nameText;
    public final TextView plateText;

    protected CarItemEntity carItem;

    /**
     * The btnEdit argument becomes icon, while list, nameText and plateText keep their parameter
     * names.
     */
    protected CarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView btnEdit, RecyclerView list, TextView nameText, TextView plateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = btnEdit;
        this.list = list;
        this.nameText = nameText;
        this.plateText = plateText;
    }

    public abstract void setCarItem(CarItemEntity carItem);
}
