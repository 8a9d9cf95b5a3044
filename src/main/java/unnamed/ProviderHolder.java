/*
 * Singleton provider that exposes the value held by a lazy provider built from a ProviderFactory.
 */
package unnamed;

public final class ProviderHolder implements Provider5 {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ProviderUtil.LazyProvider provider = new ProviderUtil.LazyProvider(new ProviderFactory());

    public ProviderHolder() {
    }

    /**
     * Reads the value through get and throws the result away.
     */
    public static void touchProvider() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        // Reads the value field directly and casts it, so a value of any other type fails here.
        return (ProviderValue) this.provider.value;
    }
}
