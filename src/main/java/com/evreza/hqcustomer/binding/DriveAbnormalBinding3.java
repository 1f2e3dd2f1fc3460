package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

/**
 * Binding for a driving-abnormal row showing the entity's comments and num.
 */
public abstract class DriveAbnormalBinding3 extends ViewDataBinding {

    public final TextView countText;

    public final TextView totalText;

    protected DriveAbnormalLocalEntity driveAbnormal;

    /**
     * The first TextView argument becomes countText and the second becomes totalText.
     */
    protected DriveAbnormalBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView arrowText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = arrowText;
        this.totalText = totalText;
    }
}
