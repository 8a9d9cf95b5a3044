/*
 * Handles clicks on the controls of a VoskDirectionDialog, with the action fixed per control when
 * the listener is built. Actions 0 and 1 select the first or second direction if its language is
 * available, 2 dismisses the dialog, and any other action shows a toast. Selection lives in the
 * dialog's firstSelected and secondSelected flags, and cases 0 and 1 keep these two flags mutually
 * exclusive.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.VoskDirectionDialog;

public final class VoskDirectionClickListener implements View.OnClickListener {
    public final int action;
    public final VoskDirectionDialog dialog;

    public VoskDirectionClickListener(VoskDirectionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VoskDirectionDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                // An unavailable language shows the not-supported toast instead of being selected.
                // Selection is exclusive, so the other flag is cleared before the radio buttons
                // are redrawn.
                if (!dialog.firstAvailable) {
                    dialog.showNotSupportedToast(dialog.firstLanguage);
                    return;
                } else {
                    dialog.firstSelected = true;
                    dialog.secondSelected = false;
                    dialog.updateRadioButtons();
                    // After a valid selection the hint shows the voice download prompt. The text
                    // is the same for either direction.
                    dialog.binding.hintText.setText(R.string.voice_download_first);
                    return;
                }
            case 1:
                if (!dialog.secondAvailable) {
                    dialog.showNotSupportedToast(dialog.secondLanguage);
                    return;
                } else {
                    // This mirrors case 0: the first flag is cleared so that only the second
                    // direction stays selected.
                    dialog.firstSelected = false;
                    dialog.secondSelected = true;
                    dialog.updateRadioButtons();
                    dialog.binding.hintText.setText(R.string.voice_download_first);
                    return;
                }
            case 2:
                int i = VoskDirectionDialog.DEFAULT_VALUE;
                // The dialog is dismissed without changing either selection flag.
                dialog.dismiss();
                return;
            default:
                Context context = dialog.context;
                // With a direction selected, the not-supported message is shown; with neither
                // selected, the user is asked to pick one.
                if (dialog.firstSelected || dialog.secondSelected) {
                    Toast.makeText(context, R.string.vosk_language_not_supported, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(context, R.string.vosk_select_direction_subtitle, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
