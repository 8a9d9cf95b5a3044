package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "NO_AD_COUNT_CHANGE": the VIP card and the ad slot are read again.
 */
public final class NoAdCountObserver implements Observer<String> {
    public final TranslateTypeHost host;

    public NoAdCountObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        host.loadNativeAd2();
    }
}
