/*
 * Abstract base for a saved-search row binding that holds one bindable entity, written by the
 * subclass setter and read when binding.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserSearchCarBinding extends ViewDataBinding {

    @Bindable
    protected com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB mEntity;

    protected UserSearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
