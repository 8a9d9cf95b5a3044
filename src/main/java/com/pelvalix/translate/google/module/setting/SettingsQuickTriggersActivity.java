/*
 * Adds no fields or lifecycle code; its two final overrides are the only base toolbar hooks it
 * fills, one returning a localized string, one a fresh fragment.
 */
package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * Toolbar page titled by quick_trigger_setting_str that hosts a new SettingQuickTriggersFragment.
 */
public class SettingsQuickTriggersActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.quick_trigger_setting_str); }
    @Override public final Fragment createSettingsFragment() { return new SettingQuickTriggersFragment(); }
}
