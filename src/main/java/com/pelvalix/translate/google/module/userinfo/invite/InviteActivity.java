package com.pelvalix.translate.google.module.userinfo.invite;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * Toolbar page that hosts InviteFragment under the invite title.
 */
public class InviteActivity extends BaseToolbarActivity {
    public Menu menu;

    @Override
    public final Fragment createSettingsFragment() {
        return new InviteFragment();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.invite_friend);
    }
}
