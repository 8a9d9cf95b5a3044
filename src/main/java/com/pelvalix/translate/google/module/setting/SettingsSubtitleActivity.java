package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseFullActivity;

/** Full-screen subtitle settings page (no toolbar). */
public class SettingsSubtitleActivity extends BaseFullActivity {
    /**
     * Each call builds a new SettingSubtitleFragment; this class keeps no instance.
     */
    @Override public final Fragment createContentFragment() { return new SettingSubtitleFragment(); }
}
