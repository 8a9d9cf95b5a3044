package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dialog of the translation tools page leaves the page's open-dialog list when it is dismissed,
 * so the page does not dismiss it again when its view goes.
 */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final TranslationToolsFragment fragment;
    public final Dialog dialog;

    public SheetDismissListener(TranslationToolsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.dialogs.remove(this.dialog);
    }
}
