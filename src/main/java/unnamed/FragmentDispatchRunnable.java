package unnamed;

import android.view.View;

/**
 * Runs after the home tab's native ad request ends without an ad: an empty ad slot is hidden.
 */
public final class FragmentDispatchRunnable implements Runnable {
    public final TranslateTypeHost host;

    public FragmentDispatchRunnable(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (host.nativeAd == null && host.adContainer != null) {
            host.adContainer.setVisibility(View.GONE);
        }
    }
}
