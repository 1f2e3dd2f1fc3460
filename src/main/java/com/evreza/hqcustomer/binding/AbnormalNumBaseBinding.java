/*
 * Abstract data-binding base for a row with a name view and a count view. It keeps the two
 * TextViews that the subclass constructor passes in, plus a protected entity field that the
 * subclass fills and reads when binding.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity;

public abstract class AbnormalNumBaseBinding extends ViewDataBinding {

    public final TextView countText;
    protected AbnormalNumLocalEntity entity;
    public final TextView nameText;

    protected AbnormalNumBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
    }
}
