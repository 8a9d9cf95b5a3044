package com.mg.base.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;

import unnamed.BaseApp;
import unnamed.Logger2;
import unnamed.bz5;
import unnamed.eo3;
import unnamed.py3;
import unnamed.xw5;

/**
 * Short-circuits requests when the device reports no active network, and times each call against
 * SLOW_REQUEST_THRESHOLD_MS.
 */
public class NetInterceptor implements py3 {
    private static final String JSONPARAMS = "jsonParams";
    private static final long SLOW_REQUEST_THRESHOLD_MS = 3000;
    private static final String TAG = "NetInterceptor";

    // Assumes a usable network whenever the connectivity state cannot be determined
    private static boolean hasActiveNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return true;
            }
            // Only a missing active network is reported as offline. A missing manager, missing
            // capabilities or an exception counts as online, so a failed check never blocks
            // requests.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return true;
            }
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET.
            return networkCapabilities.hasCapability(12);
        } catch (Exception unused) {
            return true;
        }
    }

    private static String safeHost(eo3 httpUrl) {
        return httpUrl == null ? "?" : httpUrl.d;
    }

    @Override
    public bz5 intercept(py3.a chain) throws IOException {
        Context applicationContext;
        xw5 request = chain.request();
        // Without BaseApp.instance the network check is skipped and the request proceeds.
        Context context = BaseApp.instance;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null && !hasActiveNetwork(applicationContext)) {
            eo3 httpUrl = request.a;
            safeHost(httpUrl);
            httpUrl.b();
            Logger2.e("No network available");
            return null;
        }
        long nanoTime = System.nanoTime();
        try {
            bz5 proceed = chain.a(request);
            // Nanoseconds divided by 1,000,000 give milliseconds, e.g. 3,500,000,000 ns is 3500
            // ms, above the 3000 ms threshold.
            if ((System.nanoTime() - nanoTime) / 1000000 > 3000) {
                eo3 httpUrl2 = request.a;
                safeHost(httpUrl2);
                httpUrl2.b();
            }
            return proceed;
        } catch (IOException e) {
            System.nanoTime();
            eo3 httpUrl3 = request.a;
            safeHost(httpUrl3);
            httpUrl3.b();
            e.getMessage();
            // Rethrown unchanged, so the caller sees the original failure.
            throw e;
        }
    }
}
