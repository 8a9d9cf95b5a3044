/*
 * Supplies a ViewPager2 with fragments from a list handed in through setItems. The three
 * constructors only choose which host's fragment manager and lifecycle the base adapter uses.
 * setItems must be called before the pager asks for a page, because createFragment reads the list
 * directly.
 */
package com.pelvalix.translate.google.datapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentStateAdapter {

    List<Fragment> mItems;

    public MainFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    public MainFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentManager,
                                    @NonNull Lifecycle lifecycle){
        super(fragmentManager,lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so attaching the adapter before setItems shows no pages.
        return mItems == null ? 0 : mItems.size();
    }


    /**
     * Stores the list reference without notifying the adapter; if the pager is already showing,
     * call a notify method afterwards.
     */
    public void setItems(List<Fragment> items) {
        this.mItems = items;
    }
}
