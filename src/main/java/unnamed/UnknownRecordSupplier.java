/*
 * Supplies one view of an unknown Escher drawing record per get call. Selector 0 passes the record
 * to UnknownEscherRecord's static helper a, and any other selector returns getData.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.UnknownEscherRecord;

public final class UnknownRecordSupplier implements Supplier {
    public final int selector;
    public final UnknownEscherRecord record;

    public UnknownRecordSupplier(UnknownEscherRecord record, int selector) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        UnknownEscherRecord record = this.record;
        switch (selector) {
            case 0:
                return UnknownEscherRecord.a(record);
            default:
                return record.getData();
        }
    }
}
