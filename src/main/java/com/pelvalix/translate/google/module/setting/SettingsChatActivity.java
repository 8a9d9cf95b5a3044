/*
 * Both members fill hooks of the base toolbar activity; the class adds no fields or lifecycle
 * code, so each createSettingsFragment call yields a fresh fragment.
 */
package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;


/**
 * Toolbar page titled by translate_chat_title_str that hosts a new SettingChatFragment.
 */
public class SettingsChatActivity extends BaseToolbarActivity {
    @Override public final String getToolbarTitle() { return getString(R.string.translate_chat_title_str); }
    @Override public final Fragment createSettingsFragment() { return new SettingChatFragment(); }
}
