package com.pelvalix.translate.google.module.setting.help;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


/**
 * Toolbar page titled by help_str that hosts a new ExplainFragment.
 */
public class ExplainActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.help_str); }
    @Override public final Fragment createSettingsFragment() { return new ExplainFragment(); }
}
