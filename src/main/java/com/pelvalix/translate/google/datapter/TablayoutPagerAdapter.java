/*
 * Feeds a ViewPager2 from a list of fragments that are already built. The list is passed in along
 * with either a host fragment or a FragmentManager and Lifecycle. The page count is the size of
 * the list, and a null list gives zero pages.
 */
package com.pelvalix.translate.google.datapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TablayoutPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentList;

    public TablayoutPagerAdapter(@NonNull Fragment fragment, List<Fragment> datas) {
        super(fragment);
        mFragmentList = datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new one, so each position maps to
        // exactly one list entry.
        if (mFragmentList != null && mFragmentList.size() > position) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    public TablayoutPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> datas) {
        super(fragmentManager, lifecycle);
        mFragmentList = datas;
    }
}
