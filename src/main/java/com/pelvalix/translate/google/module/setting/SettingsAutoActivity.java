/*
 * Settings page overrides that give the base toolbar activity the setting_auto_translate_title_str
 * title and a new SettingAutoFragment on each call; no state is kept.
 */
package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * Activity for auto translation settings.
 */
public class SettingsAutoActivity extends BaseToolbarActivity {

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.setting_auto_translate_title_str);
    }

    @Override
    public final Fragment createSettingsFragment() {
        return new SettingAutoFragment();
    }
}
