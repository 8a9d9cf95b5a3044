/*
 * Handles back presses on the file translation screen: while loading it increments pendingRequest
 * and hides the progress view, otherwise it fires the cancel listener with a null view.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final FileTranslateFragment owner;

    public BackPressCallback(FileTranslateFragment fileTranslateFragment) {
        // Starts disabled, so it receives no back presses until something enables it.
        super(false);
        this.owner = fileTranslateFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FileTranslateFragment fileTranslateFragment = this.owner;
        if (fileTranslateFragment.isLoading) {
            fileTranslateFragment.pendingRequest++;
            fileTranslateFragment.setProgressVisible(false);
        } else {
            TranslateActionClickListener translateActionClickListener = fileTranslateFragment.cancelClickListener;
            if (translateActionClickListener != null) {
                translateActionClickListener.onClick(null);
            }
        }
    }
}
