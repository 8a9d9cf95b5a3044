/*
 * Opens the translation history with the "FILE_ONLY" filter when a kind 1 click arrives from the
 * file translation tab.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;

/**
 * Kind 1: the file tab's history buttons open the full history, file records only.
 */
public final class ViewClickListener3 implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickListener3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 1 are ignored.
        switch (kind) {
            case 1:
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                // requireContext throws if the fragment is no longer attached, so the click must
                // arrive while it is.
                TranslationHistoryActivity.start(fragment.requireContext(), "FILE_ONLY");
                break;
        }
    }
}
