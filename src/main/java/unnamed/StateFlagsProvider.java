/*
 * Offers one shared instance whose get returns, cast to StateFlags, the value held by a
 * LazyProvider built around a StateFlagsFactory.
 */
package unnamed;

public final class StateFlagsProvider implements Provider5 {

    public static final StateFlagsProvider INSTANCE = new StateFlagsProvider();
    public final ProviderUtil.LazyProvider provider;

    public StateFlagsProvider() {
        StateFlagsFactory factory = new StateFlagsFactory();
        provider = new ProviderUtil.LazyProvider(factory);
    }

    @Override
    public final StateFlags get() {
        return (StateFlags) provider.value;
    }

}
