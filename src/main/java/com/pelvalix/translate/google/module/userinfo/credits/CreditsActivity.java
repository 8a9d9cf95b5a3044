package com.pelvalix.translate.google.module.userinfo.credits;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.base.BaseFullActivity;

import unnamed.CreditsCenterFragment;

/**
 * Full-screen host for CreditsCenterFragment.
 */
public class CreditsActivity extends BaseFullActivity {
    @Override
    public final Fragment createContentFragment() {
        return new CreditsCenterFragment();
    }
}
