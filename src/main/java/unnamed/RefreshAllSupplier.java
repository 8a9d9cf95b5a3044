/*
 * Supplier over a RefreshAllRecord. Type 0 returns the result of a static RefreshAllRecord method
 * applied to the record; any other code returns the record's getRefreshAll value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RefreshAllRecord;

public final class RefreshAllSupplier
implements Supplier {
    public final int type;
    public final RefreshAllRecord record;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return RefreshAllRecord.a(this.record);
            }
        }
        return this.record.getRefreshAll();
    }

    public RefreshAllSupplier(RefreshAllRecord record, int type) {
        this.type = type;
        this.record = record;
    }
}
