/*
 * Exposes one EMF+ header field through a Supplier chosen by the kind given at construction:
 * flags, version, EMF+ flags, or logical DPI on either axis. Each get() reads the header again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusHeader;

public final class PlusHeaderSupplier implements Supplier {
    public final int kind;
    public final HemfPlusHeader header;

    public PlusHeaderSupplier(HemfPlusHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.header.getFlags();
            case 1:
                return this.header.getVersion();
            case 2:
                return this.header.getEmfPlusFlags();
            case 3:
                return this.header.getLogicalDpiX();
            // Every kind outside 0 to 3 returns the vertical logical DPI.
            default:
                return this.header.getLogicalDpiY();
        }
    }
}
