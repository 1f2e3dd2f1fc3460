/*
 * Binding base for a driving-abnormality screen. It exposes an included car selector bar, a
 * recycler view, two text views and a divider, and it holds a car, an abnormality summary and an
 * int type, which a subclass renders through the three abstract setters.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity;

public abstract class DriveAbnormalBinding extends ViewDataBinding {

    /**
     * Binding of the included car selector layout, not a plain view.
     */
    public final CarSelectorBinding titleBar;

    public final MyXRecyclerView recyclerView;

    public final TextView countText;

    public final TextView nameText;

    public final View divider;

    protected BaseCarEntity car;

    protected DriveAbnormalLocalEntity driveAbnormal;

    /**
     * This is a primitive int, so an unset type reads as 0.
     */
    protected int type;

    public abstract void setDriveAbnormal(DriveAbnormalLocalEntity driveAbnormal);

    public abstract void setType(int type);

    public abstract void setCar(BaseCarEntity car);

    protected DriveAbnormalBinding(Object bindingComponent, View root, int localFieldCount
            , CarSelectorBinding titleBar, MyXRecyclerView recyclerView, TextView countText
            , TextView nameText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.nameText = nameText;
        this.divider = divider;
    }
}
