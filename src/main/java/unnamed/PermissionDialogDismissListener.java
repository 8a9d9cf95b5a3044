/*
 * Finishes the translation activity after a delay, showing the "perm_projection_dialog_denied"
 * notice, when the permission dialog is dismissed. If captureStarting is set, the dismissal leaves
 * everything as it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.mg.translation.main.TranslationActivity;

public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final TranslationActivity activity;

    public PermissionDialogDismissListener(TranslationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        int resultNone = TranslationActivity.RESULT_NONE;
        if (this.activity.captureStarting) {
            return;
        }

        ConfigSupplier.showNotice(this.activity.getApplicationContext(), "perm_projection_dialog_denied");
        this.activity.finishWithDelay();
    }
}
