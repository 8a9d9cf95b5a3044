/*
 * Dependency-container factory that builds a ConfiguredExecutors from one provider, one deferred
 * dependency and four executors, each looked up by its own annotated key.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsFactory implements Factory {
    public final AnnotatedKey backgroundExecutor;
    public final AnnotatedKey blockingExecutor;
    public final AnnotatedKey lightweightExecutor;
    public final AnnotatedKey scheduledExecutor;
    public ExecutorsFactory(AnnotatedKey backgroundExecutor, AnnotatedKey blockingExecutor, AnnotatedKey lightweightExecutor, AnnotatedKey scheduledExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final Object create(ComponentProvider provider) {
        ComponentContainer container;
        // The provider must be a ComponentContainer, or the cast fails. The four keys are resolved
        // in the order background, blocking, lightweight, scheduled. The last instance must be a
        // ScheduledExecutorService, while the others need only be Executors.
        return new ConfiguredExecutors((container = (ComponentContainer)provider).getProvider(MainDependency.class), container.getDeferred(DeferredDependency.class), (Executor)container.getInstance(backgroundExecutor), (Executor)container.getInstance(blockingExecutor), (Executor)container.getInstance(lightweightExecutor), (ScheduledExecutorService)container.getInstance(scheduledExecutor));
    }
}
