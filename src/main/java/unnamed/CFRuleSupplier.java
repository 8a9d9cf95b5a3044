/*
 * Wraps one CFRule12Record as a Supplier whose get answers with a single value of that record,
 * picked by the mode given at construction, so the same record can be read lazily through several
 * suppliers.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

/**
 * @noinspection ALL
 */
public final class CFRuleSupplier implements Supplier {

    public final int mode;

    public final CFRule12Record record;

    public CFRuleSupplier(CFRule12Record record, int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Cases run out of numeric order, with 2 before 1; any mode outside 0 to 10, negatives
        // included, reaches the default and returns CFRule12Record.c of the record.
        switch (mode) {
            case 0:
                return CFRule12Record.f(record);
            case 2:
                return record.getDataBarFormatting();
            case 1:
                return CFRule12Record.d(record);
            case 3:
                return record.getMultiStateFormatting();
            case 4:
                return record.getColorGradientFormatting();
            case 5:
                return record.getFutureHeader();
            case 6:
                return CFRule12Record.g(record);
            case 7:
                return record.getParsedExpressionScale();
            case 8:
                return CFRule12Record.b(record);
            case 9:
                return record.getPriority();
            case 10:
                return CFRule12Record.e(record);
            default:
                return CFRule12Record.c(record);
        }
    }
}
