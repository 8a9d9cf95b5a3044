/*
 * Packs one of six static calls into a Runnable. The constructor records a kind code and three
 * untyped argument slots. run() switches on that code, casts the slots to the types that call
 * expects and passes them in. A caller must pair each kind with objects of matching types, or
 * run() throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.qs2;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class AdTaskRunnable3
implements Runnable {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Fixed to kind 3. It stores the Executor in first and the u4 in third, so run() passes them
     * to u4.a in the order u4, Executor, b_2.
     */
    public AdTaskRunnable3(com.applovin.impl.u4 object3, Executor object, com.applovin.impl.u4.b_2 object2) {
        this.kind = 3;
        this.third = object3;
        this.first = object;
        this.second = object2;
    }

    /**
     * Parameters arrive as first, kind, second, third, which is not the order the fields are
     * declared in.
     */
    public AdTaskRunnable3(Object object, int n, Object object2, Object object3) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.third;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            case 0: {
                com.applovin.impl.p8.b((WebView)object3, (String)object2, (com.applovin.impl.u4)object);
                break;
            }
            case 1: {
                ((qs2)object3).a((HashMap)object2, (Context)object);
                break;
            }
            case 2: {
                com.applovin.impl.r5.e((com.applovin.impl.r5)object3, (com.applovin.impl.f5)object2, (com.applovin.impl.e5.a_2)object);
                break;
            }
            case 3: {
                com.applovin.impl.u4.a((com.applovin.impl.u4)object, (Executor)object3, (com.applovin.impl.u4.b_2)object2);
                break;
            }
            case 4: {
                com.applovin.impl.v2.j((MaxAdReviewListener)object3, (String)object2, (MaxAd)object);
                break;
            }
            // Any kind other than 0 to 4, negatives included, lands here.
            default: {
                com.applovin.impl.y1.m((com.applovin.impl.y1)object3, (com.applovin.impl.b_2)object2, (com.applovin.impl.u4)object);
                break;
            }
        }
    }
}
