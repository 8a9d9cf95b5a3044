/*
 * Provider6 that returns a new ProvidedValue on every get call.
 */
package unnamed;

public final class NewInstanceSupplier3 implements Provider6 {
    @Override // unnamed.Provider6
    public final Object get() {
        return new ProvidedValue();
    }
}
