/*
 * A Supplier that reads one property of a fixed DataBarFormatting each time get() is called, with
 * the property chosen by a selector given at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.DataBarFormatting;

public final class DataBarFormattingGetter implements Supplier {
    public final int switching_field;
    public final DataBarFormatting target;

    public DataBarFormattingGetter(DataBarFormatting dataBarFormatting, int i) {
        this.switching_field = i;
        this.target = dataBarFormatting;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Selector 0 calls the static helper a; 1 to 4 read color, percent min, percent max and
        // threshold min; any other value reads threshold max. The byte percentages are boxed as
        // Byte.
        int i = this.switching_field;
        DataBarFormatting dataBarFormatting = this.target;
        switch (i) {
            case 0:
                return DataBarFormatting.a(dataBarFormatting);
            case 1:
                return dataBarFormatting.getColor();
            case 2:
                return Byte.valueOf(dataBarFormatting.getPercentMin());
            case 3:
                return Byte.valueOf(dataBarFormatting.getPercentMax());
            case 4:
                return dataBarFormatting.getThresholdMin();
            default:
                return dataBarFormatting.getThresholdMax();
        }
    }
}
