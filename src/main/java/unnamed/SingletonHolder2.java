/*
 * Provider that returns the value held by its LazyProvider, which is built with a ValueFactory.
 */
package unnamed;

public final class SingletonHolder2 implements Provider5 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
    public final ProviderUtil.LazyProvider holder = new ProviderUtil.LazyProvider(new ValueFactory());

    @Override
    public final Object get() {
        // Reads the holder's value field directly and casts it to SingletonValue.
        return (SingletonValue) this.holder.value;
    }
}
