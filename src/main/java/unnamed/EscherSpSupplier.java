/*
 * Supplies one value from an Escher shape record, with the kind fixed at construction choosing
 * which. Kind 0 passes the record to the static EscherSpRecord.a, 1 returns the shape type, 2 the
 * shape id, and any other kind the flags.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpRecord;

public final class EscherSpSupplier implements Supplier {
    public final int kind;
    public final EscherSpRecord record;

    public EscherSpSupplier(EscherSpRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        EscherSpRecord record = this.record;
        switch (i) {
            case 0:
                return EscherSpRecord.a(record);
            case 1:
                // Primitive results are boxed because get returns Object.
                return record.getShapeType();
            case 2:
                return record.getShapeId();
            default:
                return record.getFlags();
        }
    }
}
