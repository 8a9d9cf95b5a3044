/*
 * Runnable that carries a reward listener, an ad and a map. When run, it passes all three to one
 * of three static methods on com.applovin.impl.v2, chosen by mode. Because the values are captured
 * in final fields, the call can run later on whatever thread runs this object, using the values
 * fixed at construction.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackRunner implements Runnable {
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;
    public final int mode;

    public RewardCallbackRunner(final AppLovinAdRewardListener listener, final AppLovinAd ad, final Map map, final int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override
    public final void run() {
        // Mode 0 calls h, mode 1 calls C and every other value calls L, with the arguments in the
        // same order each time.
        switch (this.mode) {
            case 0: {
                com.applovin.impl.v2.h(this.listener, this.ad, this.map);
                return;
            }
            case 1: {
                com.applovin.impl.v2.C(this.listener, this.ad, this.map);
                return;
            }
            default: {
                com.applovin.impl.v2.L(this.listener, this.ad, this.map);
                return;
            }
        }
    }
}
