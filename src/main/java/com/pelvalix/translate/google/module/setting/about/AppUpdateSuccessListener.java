/*
 * Receives the AppUpdateInfo fetched by the About screen's update check and decides what to do
 * with it. It keeps the click listener only to reach that fragment's updateLauncher and toast
 * method, and it reuses the same AppUpdateManager that produced the info.
 */
package com.pelvalix.translate.google.module.setting.about;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mg.translation.R;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final AboutFragment.UpdateCheckClickListener clickListener;

    public final AppUpdateManager appUpdateManager;

    public AppUpdateSuccessListener(AboutFragment.UpdateCheckClickListener clickListener, AppUpdateManager appUpdateManager) {
        this.clickListener = clickListener;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onSuccess(Object info) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) info;
        int updateAvailability = appUpdateInfo.updateAvailability();
        {
            // Only UPDATE_AVAILABLE starts a flow. Every other availability value, including an
            // update already in progress, gets the no-new-version toast.
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                AppUpdateManager appUpdateManager = this.appUpdateManager;
                ActivityResultLauncher<IntentSenderRequest> launcher = this.clickListener.fragment.updateLauncher;
                // IMMEDIATE asks for the blocking full-screen update, and its result comes back
                // through the fragment's launcher.
                AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, options);
            } else {
                this.clickListener.fragment.showToastRes(R.string.update_version_no_new_str);
            }
        }
    }
}
