/*
 * Forwards Android connectivity callbacks to a Chromium network change detector as connection type
 * checks.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkChangeNotifierAutoDetect detector;

    public NetworkChangeCallback(final NetworkChangeNotifierAutoDetect owner) {
        this.detector = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // Changes are reported only while the detector is registered; the Network argument is
        // never used.
        if (this.detector.mRegistered) {
            this.detector.connectionTypeChanged();
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Link property changes and lost networks both reuse onAvailable with null, so all three
        // events trigger the same check.
        this.onAvailable(null);
    }

    @Override
    public final void onLost(Network network) {
        this.onAvailable(null);
    }
}
