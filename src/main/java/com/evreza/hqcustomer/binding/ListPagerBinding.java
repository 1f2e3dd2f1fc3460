/*
 * Binding base for a screen with an included list header, a type list and a content pager. The
 * constructor stores its recyclerView and viewPager arguments as typeList and vpContent.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.binding.ListHeaderBinding;

public abstract class ListPagerBinding extends ViewDataBinding {

    public final ListHeaderBinding headerView;

    public final RecyclerView typeList;

    public final ViewPager vpContent;

    protected ListPagerBinding(Object bindingComponent, View root, int localFieldCount, ListHeaderBinding headerView, RecyclerView recyclerView
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.typeList = recyclerView;
        this.vpContent = viewPager;
    }
}
