/*
 * Dismiss listener for dialogs on TranslationActivity. If the dialog closes while the checked
 * activity flag is false, it shows a short error toast and ends the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mg.translation.R;
import com.mg.translation.main.TranslationActivity;

public final class TranslationDismissListener implements DialogInterface.OnDismissListener
{
    public final int opcode;
    public final TranslationActivity activity;

    public TranslationDismissListener(final TranslationActivity activity, final int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch (this.opcode) {
            // Opcode 0 checks screenDialogShowing. When it is false, the listener shows the
            // load-permission error and ends the activity through finishAfterDelay instead of
            // finishing at once.
            case 0: {
                if (!this.activity.screenDialogShowing) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.activity, R.string.translation_load_permission_error_str, 0).show();
                    this.activity.finishAfterDelay();
                    return;
                }
                return;
            }
            // Any other opcode checks screenDialogShown. When it is false, the listener shows the
            // float-permission error and finishes immediately.
            default: {
                if (!this.activity.screenDialogShown) {
                    Toast.makeText(this.activity, R.string.translation_load_float_permission_error_str, 0).show();
                    this.activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
