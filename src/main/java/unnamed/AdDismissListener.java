/*
 * Closes the ad activity, marked as cancelled, when its dialog is dismissed before any ad was
 * shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final AdActivity activity;

    public AdDismissListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // After an ad has shown, a dismissal leaves the activity open. The cancelled flag is set
        // before finish() so it is already true while the activity shuts down.
        if (!this.activity.adShown) {
            AdActivity adActivity = this.activity;
            adActivity.cancelled = true;
            adActivity.finish();
        }
    }
}
