package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelvalix.translate.google.R;

/**
 * Main-thread end of a profile save on the tools page: ignored once the view it was started from
 * is gone; a failed save re-enables the button and says so, a good one closes the dialog and
 * reloads the profile rows.
 */
public final class ProfileSaveResultRunnable implements Runnable {
    public final TranslationToolsFragment fragment;
    public final int generation;
    public final View view;
    public final boolean saved;
    public final Dialog dialog;

    public ProfileSaveResultRunnable(TranslationToolsFragment fragment, int generation, View view, boolean saved, Dialog dialog) {
        this.fragment = fragment;
        this.generation = generation;
        this.view = view;
        this.saved = saved;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded() || fragment.rootView == null || fragment.viewGeneration != generation) {
            return;
        }
        view.setEnabled(true);
        if (!saved) {
            Toast.makeText(fragment.requireContext(), R.string.remediation_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        fragment.refreshProfiles();
    }
}
