/*
 * Feeds the activity's ViewPager from a fragment list and a title array given at construction,
 * with only the current fragment resumed.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DrivingPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    /**
     * Private; only the public constructor below uses it to fix the behavior.
     */
    private DrivingPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return null != fragments ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed like the fragments, so the array needs at least as many titles as there are
        // fragments.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public DrivingPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // 1: only the current fragment is resumed
        this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both are stored by reference, not copied.
        this.fragments = fragments;
        this.titles = titles;
    }
}
