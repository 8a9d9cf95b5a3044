/*
 * Click handler for an app-update dialog that chooses between a direct APK download and the store
 * listing, using flags and an update response fixed at construction.
 */
package unnamed;

import android.app.Activity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.AppVersionResponse;

public final class AppUpdateDialogListener implements UnifiedDialog.OnClickListener {
    public final boolean isForced;
    public final Activity activity;
    public final AppVersionResponse response;
    public final boolean finishOnDismiss;

    public AppUpdateDialogListener(boolean z, Activity activity, AppVersionResponse appVersionResponse, boolean z2) {
        this.isForced = z;
        this.activity = activity;
        this.response = appVersionResponse;
        this.finishOnDismiss = z2;
    }

    @Override // unnamed.UnifiedDialog.OnClickListener
    public final void onClick(UnifiedDialog dialog) {
        boolean z = this.isForced;
        Activity activity = this.activity;
        boolean z2 = this.finishOnDismiss;
        // A forced update starts an APK download from the primary and backup URLs, with the MD5,
        // size, app name and finishOnDismiss passed along; this method itself never finishes the
        // activity on that path.
        if (z) {
            AppVersionResponse appVersionResponse = this.response;
            new ApkDownloader(activity, appVersionResponse.getDownloadUrl(), appVersionResponse.getBackupDownloadUrl(), activity.getString(R.string.app_name), z2, appVersionResponse.getApkMd5(), appVersionResponse.getApkSize());
            return;
        }
        // A non-forced update opens the market page for this package, and the activity is finished
        // only when finishOnDismiss is set.
        VipStateHelper.openMarketApp(activity.getApplicationContext(), activity.getPackageName());
        if (z2) {
            activity.finish();
        }
    }
}
