/*
 * Subclasses Handler so it can be built on a supplied Looper, with or without a message callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler
extends Handler {
    /**
     * Besides binding to the given looper, this constructor also calls Looper.getMainLooper()
     * without using its result.
     */
    public LooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
