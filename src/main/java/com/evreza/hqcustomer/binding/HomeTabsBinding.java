package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.evreza.baselib.widget.ScrollbarRecyclerView;

/**
 * Base binding for the home tabs layout. It exposes the banner, the scrolling list, the tab strip
 * and the pager, and has no bound variables.
 */
public abstract class HomeTabsBinding extends ViewDataBinding {
    public final ConvenientBanner banner;
    public final ScrollbarRecyclerView functionList;
    public final TabLayout tabLayout;
    public final ViewPager vpContent;

    protected HomeTabsBinding(Object object, View view, int i, ConvenientBanner convenientBanner, ScrollbarRecyclerView scrollbarRecyclerView, TabLayout tabLayout2, ViewPager viewPager2) {
        super(object, view, i);
        this.banner = convenientBanner;
        this.functionList = scrollbarRecyclerView;
        this.tabLayout = tabLayout2;
        this.vpContent = viewPager2;
    }
}
