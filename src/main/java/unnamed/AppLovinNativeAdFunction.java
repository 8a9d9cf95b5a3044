/*
 * Adapts static helpers of AppLovinNativeAdImpl to the androidx Function interface, so that one
 * class can serve nine different callbacks. The constructor fixes a target ad and a case index.
 * Each apply call casts its argument and passes it, together with the target, to the helper that
 * index picks. Index 1 expects a JSONArray and every other index expects the j5 type. An argument
 * of the wrong type fails with ClassCastException before any helper runs.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class AppLovinNativeAdFunction implements Function {
    public final int caseIndex;
    public final AppLovinNativeAdImpl target;

    public AppLovinNativeAdFunction(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.caseIndex = i;
        this.target = appLovinNativeAdImpl;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Indices 0 through 7 each pick their own helper; any other value, negative or above 7,
        // falls through to q.
        switch (this.caseIndex) {
            case 0:
                return AppLovinNativeAdImpl.r(this.target, (com.applovin.impl.j5) obj);
            case 1:
                return AppLovinNativeAdImpl.z(this.target, (JSONArray) obj);
            case 2:
                return AppLovinNativeAdImpl.u(this.target, (com.applovin.impl.j5) obj);
            case 3:
                return AppLovinNativeAdImpl.w(this.target, (com.applovin.impl.j5) obj);
            case 4:
                return AppLovinNativeAdImpl.s(this.target, (com.applovin.impl.j5) obj);
            case 5:
                return AppLovinNativeAdImpl.x(this.target, (com.applovin.impl.j5) obj);
            case 6:
                return AppLovinNativeAdImpl.y(this.target, (com.applovin.impl.j5) obj);
            case 7:
                return AppLovinNativeAdImpl.A(this.target, (com.applovin.impl.j5) obj);
            default:
                return AppLovinNativeAdImpl.q(this.target, (com.applovin.impl.j5) obj);
        }
    }
}
