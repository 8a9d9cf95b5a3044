/*
 * Supplies ViewPager2 pages from a fragment list that the caller fills, one page per element.
 */
package com.pelvalix.translate.google.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MainFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager asks for pages. While it is null the pager has zero pages,
     * and any element that is not a Fragment makes createFragment throw a ClassCastException.
     */
    public ArrayList fragments;

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
