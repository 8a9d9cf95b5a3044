/*
 * Reads the handle of the active network, and runs code with a chosen network handle stored in a
 * thread-local.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class TaskDispatcher {
    public static final ThreadLocal<Long> callingNetworkHandle = new ThreadLocal<>();

    public static long getActiveNetworkHandle(Context context) {
        Network activeNetwork;
        if (context == null) {
            // A null context, a missing ConnectivityManager and the absence of an active network
            // all give -1.
            return -1L;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            activeNetwork = null;
        } else {
            activeNetwork = connectivityManager.getActiveNetwork();
        }
        if (activeNetwork == null) {
            return -1L;
        }
        return activeNetwork.getNetworkHandle();
    }

    public static void runWithNetworkHandle(long j, Runnable runnable) {
        ThreadLocal<Long> threadLocal = callingNetworkHandle;
        Long l = threadLocal.get();
        // The previous value is put back afterwards, or removed if there was none, on both the
        // normal and the throwing path. If an outer call sets 5 and a nested call sets 7, the
        // value is 5 again once the nested call returns.
        threadLocal.set(Long.valueOf(j));
        try {
            runnable.run();
            if (l == null) {
                threadLocal.remove();
            } else {
                threadLocal.set(l);
            }
        } catch (Throwable th) {
            if (l == null) {
                threadLocal.remove();
            } else {
                threadLocal.set(l);
            }
            throw th;
        }
    }
}
