/*
 * Exposes 24 indexed getters and inserters of a CTTrPrBaseImpl as a Function from an Integer index
 * to an element, with `kind` choosing the method. Each get method reads the element at that index,
 * and each insertNew method creates an element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrArrayAccessor implements Function {
    public final int kind;
    public final CTTrPrBaseImpl trPr;

    public TrPrArrayAccessor(CTTrPrBaseImpl cTTrPrBaseImpl, int i) {
        this.kind = i;
        this.trPr = cTTrPrBaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTTrPrBaseImpl cTTrPrBaseImpl = this.trPr;
        // A null argument throws NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        // Kinds do not follow a strict get/insert pairing. GridAfter uses 0 for get and 9 for
        // insert, while most other properties use an odd kind for get and the next even kind for
        // insert, or the reverse.
        switch (i) {
            case 0:
                return cTTrPrBaseImpl.getGridAfterArray(intValue);
            case 1:
                return cTTrPrBaseImpl.getCantSplitArray(intValue);
            case 2:
                return cTTrPrBaseImpl.insertNewCantSplit(intValue);
            case 3:
                return cTTrPrBaseImpl.getTrHeightArray(intValue);
            case 4:
                return cTTrPrBaseImpl.insertNewTrHeight(intValue);
            case 5:
                return cTTrPrBaseImpl.getDivIdArray(intValue);
            case 6:
                return cTTrPrBaseImpl.insertNewDivId(intValue);
            case 7:
                return cTTrPrBaseImpl.getCnfStyleArray(intValue);
            case 8:
                return cTTrPrBaseImpl.insertNewCnfStyle(intValue);
            case 9:
                return cTTrPrBaseImpl.insertNewGridAfter(intValue);
            case 10:
                return cTTrPrBaseImpl.getGridBeforeArray(intValue);
            case 11:
                return cTTrPrBaseImpl.insertNewGridBefore(intValue);
            case 12:
                return cTTrPrBaseImpl.getWAfterArray(intValue);
            case 13:
                return cTTrPrBaseImpl.insertNewWAfter(intValue);
            case 14:
                return cTTrPrBaseImpl.getHiddenArray(intValue);
            case 15:
                return cTTrPrBaseImpl.insertNewHidden(intValue);
            case 16:
                return cTTrPrBaseImpl.getWBeforeArray(intValue);
            case 17:
                return cTTrPrBaseImpl.insertNewWBefore(intValue);
            case 18:
                return cTTrPrBaseImpl.getJcArray(intValue);
            case 19:
                return cTTrPrBaseImpl.insertNewJc(intValue);
            case 20:
                return cTTrPrBaseImpl.getTblCellSpacingArray(intValue);
            case 21:
                return cTTrPrBaseImpl.insertNewTblCellSpacing(intValue);
            case 22:
                return cTTrPrBaseImpl.getTblHeaderArray(intValue);
            // Reached for 23 and for any value outside 0 to 22.
            default:
                return cTTrPrBaseImpl.insertNewTblHeader(intValue);
        }
    }
}
