/*
 * Abstract binding for one driving-abnormality row with a name text and a count text. It holds the
 * DriveAbnormalLocalEntity whose comments and num the implementation shows.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

public abstract class DriveAbnormalBinding3 extends ViewDataBinding {

    public final TextView nameText;

    public final TextView countText;

    /**
     * Stored by setDriveAbnormal and read back in executeBindings after the dirty bits are
     * cleared.
     */
    protected DriveAbnormalLocalEntity driveAbnormal;

    /**
     * The first TextView argument becomes nameText and the second becomes countText.
     */
    protected DriveAbnormalBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
    }
}
