/*
 * Hosts the comic translation screen: the base toolbar activity shows a ComicTranslateFragment as
 * its settings content and takes its toolbar title from the comic_translate_title string.
 */
package com.pelvalix.translate.google.module.comic;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


/**
 * 漫画翻译页面
 */
public class ComicTranslateActivity extends BaseToolbarActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final Fragment createSettingsFragment() {
        return new ComicTranslateFragment();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.comic_translate_title);
    }
}
