/*
 * Shows the translation history screen through BaseToolbarActivity. The activity supplies the
 * toolbar title, a HistoryFragment and the history menu. Choosing the menu's clear-all item opens
 * a confirmation dialog built on the fragment's context. The dialog's confirm button is wired to
 * FileDialogClickListener with the fragment and code 6, and its cancel button to
 * CancelClickListener. The handler needs createSettingsFragment to have run first, because it
 * reads the stored fragment reference.
 */
package com.pelvalix.translate.google.module.file;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import unnamed.CancelClickListener;

public class HistoryActivity extends BaseToolbarActivity {

    /**
     * Kept so the menu handler can reach the fragment. It is set only when createSettingsFragment
     * runs.
     */
    private HistoryFragment historyFragment;

    @Override
    protected Fragment createSettingsFragment() {
        historyFragment = new HistoryFragment();
        return historyFragment;
    }


    @Override
    protected String getToolbarTitle() {
        return getString(R.string.translation_history);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clear-all item always returns true, even when no fragment exists yet and no dialog
        // appears. All other items go to the superclass.
        if (item.getItemId() == R.id.action_clear_all) {
            if (historyFragment != null) {
                // Ask for confirmation before clearing the whole history
                UnifiedDialog.Builder builder = new UnifiedDialog.Builder(historyFragment.requireContext());
                builder.iconRes = com.mg.translation.R.drawable.ic_dialog_warning;
                builder.iconBackgroundRes = com.mg.translation.R.drawable.bg_dialog_icon_primary;
                builder.title = historyFragment.getString(R.string.clear_history_title);
                builder.message = historyFragment.getString(R.string.history_clear_all_confirm);
                String confirmText = historyFragment.getString(R.string.confirm);
                // The listener gets the fragment so the confirm action can act on it; 6 is passed
                // as given.
                FileDialogClickListener confirmListener = new FileDialogClickListener(historyFragment, 6);
                builder.positiveText = confirmText;
                builder.positiveListener = confirmListener;
                String cancelText = historyFragment.getString(R.string.cancel);
                CancelClickListener cancelListener = new CancelClickListener(19);
                builder.negativeText = cancelText;
                builder.negativeListener = cancelListener;
                // The dialog is shown at once; the clearing itself happens only through the
                // confirm listener.
                builder.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
