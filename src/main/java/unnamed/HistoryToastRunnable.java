/*
 * Shows a short error toast over a translation history fragment, picking the message by the
 * selector: 0 reports a failed operation, and every other value reports an invalid file path.
 */
package unnamed;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4;

public final class HistoryToastRunnable implements Runnable {
    public final int selector;
    public final TranslationHistoryFragmentV4 fragment;

    public HistoryToastRunnable(TranslationHistoryFragmentV4 translationHistoryFragmentV4, int i) {
        this.selector = i;
        this.fragment = translationHistoryFragmentV4;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs; the duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), R.string.operation_failed, 0).show();
                return;
            case 1:
                Toast.makeText(this.fragment.requireContext(), R.string.file_path_invalid, 0).show();
                return;
            case 2:
                Toast.makeText(this.fragment.requireContext(), R.string.file_path_invalid, 0).show();
                return;
            default:
                Toast.makeText(this.fragment.requireContext(), R.string.file_path_invalid, 0).show();
                return;
        }
    }
}
