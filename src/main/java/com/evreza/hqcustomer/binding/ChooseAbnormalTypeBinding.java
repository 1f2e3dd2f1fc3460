/*
 * Abstract binding base holding the ChooseAbnormalTypeEntity, which the implementation turns into
 * a text plus a selected or unselected text color.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity;

public abstract class ChooseAbnormalTypeBinding extends ViewDataBinding {
    protected ChooseAbnormalTypeEntity chooseType;

    protected ChooseAbnormalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
