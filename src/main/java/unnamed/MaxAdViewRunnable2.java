/*
 * Runnable that holds one call on a MaxAdViewImpl for a given ad so the call can be posted to run
 * later. The type picks the static helper: 0 calls MaxAdViewImpl.c and any other value calls
 * MaxAdViewImpl.m, each with the stored view and ad.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable2 implements Runnable {
    public final int type;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.d3 ad;

    public MaxAdViewRunnable2(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.d3 ad, int type) {
        this.type = type;
        this.adView = maxAdViewImpl;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                MaxAdViewImpl maxAdViewImpl = this.adView;
                com.applovin.impl.d3 ad = this.ad;
                MaxAdViewImpl.m(maxAdViewImpl, ad);
                break;
            }
            case 0: {
                MaxAdViewImpl maxAdViewImpl2 = this.adView;
                com.applovin.impl.d3 ad2 = this.ad;
                MaxAdViewImpl.c(maxAdViewImpl2, ad2);
                break;
            }
        }
    }
}
