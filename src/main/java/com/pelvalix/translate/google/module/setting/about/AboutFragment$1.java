package com.pelvalix.translate.google.module.setting.about;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

class AboutFragment$1 implements View.OnClickListener {

    public final AboutFragment fragment;

    public AboutFragment$1(AboutFragment aboutFragment) {
        fragment = aboutFragment;
    }

    /**
     * Each click creates a new manager and queries Play. Only success is handled, so a failed
     * query gives no feedback.
     */
    @Override
    public void onClick(View v) {
        AppUpdateManager appUpdateManager =
                AppUpdateManagerFactory.create(fragment.requireContext());
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new AppUpdateSuccessListener(this, appUpdateManager));

    }
}
