/*
 * Reports whether the active network offers internet access that the system has validated; no
 * active network or missing capabilities yields false.
 */
package com.mg.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork requires API 23 and the ACCESS_NETWORK_STATE permission.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }

        // Both capabilities are needed: a network behind a captive portal has INTERNET but lacks
        // VALIDATED, so this returns false for it.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    static class FailingNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public final void onAvailable(Network network) {
            // Not expected to be called; always fails
            throw null;
        }
    }
}
