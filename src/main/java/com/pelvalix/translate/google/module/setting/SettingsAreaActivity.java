package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


/**
 * Activity for area settings.
 */
public class SettingsAreaActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.area_setting_str); }
    /**
     * Returns a new SettingAreaFragment on every call; no instance is cached here.
     */
    @Override public final Fragment createSettingsFragment() { return new SettingAreaFragment(); }
}
