/*
 * Supplies one fill property of a PatternFormatting as an Integer, read on each get call: kind 0
 * gives the fill pattern and any other kind the fill foreground colour.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.PatternFormatting;

public final class PatternFormattingSupplier implements Supplier {
    /**
     * Only 0 selects the pattern; negatives also fall to the colour branch.
     */
    public final int kind;
    public final PatternFormatting formatting;

    public PatternFormattingSupplier(PatternFormatting patternFormatting, int i) {
        this.kind = i;
        this.formatting = patternFormatting;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        PatternFormatting patternFormatting = this.formatting;
        switch (i) {
            case 0:
                return Integer.valueOf(patternFormatting.getFillPattern());
            default:
                return Integer.valueOf(patternFormatting.getFillForegroundColor());
        }
    }
}
