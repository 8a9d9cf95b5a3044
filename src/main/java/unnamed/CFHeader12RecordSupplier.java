/*
 * Lazily supplies one value from a CFHeader12Record: kind 0 passes the record to the static helper
 * a, and any other kind returns its future header.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;

public final class CFHeader12RecordSupplier implements Supplier {
    /**
     * Only 0 is special; every other value reaches the default branch.
     */
    public final int kind;
    public final CFHeader12Record record;

    public CFHeader12RecordSupplier(CFHeader12Record cFHeader12Record, int i) {
        this.kind = i;
        this.record = cFHeader12Record;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CFHeader12Record cFHeader12Record = this.record;
        switch (i) {
            case 0:
                return CFHeader12Record.a(cFHeader12Record);
            default:
                return cFHeader12Record.getFutureHeader();
        }
    }
}
