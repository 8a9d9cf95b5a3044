/*
 * Supplies the handle of the currently active network, or -1 when there is no ConnectivityManager
 * or no active network. Each call queries again, so the value follows network changes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.function.LongSupplier;

public final class NetworkHandleSupplier implements LongSupplier {

    public final Context context;

    public NetworkHandleSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final long getAsLong() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork =
                connectivityManager == null ? null : connectivityManager.getActiveNetwork();
        return activeNetwork == null ? -1 : activeNetwork.getNetworkHandle();
    }
}
