package com.pelvalix.translate.google.module.setting.tm;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * Hosts the translation memory list (TMX import and export) under the toolbar.
 */
public class TranslationMemoryActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.profile_tm); }
    @Override public final Fragment createSettingsFragment() { return new TranslationMemoryFragment(); }
}
