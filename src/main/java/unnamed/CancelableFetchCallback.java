/*
 * Confirm action of a dialog: it cancels the file translation on the fragment held in target, then
 * closes the dialog.
 */
package unnamed;

import com.pelvalix.translate.google.R;

/**
 * The file screen's cancel-confirm button: stops the running file translation. onClick ignores
 * kind.
 */
public final class CancelableFetchCallback implements UnifiedDialog.OnClickListener {
    public final byte kind;
    public final Object target;

    public CancelableFetchCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
        // Both flags are set before stopProcessing, clearState and updateLockState run, so those
        // calls see the fragment as released and no longer processing.
        fileTranslateFragment.released = true;
        fileTranslateFragment.processing = false;
        fileTranslateFragment.stopProcessing();
        fileTranslateFragment.clearState();
        fileTranslateFragment.updateLockState();
        // The cancel toast is shown before the dialog is dismissed.
        fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.cancel));
        unifiedDialog.dismiss();
    }
}
