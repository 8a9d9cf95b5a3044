/*
 * Handles clicks on a permission screen dialog. Code 0 passes the confirm action to the
 * translation activity behind the dialog's listener, and any other code only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.mg.translation.main.TranslationActivity;
import com.mg.translation.utils.PermissionScreenDialog;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public final int type;

    public final PermissionScreenDialog dialog;

    public PermissionDialogClickListener(PermissionScreenDialog permissionScreenDialog, int type) {
        this.type = type;
        this.dialog = permissionScreenDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionScreenDialog permissionScreenDialog = this.dialog;
                TranslationActivityResultHandler translationActivityResultHandler = permissionScreenDialog.listener;
                // With no listener set the click does nothing, and the dialog stays open.
                if (translationActivityResultHandler != null) {
                    TranslationActivity translationActivity = translationActivityResultHandler.activity;
                    // The flag is set before the dialog is dismissed and before the screen capture
                    // request runs.
                    translationActivity.captureStarting = true;
                    translationActivity.projectionDialog.dismiss();
                    translationActivity.requestScreenCapture();
                    break;
                }
                break;
            default:
                // Closes the dialog without touching any listener or activity.
                this.dialog.dismiss();
                break;
        }
    }
}
