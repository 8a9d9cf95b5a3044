/*
 * Toolbar page titled by remediation_tools_title whose fragment is a new TranslationToolsFragment
 * on every call; the class keeps no fields and adds no lifecycle code.
 */
package com.pelvalix.translate.google.module.setting.recovery;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.TranslationToolsFragment;

/**
 * Hub for the remediation tools.
 */
public class TranslationToolsActivity extends BaseToolbarActivity {

    @Override public final String getToolbarTitle() { return getString(R.string.remediation_tools_title); }
    @Override public final Fragment createSettingsFragment() { return new TranslationToolsFragment(); }
}
