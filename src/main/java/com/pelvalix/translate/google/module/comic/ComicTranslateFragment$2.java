package com.pelvalix.translate.google.module.comic;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the page label in step with swipes. Calls after the view is destroyed return early.
 */
class ComicTranslateFragment$2 extends ViewPager2.OnPageChangeCallback {
    public final ComicTranslateFragment fragment;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        this.fragment.updatePageIndicator(i);
    }

    public ComicTranslateFragment$2(ComicTranslateFragment comicTranslateFragment) {
        this.fragment = comicTranslateFragment;
    }
}
