/*
 * Packs four untyped arguments and an integer selector into one Runnable, so a single class can
 * stand in for eleven different deferred calls, mostly into static helpers under com.applovin. The
 * constructor only stores the values. run() later casts them to the parameter types of the call
 * that the selector picks and forwards them. Each selector must therefore be paired with arguments
 * of matching types and order, or the cast throws ClassCastException on whichever thread runs the
 * task.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.p2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;

import dns.model.DnsServerIpModel;

import java.io.File;

import org.json.JSONObject;

public final class AdDispatchRunnable implements Runnable {
    // Selects which SDK call run() forwards the four arguments to
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The selector comes last in the parameter list, and nothing is checked here, so a mismatch
     * only shows up inside run().
     */
    public AdDispatchRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                // A null argument passes any reference cast and reaches the callee unchanged.
                com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) first, (File) second, (com.applovin.impl.sdk.d_2.c_2) third, (com.applovin.impl.sdk.d_2.a_2) fourth);
                return;
            case 1:
                // Selector 1 is the only branch that calls outside the com.applovin packages,
                // passing two strings and a server-address model.
                com.alibaba.pdns.manager.d_2.b((String) first, (String) second, (DnsServerIpModel) third, (com.alibaba.pdns.manager.d_2.a_2) fourth);
                return;
            case 2:
                // Selectors 2 and 3 call the same class but expect different types as the second
                // argument, so swapping them fails the cast.
                com.applovin.impl.g1.c((com.applovin.impl.g1) first, (AppLovinNativeAdImpl) second, (Activity) third, (Uri) fourth);
                return;
            case 3:
                com.applovin.impl.g1.d((com.applovin.impl.g1) first, (com.applovin.impl.adview.a_2) second, (Activity) third, (Uri) fourth);
                return;
            case 4:
                com.applovin.impl.g2.a((com.applovin.impl.g2) first, (String) second, (com.applovin.impl.f2) third, (JSONObject) fourth);
                return;
            case 5:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) first, (MaxAdapter.OnCompletionListener) second, (MaxAdapterInitializationParameters) third, (Activity) fourth);
                return;
            case 6:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) first, (MaxAdapterResponseParameters) second, (MaxAdFormat) third, (Activity) fourth);
                return;
            case 7:
                com.applovin.impl.j.a((com.applovin.impl.j) first, (com.applovin.impl.j.b_2) second, (String) third, (String) fourth);
                return;
            case 8: {
                p2 p = (p2) first;
                ViewGroup group = (ViewGroup) second;
                // The second stored value, the group, is passed last because the callee takes the
                // activity and observer first.
                p2.d(p, (Activity) third, (AppLovinFullscreenAdViewObserver) fourth, group);
                return;
            }
            case 9:
                com.applovin.impl.s1.e((com.applovin.impl.s1) first, (String) second, (String) third, (Throwable) fourth);
                return;
            // Every selector outside 0 to 9, negative ones included, ends here and treats the
            // arguments as listener, ad, view and error code.
            default:
                com.applovin.impl.v2.y((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
        }
    }
}
