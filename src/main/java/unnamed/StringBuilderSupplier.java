/*
 * Raw Supplier that returns a new, empty StringBuilder on each call to get.
 */
package unnamed;

import java.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier {
    @Override
    public final Object get() {
        return new StringBuilder();
    }
}
