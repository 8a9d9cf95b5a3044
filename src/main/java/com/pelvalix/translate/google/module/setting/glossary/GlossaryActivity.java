/*
 * Toolbar page titled by glossary_title that builds a new GlossaryFragment on each call.
 */
package com.pelvalix.translate.google.module.setting.glossary;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


public class GlossaryActivity extends BaseToolbarActivity {
    /**
     * Assigned in a static block, not inline, so it is not a compile-time constant and other
     * classes read it at run time.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override public final String getToolbarTitle() { return getString(R.string.glossary_title); }
    @Override public final Fragment createSettingsFragment() { return new GlossaryFragment(); }
}
