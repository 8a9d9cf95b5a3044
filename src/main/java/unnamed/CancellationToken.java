/*
 * Reports whether the caller's generation still matches the current one and no cancellation
 * happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CancellationToken {
    public final AtomicLong generation = new AtomicLong();
    public volatile boolean cancelled;

    public final boolean isCurrent(long gen) {
        return !cancelled && generation.get() == gen;
    }
}
