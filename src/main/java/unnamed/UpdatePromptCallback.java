/*
 * Shows an update dialog when a version check returns, unless the activity is finishing or
 * destroyed. Forced updates and responses without a version code always show it. Other updates are
 * shown at most once a day per version code, using the version code and time last prompted, which
 * are kept in MmkvUtils. The start and failure hooks do nothing.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.content.Context;

import com.pelvalix.translate.google.api.dto.AppVersionResponse;
import com.pelvalix.translate.google.module.main.MainActivity;

/**
 * Version check callback for update dialog prompts.
 */
public final class UpdatePromptCallback implements UpdateDialogs.Callback {
    public final MainActivity activity;

    public UpdatePromptCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(AppVersionResponse response) {
        MainActivity host = activity;
        // Both checks keep the dialog from being attached to a window that is closing.
        if (host.isFinishing() || host.isDestroyed()) {
            return;
        }
        Context appContext = host.getApplicationContext();
        boolean shouldShow = true;
        if (!response.isForceUpdate() && response.getVersionCode() != null) {
            MmkvUtils prefs = MmkvUtils.getInstance(appContext.getApplicationContext());
            int promptedVersionCode = prefs.getInt(
                    "update_prompt_version_code",
                    0
            );
            long promptedTime = prefs.getLong("update_prompt_time", 0L);
            // Example: version 120 prompted at time T, then again at T plus 3 hours, is skipped,
            // but at T plus 25 hours or as version 121 it shows; a stored time later than now, as
            // after a clock change, also shows.
            long now = System.currentTimeMillis();
            // Same version already prompted within the last day: skip.
            shouldShow = promptedVersionCode != response.getVersionCode()
                    || now < promptedTime
                    || now - promptedTime >= 24L * 60L * 60L * 1000L;
            // Values are stored only when the dialog will show, so the one-day window starts from
            // the last real prompt.
            if (shouldShow) {
                prefs.putInt(response.getVersionCode(), "update_prompt_version_code");
                prefs.putLong(now, "update_prompt_time");
            }
        }
        if (shouldShow) {
            Dialog dialog = host.dialog;
            // The old dialog is dismissed before the field is overwritten, so it is not left on
            // screen with nothing referring to it.
            if (dialog != null && dialog.isShowing()) {
                host.dialog.dismiss();
            }
            host.dialog = UpdateDialogs.create(host, response);
        }
    }

    @Override
    public final void onFailure() {
    }
}
