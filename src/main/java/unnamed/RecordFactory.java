/*
 * Supplies a new object on each get: an EscherSpgrRecord for kind 0 and a CodeTypeFactory for any
 * other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpgrRecord;

public final class RecordFactory implements Supplier {
    public final byte kind;

    public RecordFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EscherSpgrRecord();
            default:
                return new CodeTypeFactory();
        }
    }
}
