/*
 * Supplier that returns a new LoggerConfig on each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class LoggerConfigSupplier implements Supplier {
    @Override
    public final Object get() {
        return new LoggerConfig();
    }
}
