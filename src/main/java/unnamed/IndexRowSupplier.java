/*
 * Reads one row bound from an HSSF index record on each get call and returns the int boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IndexRecord;

// 0: IndexRecord::getFirstRow
// 1: IndexRecord::getLastRowAdd1
public final class IndexRowSupplier implements Supplier {
    public final int kind;
    public final IndexRecord record;

    public IndexRowSupplier(IndexRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    } // IndexRowSupplier

    @Override
    public final Object get() {
        // Kind 0 gives the first row; every other kind gives getLastRowAdd1.
        switch (this.kind) {
            default: return this.record.getLastRowAdd1();
            case 0: return this.record.getFirstRow();
        } // switch
    } // get

} // class
