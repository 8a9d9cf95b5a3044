/*
 * A Runnable holding a MaxAdViewImpl that, when run, passes it to MaxAdViewImpl.k for kind 0 or to
 * MaxAdViewImpl.n for any other kind. It does nothing else itself.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int kind;
    public final MaxAdViewImpl adView;

    public MaxAdViewRunnable(MaxAdViewImpl adViewImpl, int i) {
        this.kind = i;
        this.adView = adViewImpl;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MaxAdViewImpl adViewImpl = this.adView;
        switch (i) {
            case 0:
                MaxAdViewImpl.k(adViewImpl);
                return;
            default:
                MaxAdViewImpl.n(adViewImpl);
                return;
        }
    }
}
