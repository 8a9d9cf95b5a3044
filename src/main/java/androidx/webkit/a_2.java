/*
 * Runnable that reports WebView start-up as complete by passing a new
 * WebViewCompat.NullReturningWebViewStartUpResult to the stored callback's onSuccess.
 */
package androidx.webkit;

import java.util.WeakHashMap;

public final class a_2 implements Runnable {
    public final WebViewCompat.WebViewStartUpCallback a;

    public a_2(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback) {
        this.a = webViewStartUpCallback;
    }

    @Override
    public final void run() {
        WeakHashMap weakHashMap = WebViewCompat.a;
        WebViewCompat.NullReturningWebViewStartUpResult startUpResult = new WebViewCompat.NullReturningWebViewStartUpResult();
        this.a.onSuccess(startUpResult);
    }
}
