/*
 * Wraps one attribute of an icon multi-state conditional formatting in a Supplier, with the
 * attribute chosen by the construction index and read fresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;

/// IconFormattingSupplier fetches icon formatting attributes.
public final class IconFormattingSupplier implements Supplier {
    public final int caseIndex;
    public final IconMultiStateFormatting formatting;

    public IconFormattingSupplier(IconMultiStateFormatting formatting, int caseIndex) {
        this.caseIndex = caseIndex;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: return formatting.getIconSet();
            // Boolean flags come back boxed, since get returns Object.
            case 1: return formatting.isIconOnly();
            case 2: return formatting.isReversed();
            default: return formatting.getThresholds();
        }
    }
}
