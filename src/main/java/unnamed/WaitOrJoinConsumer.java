/*
 * Adapts a timed Object.wait or Thread.join on a stored target to a failable two-argument
 * consumer, taking milliseconds as a Long and extra nanoseconds as an Integer.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class WaitOrJoinConsumer implements FailableBiConsumer {
    public final int kind;
    public final Object target;

    public WaitOrJoinConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            int i = this.kind;
            Object obj3 = this.target;
            // Both calls reject a negative millisecond value, or nanoseconds outside 0 to 999999,
            // with IllegalArgumentException.
            switch (i) {
                // Object.wait requires the caller to hold the target's monitor; otherwise it
                // throws IllegalMonitorStateException, which passes through the catch.
                case 0:
                    ((Object) obj3).wait(((Long) obj).longValue(), ((Integer) obj2).intValue());
                    return;
                // Any selector other than 0 casts the target to Thread, so a non-Thread target
                // throws ClassCastException here.
                default:
                    ((Thread) obj3).join(((Long) obj).longValue(), ((Integer) obj2).intValue());
                    return;
            }
        } catch (Throwable th) {
            // Every throwable, InterruptedException included, leaves unwrapped and keeps its type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
