/*
 * Builds a new ServiceBundle on each getValue call from four injected providers, so the bundle's
 * parts are fetched when a bundle is requested, not when the factory is made.
 */
package unnamed;

public final class ServiceBundleFactory implements ValueSupplier10 {
    public final SingletonProvider2 sourceProvider;
    public final ProviderFactory3 optionsProvider;
    public final SingletonProvider2 stateProvider;
    public final SingletonProvider2 contextProvider;

    public ServiceBundleFactory(SingletonProvider2 sourceProvider, ProviderFactory3 optionsProvider, SingletonProvider2 stateProvider, SingletonProvider2 contextProvider) {
        this.sourceProvider = sourceProvider;
        this.optionsProvider = optionsProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ServiceBundle getValue() {
        // The providers are queried on every call in the order source, options, state, context.
        // Three results are cast, so a provider returning the wrong type fails here with
        // ClassCastException.
        return new ServiceBundle((BundleSource) this.sourceProvider.getValue(), this.optionsProvider.getValue(), (BundleState) this.stateProvider.getValue(), (BundleContext) this.contextProvider.getValue());
    }
}
