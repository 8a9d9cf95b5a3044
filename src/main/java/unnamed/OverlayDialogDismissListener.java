/*
 * Reacts to the closing of the overlay permission dialog on TranslationActivity, and ends the
 * activity unless a retry is pending.
 */
package unnamed;

import android.content.DialogInterface;

import com.mg.translation.main.TranslationActivity;

public final class OverlayDialogDismissListener implements DialogInterface.OnDismissListener {
    public final TranslationActivity activity;

    public OverlayDialogDismissListener(TranslationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // While overlayRetryPending is set, the dismissal neither logs nor finishes.
        if (this.activity.overlayRetryPending) {
            return;
        }

        // The denial is logged before finishWithDelay, so the event is recorded even though the
        // activity is closing.
        EventLogger3.logSimpleEvent(this.activity.getApplicationContext(), "perm_overlay_dialog_denied");
        this.activity.finishWithDelay();
    }
}
