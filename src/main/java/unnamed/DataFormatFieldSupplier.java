/*
 * Wraps one DataFormatRecord with a fixed kind so each get call reads one field of the record at
 * call time, letting one class serve as five getters.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.DataFormatRecord;

// 返回 DataFormatRecord 的单个字段值, 共 5 个变体;持 kind 区分变体
public final class DataFormatFieldSupplier implements Supplier {

    public final int kind;
    public final DataFormatRecord target;

    public DataFormatFieldSupplier(DataFormatRecord target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 3 give numeric fields; any other kind, such as 4 or -1, falls to the default
        // and yields the boolean flag boxed as Object.
        return switch (kind) {
            case 0 -> target.getPointNumber();
            case 1 -> target.getSeriesIndex();
            case 2 -> target.getSeriesNumber();
            case 3 -> target.getFormatFlags();
            default -> target.isUseExcel4Colors();
        };
    }
}
