/*
 * Opens a fresh BottomOcrDialog on the host's activity for each click on the OCR engine row. The
 * host fragment keeps the dialog it opened so that a later click can close it first.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomOcrDialog;

/**
 * The home tab's OCR engine row: opens the OCR engine picker, for the comic engines while the
 * comic tab is selected.
 */
public final class OrientationClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;

    public OrientationClickListener(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A detached fragment or a null activity ends the click without opening anything.
        if (!host.isAdded() || host.getActivity() == null) {
            return;
        }
        // Any sheet still held is dismissed and forgotten, so at most one picker is open at a
        // time.
        Dialog previous = host.bottomDialog;
        if (previous != null) {
            previous.dismiss();
            host.bottomDialog = null;
        }
        FragmentActivity activity = host.requireActivity();
        BottomOcrDialog dialog = new BottomOcrDialog(activity, R.style.BottomDialogStyle);
        dialog.context = activity;
        // scenarioMode 3 is the comic tab; OcrValueObserver sets it for stored mode 4.
        dialog.isComicMode = host.scenarioMode == 3;
        host.bottomDialog = dialog;
        dialog.show();
    }
}
