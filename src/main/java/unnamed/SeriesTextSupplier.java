/*
 * Wraps a SeriesTextRecord as a Supplier: kind 0 returns its id, kind 1 passes the record to the
 * class's static a method and returns the result, and any other kind returns its text.
 */
package unnamed;

// SeriesTextRecord 字段 getter 方法引用
public final class SeriesTextSupplier implements java.util.function.Supplier {
    public final int kind;
    public final org.apache.poi.hssf.record.chart.SeriesTextRecord target;
    public SeriesTextSupplier(org.apache.poi.hssf.record.chart.SeriesTextRecord target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.getId();
            case 1: return org.apache.poi.hssf.record.chart.SeriesTextRecord.a(target);
            default: return target.getText();
        }
    }
}
