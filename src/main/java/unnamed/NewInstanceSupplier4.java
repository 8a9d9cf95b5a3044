/*
 * A Supplier that returns a new SuppliedValue on each get, never a shared one.
 */
package unnamed;

import java.util.function.Supplier;

public final class NewInstanceSupplier4 implements Supplier {
    @Override
    public final Object get() {
        return new SuppliedValue();
    }
}
