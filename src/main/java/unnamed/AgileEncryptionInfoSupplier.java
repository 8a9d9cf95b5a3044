/*
 * Supplies a new Apache POI AgileEncryptionInfoBuilder on every get call, so callers never share a
 * builder.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;

public final class AgileEncryptionInfoSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new AgileEncryptionInfoBuilder();
    }
}
