/*
 * ValueProvider that always returns DefaultValues.INSTANCE. Its single instance lives in Holder
 * and is created when Holder is first used.
 */
package unnamed;

public final class SingletonSupplier2 implements ValueProvider {
    @Override
    public final Object get() {
        return DefaultValues.INSTANCE;
    }

    public static final class Holder {
        public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    }
}
