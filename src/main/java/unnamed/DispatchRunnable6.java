/*
 * Runnable that holds three untyped arguments and a selector byte, and when run passes them to one
 * of three library handlers. Selectors 0 and 1 each pick a specific handler, and every other value
 * goes to the AppLovin ad-view listener call.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class DispatchRunnable6 implements Runnable {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable6(Object obj, Object obj2, Object obj3, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The locals are named out of order, but every call still receives first, second and third
        // in constructor order.
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        // Each case casts the payloads to its handler's types, so a selector that does not match
        // its payloads throws ClassCastException.
        switch (this.type) {
            case 0:
                com.applovin.impl.g1.b((com.applovin.impl.g1) obj, (com.applovin.impl.h1) obj3, (ConnectionHolder) obj2);
                break;
            case 1:
                com.vungle.ads.internal.util.q.a((String) obj, (com.vungle.ads.internal.util.t) obj3,
                        (com.vungle.ads.internal.g1) obj2);
                break;
            default:
                com.applovin.impl.x2.j((AppLovinAdViewEventListener) obj, (AppLovinAd) obj3, (AppLovinAdView) obj2);
                break;
        }
    }
}
