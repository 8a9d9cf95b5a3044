package unnamed;

import java.util.Objects;

/** Runnable that passes a stored time value to a {@link ScheduledTask}. */
public final class TimedCallRunnable implements Runnable {
    public final long callTimeMillis;
    public final ScheduledTask timedCall;

    public TimedCallRunnable(ScheduledTask timedCall, long callTimeMillis) {
        this.callTimeMillis = callTimeMillis;
        // A null task is rejected here, so run() can call it without a check.
        this.timedCall = Objects.requireNonNull(timedCall);
    }

    @Override
    public final void run() {
        timedCall.execute(callTimeMillis);
    }
}
