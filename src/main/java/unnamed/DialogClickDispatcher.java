/*
 * Click listener for dialogs and fragments, with its action chosen by a byte kind. The kinds close
 * the clipboard popup, forward to a list picker, dismiss a progress dialog, retry remediation
 * setup, or open the translation-tools screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.recovery.TranslationToolsActivity;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final byte kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ClipboardView clipboardView = (ClipboardView) target;
                // The pending auto-hide task is cancelled first, so it can't fire after the popup
                // has already been closed here.
                clipboardView.handler.removeCallbacks(clipboardView.hideTask);
                CloseListener listener = clipboardView.closeListener;
                if (listener != null) {
                    // The close listener's target must be a ClipboardCloseAction. Its manager
                    // closes the specific entry it holds.
                    ClipboardCloseAction action = (ClipboardCloseAction) listener.target;
                    action.manager.close(action.entry);
                }
                return;
            }
            case 1:
                ((ListPickerState) target).btnOneClick(view);
                return;
            case 2:
                ((CustomProgressDialog) target).dismiss();
                return;
            case 4: {
                TranslationToolsFragment fragment = (TranslationToolsFragment) target;
                // The retry runs on a background executor, and the status message shows at once
                // without waiting for the result.
                BackgroundExecutors.EXECUTOR.execute(new RemediationTask((byte) 1));
                fragment.showStatus(R.string.remediation_setup_retrying);
                return;
            }
            // Covers kind 3 and all kinds not listed. requireContext() throws
            // IllegalStateException if the fragment is not attached.
            default: {
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), TranslationToolsActivity.class));
                return;
            }
        }
    }

    public DialogClickDispatcher(Object guardedobject, byte byteval) {
        this.kind = byteval;
        this.target = guardedobject;
    }
}
