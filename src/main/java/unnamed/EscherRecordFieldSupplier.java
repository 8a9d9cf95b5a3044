/*
 * Supplies one header value of a captured EscherRecord as a boxed number, read from the record
 * again on every get() call, with the field picked by the kind fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherRecord;

/**
 * Supplies one header field of an {@link EscherRecord}, selected by {@code kind}.
 */
public final class EscherRecordFieldSupplier implements Supplier {
    public final int kind;
    public final EscherRecord record;
    public EscherRecordFieldSupplier(EscherRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }


    @Override
    public final Object get() {
        int kind = this.kind;
        EscherRecord escherRecord = this.record;
        // Kinds 0 to 3 give record id, version, instance and options as Short; any other kind
        // gives the record size, boxed as Integer rather than Short.
        switch (kind) {
            case 0:
                return Short.valueOf(escherRecord.getRecordId());

            case 1:
                return Short.valueOf(escherRecord.getVersion());

            case 2:
                return Short.valueOf(escherRecord.getInstance());

            case 3:
                return Short.valueOf(escherRecord.getOptions());

            default:
                return Integer.valueOf(escherRecord.getRecordSize());
        }
    }
}
