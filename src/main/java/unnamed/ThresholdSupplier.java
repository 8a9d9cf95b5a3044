/*
 * Supplies one property of a fixed conditional-format Threshold chosen by mode: 0 returns the
 * type, 1 the formula, and any other value the value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.Threshold;

public final class ThresholdSupplier
implements Supplier {
    public final int mode;
    public final Threshold threshold;

    public ThresholdSupplier(Threshold threshold, int n) {
        this.mode = n;
        this.threshold = threshold;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        Threshold threshold = this.threshold;
        // Only 0 and 1 are matched, so modes 2 and -1 both reach getValue().
        switch (n) {
            default: {
                return threshold.getValue();
            }
            case 1: {
                return threshold.getFormula();
            }
            case 0: 
        }
        return threshold.getType();
    }
}
