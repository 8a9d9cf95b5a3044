/*
 * Wraps a throughput listener, taking its executor and forwarding every observation, with equality
 * and hashing decided by the wrapped listener.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityThroughputListener;

public final class ThroughputListenerWrapper extends NetworkQualityThroughputListener {
    public final NetworkQualityThroughputListener delegate;

    public ThroughputListenerWrapper(NetworkQualityThroughputListener networkQualityThroughputListener) {
        // The wrapped listener's executor is given to the superclass and is also returned by
        // getExecutor.
        super(networkQualityThroughputListener.getExecutor());
        this.delegate = networkQualityThroughputListener;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers around equal listeners compare equal and hash alike, so set and map lookups
        // treat them as one entry.
        if (obj != null && (obj instanceof ThroughputListenerWrapper)) {
            return this.delegate.equals(((ThroughputListenerWrapper) obj).delegate);
        }
        return false;
    }

    @Override // org.chromium.net.NetworkQualityThroughputListener
    public final Executor getExecutor() {
        // Asks the wrapped listener each time instead of keeping its own copy.
        return this.delegate.getExecutor();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // org.chromium.net.NetworkQualityThroughputListener
    public final void onThroughputObservation(int throughput, long timestamp, int source) {
        this.delegate.onThroughputObservation(throughput, timestamp, source);
    }
}
