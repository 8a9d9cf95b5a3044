package com.pelvalix.translate.google.module.userinfo.account;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

/**
 * Account screen shown as a toolbar page that hosts AccountFragment.
 */
public class AccountActivity extends BaseToolbarActivity {
    @Override
    public final Fragment createSettingsFragment() {
        return new AccountFragment();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.userinfo_new_account_str);
    }
}
