package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseFullActivity;

/** Full-screen comic settings page (no toolbar). */
public class SettingsComicActivity extends BaseFullActivity {
    /**
     * Each call builds a new SettingComicFragment; this class keeps no instance.
     */
    @Override public final Fragment createContentFragment() { return new SettingComicFragment(); }
}
