/*
 * Packs an ad-view event so it can run later as a Runnable: the constructor stores the listener,
 * ad, view and a mode, and run passes those three objects to one of three static helpers on
 * com.applovin.impl.v2, chosen by the mode.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(final AppLovinAdViewEventListener listener, final AppLovinAd ad, final AppLovinAdView view, final int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final AppLovinAdView view = this.view;
        final AppLovinAd ad = this.ad;
        final AppLovinAdViewEventListener listener = this.listener;
        // Mode 0 goes to E and mode 1 to H; every other value, including negatives, falls through
        // to A.
        switch (mode) {
            case 0: {
                com.applovin.impl.v2.E(listener, ad, view);
                break;
            }
            case 1: {
                com.applovin.impl.v2.H(listener, ad, view);
                break;
            }
            default: {
                com.applovin.impl.v2.A(listener, ad, view);
                break;
            }
        }
    }
}
