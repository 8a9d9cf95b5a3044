/*
 * Supplier that exposes one field of a wrapped ObjectLinkRecord, chosen by kind: 0 gives the
 * anchor id, 1 the first link, and any other value the second link.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ObjectLinkRecord;

public final class ObjectLinkAnchorSupplier implements Supplier {
    public final int kind;
    public final ObjectLinkRecord record;

    public ObjectLinkAnchorSupplier(ObjectLinkRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> this.record.getAnchorId();
            case 1 -> this.record.getLink1();
            default -> this.record.getLink2();
        };
    }
}
