/*
 * A WebView that, when inflated from layout attributes, switches on a broad web profile:
 * JavaScript and popups, DOM storage and databases, file access, zoom, geolocation, autoplay media
 * and no HTTP cache.
 */
package com.pelvalix.translate.google.web.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class X5WebView extends WebView {
    /**
     * Leaves every setting at the WebView default and context null; only the attribute constructor
     * configures the view.
     */
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        WebSettings mWebSettings = this.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 2 is LOAD_NO_CACHE, so every page is fetched from the network; the 2 in
        // setMixedContentMode below is MIXED_CONTENT_COMPATIBILITY_MODE.
        mWebSettings.setCacheMode(2);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setMixedContentMode(2);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setTextZoom(100);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // Mode 0 is MODE_PRIVATE, so geolocation data lives in an app-private "geolocation"
        // directory that getDir creates if absent.
        this.getSettings().setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setDefaultTextEncodingName("utf-8");
    }

    public Context context;
}
