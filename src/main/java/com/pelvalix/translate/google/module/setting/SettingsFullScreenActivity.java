/*
 * Full-screen host whose single override returns a new FullScreenSettingFragment on each call to
 * the base content hook.
 */
package com.pelvalix.translate.google.module.setting;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseFullActivity;

import unnamed.FullScreenSettingFragment;

public class SettingsFullScreenActivity extends BaseFullActivity {

    @Override
    public final Fragment createContentFragment() { return new FullScreenSettingFragment(); }
}
