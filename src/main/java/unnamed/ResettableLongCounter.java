package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Resettable counter that starts at Integer.MAX_VALUE, 2147483647, and drops to zero on reset.
 */
public final class ResettableLongCounter extends Resettable {
    public static final SessionFactory DEFAULT = new SessionFactory((byte) 1);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        counter.set(0L);
    }
}
