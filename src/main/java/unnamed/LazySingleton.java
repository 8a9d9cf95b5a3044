/*
 * A shared provider whose get returns the value of a lazy holder built around an
 * IntegrationFlagProvider, cast to EnabledCheck.
 */
package unnamed;

public final class LazySingleton implements Provider5 {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final ProviderUtil.LazyProvider lazyValue = new ProviderUtil.LazyProvider(new IntegrationFlagProvider());

    @Override // unnamed.Provider5
    public final Object get() {
        return (EnabledCheck) this.lazyValue.value;
    }
}
