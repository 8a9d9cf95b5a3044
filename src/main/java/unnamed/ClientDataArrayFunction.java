/*
 * Wraps a CTClientDataImpl so that any one of thirty indexed accessors or inserters can be passed
 * around as a Function that takes an Integer position. The selector stored at construction picks
 * the call on every apply. The argument is unboxed before the call, so a null input fails with a
 * NullPointerException and a non-Integer input with a ClassCastException, before the element is
 * reached.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayFunction implements Function {
    /**
     * Values 0 to 28 map to specific methods, and any other value, including a negative one, takes
     * the getUIObjArray branch.
     */
    public final int index;
    public final CTClientDataImpl impl;

    public ClientDataArrayFunction(CTClientDataImpl cTClientDataImpl, int i) {
        this.index = i;
        this.impl = cTClientDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Get and xget calls read the element at the given position, while insertNew calls create
        // one there, so a wrong selector changes the document instead of reading it.
        switch (this.index) {
            // Readers and inserters are not paired by number: the Anchor inserter is 0 but its
            // reader is 8, so check each number here rather than inferring it from a neighbouring
            // case.
            case 0:
                return this.impl.insertNewAnchor(((Integer) obj).intValue());
            case 1:
                // Following the XMLBeans convention, xget variants return the schema-typed XML
                // value while plain get variants return the converted Java value, so the result
                // type of apply depends on the selector.
                return this.impl.xgetNoThreeD2Array(((Integer) obj).intValue());
            case 2:
                return this.impl.insertNewNoThreeD2(((Integer) obj).intValue());
            case 3:
                return this.impl.xgetAutoScaleArray(((Integer) obj).intValue());
            case 4:
                return this.impl.insertNewAutoScale(((Integer) obj).intValue());
            case 5:
                return this.impl.xgetMultiLineArray(((Integer) obj).intValue());
            case 6:
                return this.impl.insertNewMultiLine(((Integer) obj).intValue());
            case 7:
                return this.impl.getAutoFillArray(((Integer) obj).intValue());
            case 8:
                return this.impl.getAnchorArray(((Integer) obj).intValue());
            case 9:
                return this.impl.getAutoLineArray(((Integer) obj).intValue());
            case 10:
                return this.impl.getPrintObjectArray(((Integer) obj).intValue());
            case 11:
                return this.impl.getWidthMinArray(((Integer) obj).intValue());
            case 12:
                return this.impl.getLockedArray(((Integer) obj).intValue());
            case 13:
                return this.impl.xgetScriptExtendedArray(((Integer) obj).intValue());
            case 14:
                return this.impl.insertNewScriptExtended(((Integer) obj).intValue());
            case 15:
                return this.impl.getNoThreeD2Array(((Integer) obj).intValue());
            case 16:
                return this.impl.getVisibleArray(((Integer) obj).intValue());
            case 17:
                return this.impl.getScriptExtendedArray(((Integer) obj).intValue());
            case 18:
                return this.impl.getMinArray(((Integer) obj).intValue());
            case 19:
                return this.impl.getCFArray(((Integer) obj).intValue());
            case 20:
                return this.impl.getMaxArray(((Integer) obj).intValue());
            case 21:
                return this.impl.getColoredArray(((Integer) obj).intValue());
            case 22:
                return this.impl.xgetFmlaGroupArray(((Integer) obj).intValue());
            case 23:
                return this.impl.insertNewFmlaGroup(((Integer) obj).intValue());
            case 24:
                return this.impl.getIncArray(((Integer) obj).intValue());
            case 25:
                return this.impl.getMoveWithCellsArray(((Integer) obj).intValue());
            case 26:
                return this.impl.getMultiSelArray(((Integer) obj).intValue());
            case 27:
                return this.impl.getLCTArray(((Integer) obj).intValue());
            case 28:
                return this.impl.getScriptLanguageArray(((Integer) obj).intValue());
            // Every selector outside 0 to 28 ends up here and reads UIObj instead of failing.
            default:
                return this.impl.getUIObjArray(((Integer) obj).intValue());
        }
    }
}
