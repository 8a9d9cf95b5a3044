/*
 * Click listener that closes the wrapped comic models dialog by calling cancel. Mode 0, mode 1 and
 * any other value all take the same action, so the chosen mode does not change what a click does.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.ComicModelsBundleDialog;

public final class ComicDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ComicModelsBundleDialog dialog;

    public ComicDialogClickListener(ComicModelsBundleDialog comicModelsBundleDialog, int mode) {
        this.mode = mode;
        this.dialog = comicModelsBundleDialog;
    }

    @Override
    public final void onClick(View object) {
        // The clicked view is not consulted; the dialog captured at construction is the one
        // cancelled.
        ComicModelsBundleDialog comicModelsBundleDialog = this.dialog;
        switch (this.mode) {
            default: {
                comicModelsBundleDialog.cancel();
                return;
            }
            case 1: {
                comicModelsBundleDialog.cancel();
                return;
            }
            case 0: 
        }
        comicModelsBundleDialog.cancel();
    }
}
