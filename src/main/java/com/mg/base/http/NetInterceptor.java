/*
 * An OkHttp application interceptor that rewrites URLs and fails fast when the device has no
 * network. intercept first passes the URL through overrideUrl and rebuilds the request only if the
 * URL changed. It then checks connectivity through BaseApplication.instance before handing the
 * request on with chain.proceed. overrideUrl is public and static, so code outside the chain can
 * map URLs the same way.
 */
package com.mg.base.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.io.IOException;

import com.mg.base.BaseApplication;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {
    private static final String JSONPARAMS = "jsonParams";
    private static final long SLOW_REQUEST_THRESHOLD_MS = 3000;
    private static final String TAG = "NetInterceptor";
    /**
     * Base-URL override: unset in a normal run. When set (to "http://127.0.0.1:<port>/"), every
     * request of the app's clients goes to that server, with the original host as the first path
     * segment.
     */
    public static final String BASE_URL_OVERRIDE = "app.baseUrlOverride";

    // Assumes a usable network whenever the connectivity state cannot be determined
    private static boolean hasActiveNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return true;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // This is the only path where the check itself reports "no network": the manager
            // exists but has no active network. Every other uncertain case lets the request
            // through.
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return true;
            }
            // The network counts as usable only if its capabilities include capability 12. A
            // network that is connected but lacks it blocks the request.
            return networkCapabilities.hasCapability(12);
        } catch (Exception unused) {
            return true;
        }
    }

    /** The URL to call: the given one, or with the base-URL override set, that server's path for it. */
    public static String overrideUrl(String url) {
        String override = System.getProperty(BASE_URL_OVERRIDE);
        // The startsWith test stops a URL that was already rewritten from getting the override
        // prefix a second time.
        if (override == null || url.startsWith(override)) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed URL. The scheme and port are
        // dropped. For example, with override O, host h, path /p and query q=1, the result is O +
        // "h/p?q=1".
        HttpUrl httpUrl = HttpUrl.get(url);
        return override + httpUrl.host() + httpUrl.encodedPath() + (httpUrl.encodedQuery() != null ? "?" + httpUrl.encodedQuery() : "");
    }

    private static String safeHost(HttpUrl httpUrl) {
        return httpUrl == null ? "?" : httpUrl.host();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context applicationContext;
        Request request = chain.request();
        String url = overrideUrl(request.url().toString());
        // The builder is only used when the URL really changed, so in a normal run the original
        // request object passes through untouched.
        if (!url.equals(request.url().toString())) {
            request = request.newBuilder().url(url).build();
        }
        // Without BaseApplication.instance the network check is skipped and the request proceeds.
        Context context = BaseApplication.instance;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null && !hasActiveNetwork(applicationContext)) {
            HttpUrl httpUrl = request.url();
            safeHost(httpUrl);
            httpUrl.encodedPath();
            Log.e(TAG, "No network available");
            // The request is stopped before chain.proceed, so no socket is opened and the caller
            // receives an ordinary IOException.
            throw new IOException("No network available");
        }
        long nanoTime = System.nanoTime();
        try {
            Response proceed = chain.proceed(request);
            // The nanosecond difference is turned into milliseconds by dividing by 1000000. A call
            // counts as slow only when it runs longer than 3000 ms.
            if ((System.nanoTime() - nanoTime) / 1000000 > 3000) {
                HttpUrl slowUrl = request.url();
                safeHost(slowUrl);
                slowUrl.encodedPath();
            }
            return proceed;
        } catch (IOException e) {
            System.nanoTime();
            HttpUrl failedUrl = request.url();
            safeHost(failedUrl);
            failedUrl.encodedPath();
            e.getMessage();
            // The same exception is thrown again, so interceptors and callers further up the chain
            // see the original failure type and message.
            throw e;
        }
    }
}
