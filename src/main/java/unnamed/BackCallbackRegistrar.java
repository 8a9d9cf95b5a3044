/*
 * Registers a back-invoked callback adapter with the given dispatcher, always at priority 1000000.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
