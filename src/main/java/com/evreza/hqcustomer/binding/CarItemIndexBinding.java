/*
 * Abstract binding base that only carries an index and a CarItemEntity as protected fields for a
 * subclass to bind. It declares no views or setters.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.CarItemEntity;

public abstract class CarItemIndexBinding extends ViewDataBinding {
    protected Integer index;

    protected CarItemEntity carItem;

    protected CarItemIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
