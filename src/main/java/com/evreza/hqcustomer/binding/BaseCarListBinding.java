/*
 * Abstract data binding for a car list screen. It exposes the included title-bar binding and a
 * recycler view, and it holds the BaseCarEntity whose abstract setter lets the implementation push
 * the car's value into that title bar.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;

public abstract class BaseCarListBinding extends ViewDataBinding {
    public final MyXRecyclerView recyclerView;

    public final CarSelectorBinding titleBar;

    protected BaseCarEntity baseCar;

    /**
     * The searchTitle argument is stored as titleBar.
     */
    protected BaseCarListBinding(Object _bindingComponent, View _root, int _localFieldCount, CarSelectorBinding searchTitle, MyXRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleBar = searchTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setBaseCar(BaseCarEntity baseCar);
}
