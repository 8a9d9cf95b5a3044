package com.mg.base;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The first onAvailable delivery to this callback raises a NullPointerException.
 */
class NetworkUtils$1 extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        // Not expected to be called; always fails
        throw null;
    }
}
