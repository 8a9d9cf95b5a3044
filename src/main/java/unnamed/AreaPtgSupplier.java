/*
 * Turns one property of a formula area reference into a no-argument Supplier: a row or column
 * bound, one of its relative flags, or the formatted reference. The area and the selector are
 * fixed at construction. Each get call reads the area again, so later changes to the area show up
 * in later results.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaPtgBase;

// 0: AreaPtgBase::getFirstRow
// 1: AreaPtgBase::isFirstRowRelative
// 2: AreaPtgBase::getFirstColumn
// 3: AreaPtgBase::isFirstColRelative
// 4: AreaPtgBase::getLastRow
// 5: AreaPtgBase::isLastRowRelative
// 6: AreaPtgBase::getLastColumn
// 7: AreaPtgBase::isLastColRelative
// 8: AreaPtgBase::formatReferenceAsString
public final class AreaPtgSupplier implements Supplier {
    /**
     * Selector: 0 to 7 pick a single bound or flag, and kind 8, negatives and any value above 7
     * all give the formatted reference.
     */
    public final int kind;
    public final AreaPtgBase area;

    public AreaPtgSupplier(AreaPtgBase area, int kind) {
        this.kind = kind;
        this.area = area;
    } // AreaPtgSupplier

    @Override
    public final Object get() {
        // Ints and booleans come back boxed; for example, kind 1 yields a Boolean and kind 2 an
        // Integer.
        switch (this.kind) {
            default: return this.area.formatReferenceAsString();
            case 0: return this.area.getFirstRow();
            case 1: return this.area.isFirstRowRelative();
            case 2: return this.area.getFirstColumn();
            case 3: return this.area.isFirstColRelative();
            case 4: return this.area.getLastRow();
            case 5: return this.area.isLastRowRelative();
            case 6: return this.area.getLastColumn();
            case 7: return this.area.isLastColRelative();
        } // switch
    } // get

} // class
