/*
 * Shows a short history-deleted toast on the file translation fragment when a delete reports
 * success, and does nothing on failure.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

public final class HistoryDeleteCallback implements TranslationHistoryRepository.Callback{

    public final FileTranslateFragment fragment;

    public HistoryDeleteCallback(FileTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        Boolean result = (Boolean) o;
        Fragment host = this.fragment;
        // requireContext throws once the fragment is detached, so the callback returns early if it
        // arrives after that.
        if (!host.isAdded()) {
            return;
        }
        Toast.makeText(host.requireContext(), R.string.history_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure() {
    }
}
