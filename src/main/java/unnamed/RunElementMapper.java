/*
 * Maps an Integer index to a child element of a text run bean. Each kind picks one element type
 * and either reads the entry at that index or inserts a new one there. Kinds 0 to 28 are listed,
 * and any other kind inserts a year-short element, so an unexpected kind modifies the run.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunElementMapper implements Function {
    public final int kind;
    public final CTRImpl run;

    public RunElementMapper(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.run = cTRImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRImpl cTRImpl = this.run;
        // A null argument fails on unboxing with NullPointerException before any branch runs.
        int intValue = ((Integer) obj).intValue();
        // Read and insert kinds are not numbered in pairs: soft hyphens are read by kind 2 but
        // inserted by kind 11, and tab and symbol elements have only read kinds. Check both
        // numbers before adding a new element type.
        switch (i) {
            case 0:
                return cTRImpl.getTabArray(intValue);
            case 1:
                return cTRImpl.getFootnoteReferenceArray(intValue);
            case 2:
                return cTRImpl.getSoftHyphenArray(intValue);
            case 3:
                return cTRImpl.insertNewFootnoteReference(intValue);
            case 4:
                return cTRImpl.getMonthLongArray(intValue);
            case 5:
                return cTRImpl.insertNewMonthLong(intValue);
            case 6:
                return cTRImpl.getInstrTextArray(intValue);
            case 7:
                return cTRImpl.insertNewInstrText(intValue);
            case 8:
                return cTRImpl.getFldCharArray(intValue);
            case 9:
                return cTRImpl.insertNewFldChar(intValue);
            case 10:
                return cTRImpl.getContentPartArray(intValue);
            case 11:
                return cTRImpl.insertNewSoftHyphen(intValue);
            case 12:
                return cTRImpl.insertNewContentPart(intValue);
            case 13:
                return cTRImpl.getRubyArray(intValue);
            case 14:
                return cTRImpl.insertNewRuby(intValue);
            case 15:
                return cTRImpl.getSeparatorArray(intValue);
            case 16:
                return cTRImpl.insertNewSeparator(intValue);
            case 17:
                return cTRImpl.getDayShortArray(intValue);
            case 18:
                return cTRImpl.insertNewDayShort(intValue);
            case 19:
                return cTRImpl.getDayLongArray(intValue);
            case 20:
                return cTRImpl.insertNewDayLong(intValue);
            case 21:
                return cTRImpl.getCrArray(intValue);
            case 22:
                return cTRImpl.insertNewCr(intValue);
            case 23:
                return cTRImpl.getDrawingArray(intValue);
            case 24:
                return cTRImpl.getSymArray(intValue);
            case 25:
                return cTRImpl.insertNewDrawing(intValue);
            case 26:
                return cTRImpl.getContinuationSeparatorArray(intValue);
            case 27:
                return cTRImpl.insertNewContinuationSeparator(intValue);
            case 28:
                return cTRImpl.getYearShortArray(intValue);
            default:
                return cTRImpl.insertNewYearShort(intValue);
        }
    }
}
