/*
 * Toolbar page that supplies the action_about string as its title and a new AboutFragment on each
 * call; it holds no state.
 */
package com.pelvalix.translate.google.module.setting.about;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


public class AboutActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.action_about); }
    @Override public final Fragment createSettingsFragment() { return new AboutFragment(); }
}
