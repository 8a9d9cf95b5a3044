/*
 * Maps an Integer position to one child-element operation on a CTRImpl, so a read or an insert on
 * a chosen element list can be passed around as a Function. The selector fixed at construction
 * picks both the list and whether apply reads the element at that position (get…Array) or inserts
 * a new one there (insertNew…).
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrElementFunction implements Function {
    /**
     * Selector for apply: values 0 to 28 pick a named case, and every other value, negatives
     * included, falls through to insertNewBr.
     */
    public final int type;
    public final CTRImpl impl;

    public CtrElementFunction(CTRImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int type = this.type;
        CTRImpl impl = this.impl;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer, before impl is touched.
        int intValue = ((Integer) obj).intValue();
        // The read and the insert for one list are not always adjacent: delText reads at 15 but
        // inserts at 24, noBreakHyphen reads at 14 and inserts at 16, and endnoteReference reads
        // at 23 and inserts at 25. For example, selector 8 with argument 2 returns getTArray(2).
        switch (type) {
            case 0:
                return impl.insertNewSym(intValue);
            case 1:
                return impl.getAnnotationRefArray(intValue);
            case 2:
                return impl.insertNewTab(intValue);
            case 3:
                return impl.insertNewAnnotationRef(intValue);
            case 4:
                return impl.getPgNumArray(intValue);
            case 5:
                return impl.insertNewPgNum(intValue);
            case 6:
                return impl.getEndnoteRefArray(intValue);
            case 7:
                return impl.insertNewEndnoteRef(intValue);
            case 8:
                return impl.getTArray(intValue);
            case 9:
                return impl.insertNewT(intValue);
            case 10:
                return impl.getFootnoteRefArray(intValue);
            case 11:
                return impl.insertNewFootnoteRef(intValue);
            case 12:
                return impl.getDelInstrTextArray(intValue);
            case 13:
                return impl.insertNewDelInstrText(intValue);
            case 14:
                return impl.getNoBreakHyphenArray(intValue);
            case 15:
                return impl.getDelTextArray(intValue);
            case 16:
                return impl.insertNewNoBreakHyphen(intValue);
            case 17:
                return impl.getPictArray(intValue);
            case 18:
                return impl.insertNewPict(intValue);
            case 19:
                return impl.getYearLongArray(intValue);
            case 20:
                return impl.insertNewYearLong(intValue);
            case 21:
                return impl.getPtabArray(intValue);
            case 22:
                return impl.insertNewPtab(intValue);
            case 23:
                return impl.getEndnoteReferenceArray(intValue);
            case 24:
                return impl.insertNewDelText(intValue);
            case 25:
                return impl.insertNewEndnoteReference(intValue);
            case 26:
                return impl.getMonthShortArray(intValue);
            case 27:
                return impl.insertNewMonthShort(intValue);
            case 28:
                return impl.getBrArray(intValue);
            default:
                return impl.insertNewBr(intValue);
        }
    }
}
