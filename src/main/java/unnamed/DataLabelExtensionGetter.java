/*
 * Wraps a chart data-label extension record so that one of three static DataLabelExtensionRecord
 * methods can be called later through a Supplier, each given the record. Kind 0 chooses c, 1
 * chooses a and any other value b.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;

public final class DataLabelExtensionGetter implements Supplier {
    public final int kind;
    public final DataLabelExtensionRecord target;

    public DataLabelExtensionGetter(DataLabelExtensionRecord dataLabelExtensionRecord, int i) {
        this.kind = i;
        this.target = dataLabelExtensionRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DataLabelExtensionRecord.c(this.target);
            case 1:
                return DataLabelExtensionRecord.a(this.target);
            default:
                return DataLabelExtensionRecord.b(this.target);
        }
    }
}
