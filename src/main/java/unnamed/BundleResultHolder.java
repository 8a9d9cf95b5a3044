/*
 * Passes a Bundle from a callback thread to a waiting thread. receiveBundle stores the bundle and
 * notifies, and awaitBundle blocks on the same AtomicReference monitor until the bundle arrives or
 * the timeout ends. The received flag lets a waiter return at once when the result came before it
 * started waiting.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultHolder extends BundleCallbackStub {
    public boolean received;
    public final AtomicReference resultRef;

    public BundleResultHolder() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.resultRef = new AtomicReference();
    }

    /**
     * Returns null when interrupted. After a timeout with no result it returns the reference's
     * current value, which is null unless it was set. A timeout of 0 waits with no limit.
     */
    public final Bundle awaitBundle(long timeoutMillis) {
        AtomicReference lock = this.resultRef;
        synchronized(lock) {
            if(!this.received) {
                try {
                    this.resultRef.wait(timeoutMillis);
                }
                catch(InterruptedException e) {
                    return null;
                }
            }

            return (Bundle)this.resultRef.get();
        }
    }

    /**
     * Reads one fixed entry from the bundle and casts it to type. A null bundle or a missing entry
     * gives null, and an entry of another type throws ClassCastException.
     */
    public static final Object getTypedValue(Class type, Bundle bundle) {
        Object value;
        if(bundle == null) {
            return null;
        }

        value = bundle.get("");
        return value != null ? type.cast(value) : null;
    }

    @Override
    public final void receiveBundle(Bundle bundle) {
        AtomicReference lock = this.resultRef;
        synchronized(lock) {
            try {
                this.resultRef.set(bundle);
                this.received = true;
            }
            finally {
                // Notifying in finally wakes the waiter even if storing the result fails.
                this.resultRef.notify();
            }
        }
    }
}
