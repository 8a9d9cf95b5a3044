/*
 * Toolbar page titled from the action_facebook string resource whose fragment is a new
 * FeedbackFragment built on each call; no state is kept.
 */
package com.pelvalix.translate.google.module.setting.feedback;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.FeedbackFragment;

public class FeedbackActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.action_facebook); }
    @Override public final Fragment createSettingsFragment() { return new FeedbackFragment(); }
}
