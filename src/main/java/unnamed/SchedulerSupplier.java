/*
 * Supplies a new single-thread scheduled executor on every get call, with threads from a
 * NamedThreadFactory named "Firebase Scheduler".
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements ComponentSupplier {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lazy = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
    }
}
