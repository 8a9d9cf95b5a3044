/*
 * Exposes finish(), an empty method, to WebView page script and stores the listener it is given.
 */
package com.pelvalix.translate.google.web.webjs;

import android.webkit.JavascriptInterface;

public class PayJavaScriptInterface {
    public final PayJavaScriptListen listener;

    public PayJavaScriptInterface(PayJavaScriptListen listen) {
        this.listener=listen;
    }

    @JavascriptInterface
    public void finish() {
    }
}
