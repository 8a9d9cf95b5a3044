/*
 * Tracks an attempt count and the wall-clock time of the next allowed attempt, starting at attempt
 * 1 with the base delay.
 */
package unnamed;

public final class RetryBackoff {
    public final e3d clock;
    public int attempts;
    public long nextAttemptTime;

    public RetryBackoff(e3d clock) {
        this.clock = clock;
        this.attempts = 1;
        this.nextAttemptTime = this.computeNextAttemptTime();
    }

    // Doubles the base delay per attempt, capped at the configured maximum.
    public final long computeNextAttemptTime() {
        e3d clock = this.clock;
        xg5.h(clock);
        long base = (Long) jsb.w.a(null);
        long max = (Long) jsb.x.a(null);

        // The loop doubles attempts - 1 times. With base 1000, max 60000 and attempts 4, it
        // produces 2000, 4000 and 8000, so the result is now + 8000. Overflow to a negative value
        // also clamps to max.
        for(int i = 1; i < this.attempts; ++i) {
            base += base;
            if (base >= max || base < 0L) {
                base = max;
                break;
            }
        }

        clock.d().getClass();
        // The delay is added to System.currentTimeMillis. nextAttemptTime changes only when a
        // caller stores a new result, so raising attempts alone doesn't move it.
        long now = System.currentTimeMillis();
        return now + Math.min(base, max);
    }
}
