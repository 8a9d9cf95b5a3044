/*
 * Refreshes the fragment's PDF mode label every time the attached dialog is dismissed, whether it
 * was cancelled or dismissed directly.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final FileTranslateFragment fragment;

    public DismissListener(FileTranslateFragment fileTranslateFragment) {
        this.fragment = fileTranslateFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.updatePdfModeText();
    }
}
