/*
 * Opens the history screen from a host fragment's view, but only while that fragment is attached.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;

/**
 * The home tab's header action: opens the translation history (all types).
 */
public final class HomeHistoryClickListener implements View.OnClickListener {
    public final TranslateTypeHost host;

    public HomeHistoryClickListener(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A tap that arrives after the fragment detached is ignored, because requireContext would
        // throw then.
        if (host.isAdded() && host.getContext() != null) {
            TranslationHistoryActivity.start(host.requireContext(), null);
        }
    }
}
