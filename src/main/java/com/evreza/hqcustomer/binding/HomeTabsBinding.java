/*
 * Binding base for a home screen layout with a banner carousel, a scrollable function list, a tab
 * strip and a content pager. It has no bound variables; it only exposes these views to the code
 * that inflates it.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.evreza.baselib.widget.ScrollbarRecyclerView;

public abstract class HomeTabsBinding extends ViewDataBinding {
    public final ConvenientBanner banner;
    public final ScrollbarRecyclerView functionList;
    public final TabLayout tabLayout;
    public final ViewPager vpContent;

    protected HomeTabsBinding(Object bindingComponent, View root, int localFieldCount, ConvenientBanner banner, ScrollbarRecyclerView functionList, TabLayout tabLayout, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.functionList = functionList;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }
}
