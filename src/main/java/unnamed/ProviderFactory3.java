/*
 * Builds a new ApplicationService on each getValue call from the module's application, the values
 * of the config and context-holder providers, and the shared ExecutorHolder executor.
 */
package unnamed;

import android.app.Application;

public final class ProviderFactory3 implements ValueSupplier10 {
    public final AppModule appModule;
    public final SingletonProvider2 configProvider;
    public final SingletonProvider2 loggerProvider;

    public ProviderFactory3(AppModule module, SingletonProvider2 configSource, SingletonProvider2 loggerSource) {
        this.appModule = module;
        this.configProvider = configSource;
        this.loggerProvider = loggerSource;
    }

    @Override
    public final ApplicationService getValue() {
        // The module's application field is cast to Application, so it must hold an Application
        // instance.
        Application application = (Application) this.appModule.application;
        AppConfig config = (AppConfig) this.configProvider.getValue();
        AppContextHolder contextHolder = (AppContextHolder) this.loggerProvider.getValue();
        ReentrantSafeExecutor executor = ExecutorHolder.executor;
        // The executor is checked with NullChecks.requireNonNull before construction, so
        // ExecutorHolder must already hold it when getValue is first called.
        NullChecks.requireNonNull(executor);
        return new ApplicationService(application, config, contextHolder, executor);
    }
}
