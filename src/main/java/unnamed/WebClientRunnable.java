/*
 * Defers one of three static helper calls on a web client, each given the stored WebView, until
 * run is invoked; kind picks which helper is called.
 */
package unnamed;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

// 以 Runnable 形式调用 VungleWebClient.d / c / a
public final class WebClientRunnable implements Runnable
{
    /**
     * Values other than 0 and 1 all select the third helper.
     */
    public final int kind;
    public final VungleWebClient client;
    public final WebView webView;

    public WebClientRunnable( VungleWebClient client, WebView webView, int kind )
    {
        this.kind = kind;
        this.client = client;
        this.webView = webView;
    }

    @Override
    public final void run()
    {
        // Both references are captured at construction, so the helper receives the same client and
        // WebView whenever run is called later, even if the view has changed state since.
        final WebView wv = webView;
        final VungleWebClient c = client;
        switch( kind )
        {
        case 0:  VungleWebClient.d( c, wv ); return;
        case 1:  VungleWebClient.c( c, wv ); return;
        default: VungleWebClient.a( c, wv ); return;
        }
    }
}
