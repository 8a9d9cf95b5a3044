/*
 * Supplies a fresh Escher record on each get: kind 0 yields an EscherDgRecord, and any other kind
 * yields an EscherSubRecord.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;

public final class EscherRecordSupplier implements Supplier {
    public final byte kind;

    public EscherRecordSupplier(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EscherDgRecord();
            default:
                return new EscherSubRecord();
        }
    }
}
