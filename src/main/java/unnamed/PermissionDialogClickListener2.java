/*
 * Handles clicks on the buttons of a permission dialog. Kind 0 sends the user to the system screen
 * for the draw-over-other-apps permission through the owning activity's launcher, then closes the
 * activity's overlay dialog. Any other kind only dismisses this dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.R;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.utils.PermissionDialog;

public final class PermissionDialogClickListener2 implements View.OnClickListener {

    public final int kind;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener2(PermissionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        PermissionDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                TranslationActivityResultHandler listener = dialog.listener;
                // Without a listener, the click does nothing and the dialog stays open.
                if (listener != null) {
                    TranslationActivity activity = listener.activity;
                    // Set before the launch, and left set even when the launch throws.
                    activity.overlayRetryPending = true;
                    // Read before the try so that the message is ready in the catch block.
                    String errorStr = activity.getString(R.string.float_permission_error_tips_str);
                    try {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        // The package: URI opens this setting for this app rather than for the
                        // list of all apps.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.overlayLauncher.launch(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, errorStr, Toast.LENGTH_LONG).show();
                    }
                    // Runs whether or not the launch succeeded.
                    activity.overlayDialog.dismiss();
                }
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
