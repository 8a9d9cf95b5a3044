/*
 * Dialog click handler that hands the work to a task on the fragment's executor. On click it
 * disables the status view, reads the fragment's current viewGeneration, and submits a
 * ResultPostRunnable carrying the fragment, the settings, that generation, the view and the
 * dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TransferCallback implements UnifiedDialog.OnClickListener {
    public final TextRegionSettings config;
    public final UnifiedDialog dialog;
    public final TextView statusView;
    public final TranslationToolsFragment fragment;

    public TransferCallback(TranslationToolsFragment translationToolsFragment, TextRegionSettings textRegionSettings, UnifiedDialog unifiedDialog, TextView textView) {
        this.fragment = translationToolsFragment;
        this.config = textRegionSettings;
        this.dialog = unifiedDialog;
        this.statusView = textView;
    }

    @Override
    public final void onClick(UnifiedDialog materialDialogView) {
        TranslationToolsFragment translationToolsFragment = this.fragment;
        // The generation is read at click time, so the task receives the value current when the
        // user clicked.
        int i = translationToolsFragment.viewGeneration;
        View view = this.statusView;
        view.setEnabled(false);
        translationToolsFragment.executor.execute(new ResultPostRunnable(translationToolsFragment, this.config, i, view, this.dialog));
    }
}
