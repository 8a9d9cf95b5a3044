package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * The translation SDK's component. {@link TranslatorRegistry#register} makes a new one for each
 * engine configuration it loads; tasks that captured an older one see that it is no longer the
 * {@link #instance}.
 */
public final class ServiceLocator {
    public static volatile ServiceLocator instance;

    public final Context context;
    public final ContextProvider contextProvider;
    public final EngineSettings settings;
    public final ProbeTracker probeTracker;

    public ServiceLocator(Context context, ContextProvider contextProvider, EngineSettings settings) {
        this.context = context;
        this.contextProvider = contextProvider;
        this.settings = settings;
        this.probeTracker = new ProbeTracker(context);
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void execute(ServiceLocator locator, Runnable task) {
        NetworkTaskUtils.executor.execute(task);
    }

    public static Object call(ServiceLocator locator, Callable<?> task) throws Exception {
        return task.call();
    }
}
