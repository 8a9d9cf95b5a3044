/*
 * Shared supplier that wraps one SuppliedValueImpl, created in the constructor, in a LazyProvider.
 * Each get returns the holder's value cast to SuppliedValue.
 */
package unnamed;

public final class SingletonSupplier implements Provider5 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final ProviderUtil.LazyProvider holder;

    public SingletonSupplier() {
        SuppliedValueImpl instance =
                new SuppliedValueImpl();

        holder = new ProviderUtil.LazyProvider(instance);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) holder.value;
    }

}
