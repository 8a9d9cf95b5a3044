/*
 * Builds a new ConsentManager on each getValue call. The application comes from the module, each
 * collaborator from its own provider, and the main-thread handler and executor from the static
 * fields on Threads. Both static values are null-checked after the settings store is read and
 * before any other provider is asked. The constructor arguments are passed in a fixed order that
 * must match ConsentManager's signature.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Application;
import android.os.Handler;

public final class ConsentManagerProvider implements ValueSupplier10 {
    public final SingletonProvider2 analyticsProvider;
    public final SingletonProvider2 cacheProvider;
    public final ClockProvider clockProvider;
    /**
     * getValue casts what this provider returns to ConsentFormLoader.
     */
    public final SingletonProvider2 historyProvider;
    public final AppModule module;
    public final SingletonProvider2 settingsProvider;
    public final SingletonProvider2 storeProvider;
    public final BackgroundThreadProvider threadProvider;

    public ConsentManagerProvider(AppModule module, SingletonProvider2 settingsProvider, SingletonProvider2 analyticsProvider, SingletonProvider2 historyProvider, ClockProvider clockProvider, BackgroundThreadProvider threadProvider, SingletonProvider2 cacheProvider, SingletonProvider2 storeProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.historyProvider = historyProvider;
        this.clockProvider = clockProvider;
        this.threadProvider = threadProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
    }

    @Override // unnamed.ValueSupplier10
    public final ConsentManager getValue() {
        // The module's application field is cast, so it must hold an Application.
        Application application = (Application) this.module.application;
        MmkvUtils store = (MmkvUtils) this.settingsProvider.getValue();
        Handler handler = Threads.mainHandler;
        // Throws at once if Threads.mainHandler has not been set, before the manager is built.
        Preconditions.checkNotNull(handler);
        ReentrantSafeExecutor reentrantSafeExecutor = Threads.executor;
        Preconditions.checkNotNull(reentrantSafeExecutor);
        AnalyticsTracker tracker = (AnalyticsTracker) this.analyticsProvider.getValue();
        ConsentFormLoader formLoader = (ConsentFormLoader) this.historyProvider.getValue();
        Clock clock = this.clockProvider.getValue();
        BackgroundThread thread = this.threadProvider.getValue();
        ConsentCache cache = (ConsentCache) this.cacheProvider.getValue();
        ConsentStore consentStore = (ConsentStore) this.storeProvider.getValue();
        // The handler and executor go between the application and the tracker, so the order must
        // stay in step with the ConsentManager constructor.
        return new ConsentManager(application, handler, reentrantSafeExecutor, tracker, formLoader, clock, thread, cache, consentStore);
    }
}
