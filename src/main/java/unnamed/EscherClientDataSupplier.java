/*
 * Wraps an Escher client data record as a Supplier. A selector fixed at construction picks the
 * result: 0 yields what a static helper on the record class returns for this record, and anything
 * else yields the record's remaining data.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientDataRecord;

public final class EscherClientDataSupplier implements Supplier {
    public final int kind;
    public final EscherClientDataRecord record;

    public EscherClientDataSupplier(EscherClientDataRecord escherClientDataRecord, int i) {
        this.kind = i;
        this.record = escherClientDataRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        EscherClientDataRecord escherClientDataRecord = this.record;
        // The selector is read on every call but is final, so one object always takes the same
        // branch.
        switch (i) {
            case 0:
                return EscherClientDataRecord.a(escherClientDataRecord);
            default:
                return escherClientDataRecord.getRemainingData();
        }
    }
}
