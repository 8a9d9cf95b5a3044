package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


/**
 * Activity for floating window settings.
 */
public class SettingsFloatActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.float_setting_str); }
    /**
     * Returns a new SettingFloatFragment on every call; this class keeps no instance.
     */
    @Override public final Fragment createSettingsFragment() { return new SettingFloatFragment(); }
}
