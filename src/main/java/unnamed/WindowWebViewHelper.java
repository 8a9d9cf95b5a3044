/*
 * Static wrappers that turn off status bar contrast enforcement on a Window and remove a WebView's
 * render process client.
 */
package unnamed;

import android.view.Window;
import android.webkit.WebView;

public final class WindowWebViewHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }
}
