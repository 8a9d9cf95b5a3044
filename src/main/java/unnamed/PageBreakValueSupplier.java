/*
 * A Supplier bound to one page break entry that, on each get, returns one of three static helpers
 * of PageBreakRecord.Break applied to it: c for type 0, a for type 1, and b for any other value.
 * Nothing is cached, so each get runs the helper again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PageBreakRecord;

public final class PageBreakValueSupplier implements Supplier {
    public final int type;
    public final PageBreakRecord.Break breakRecord;

    public PageBreakValueSupplier(PageBreakRecord.Break breakRecord, int i) {
        this.type = i;
        this.breakRecord = breakRecord;
    }

    @Override
    public final Object get() {
        int i = this.type;
        PageBreakRecord.Break breakRecord = this.breakRecord;
        switch (i) {
            case 0:
                return PageBreakRecord.Break.c(breakRecord);
            case 1:
                return PageBreakRecord.Break.a(breakRecord);
            default:
                return PageBreakRecord.Break.b(breakRecord);
        }
    }
}
