/*
 * Supplier that builds a new SuppliedValue on each get and never reuses one.
 */
package unnamed;

import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier {
    public ObjectSupplier() {
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return new SuppliedValue();
    }
}
