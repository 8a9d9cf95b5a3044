package unnamed;


import java.util.AbstractMap;
import java.util.Collection;

/**
 * Runs one of several actions on the target object, selected by {@code kind}.
 */
public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // kind decides which cast target gets, so a target of another type fails with
        // ClassCastException.
        switch (kind) {
            case 3:
                ((ClientEventReporter) target).flushEvents();
                return;
            case 5: {
                AbstractMap tasks = ((TaskRegistry) target).tasks;
                // Stops every registered task; a null map means there is nothing to stop.
                if (tasks != null) {
                    for (RegisteredTask task : (Collection<RegisteredTask>) tasks.values()) {
                        task.stop();
                    }
                }
                return;
            }
        }
    }
}
