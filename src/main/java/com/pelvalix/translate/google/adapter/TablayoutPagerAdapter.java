/*
 * Feeds a ViewPager2 with fragments from a list supplied at construction; the list is kept by
 * reference, so the pager sees whatever it holds when asked.
 */
package com.pelvalix.translate.google.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TablayoutPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public TablayoutPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle
            lifecycle, ArrayList fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the pager shows no pages.
        if (fragments == null) return 0;
        return fragments.size();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        if (fragments != null && fragments.size() > position) {
            // The list is raw, so each element is cast to Fragment here.
            return (Fragment) fragments.get(position);
        }
        return null;
    }
}
