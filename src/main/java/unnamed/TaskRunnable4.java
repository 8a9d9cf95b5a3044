/*
 * Runnable that picks one of three actions by its kind byte and casts first and second to the
 * types that branch needs; callers must pair each kind with matching objects, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class TaskRunnable4 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    
    public TaskRunnable4(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final CallbackWrapper2 callbackWrapper2 = (CallbackWrapper2)this.first;
                final StatsSource statsSource = (StatsSource)this.second;
                final ResultCallback11 resultCallback11 = (ResultCallback11)callbackWrapper2.callback;
                // Hands the wrapper's callback and the stats source to a DispatchRunnable of kind
                // 2 on the main looper, so delivery happens on the main thread whatever thread
                // runs this.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(resultCallback11, statsSource, (byte)2));
                return;
            }
            case 1: {
                final com.vungle.ads.internal.ui.x vungleView = (com.vungle.ads.internal.ui.x)this.first;
                final WebView webView = (WebView)this.second;
                com.vungle.ads.internal.ui.x.a(vungleView, webView);
                return;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                final com.applovin.impl.adview.g adView = (com.applovin.impl.adview.g)this.first;
                final Runnable runnable = (Runnable)this.second;
                com.applovin.impl.y1.i(adView, runnable);
            }
        }
    }
}
