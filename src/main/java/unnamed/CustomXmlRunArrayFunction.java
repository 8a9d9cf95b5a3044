/*
 * Turns a CTCustomXmlRunImpl into a Function over an Integer position, dispatching to one of
 * thirty get-array or insertNew calls by a selector fixed at construction. Each apply unboxes the
 * argument first, so a null or non-Integer input fails before the run is touched. The result is
 * either an existing child element or a newly inserted one, depending on the case chosen.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunArrayFunction implements Function {
    public final int index;
    public final CTCustomXmlRunImpl impl;

    public CustomXmlRunArrayFunction(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
        this.index = i;
        this.impl = cTCustomXmlRunImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The numbering mixes readers and inserters with no regular pattern: for move-from range
        // ends the reader is 20, the custom-XML inserter is 2 and the plain inserter is the
        // default branch, so check the exact case before reusing a selector.
        switch (this.index) {
            case 0:
                return this.impl.getMoveFromRangeStartArray(((Integer) obj).intValue());
            case 1:
                return this.impl.insertNewMoveFromRangeStart(((Integer) obj).intValue());
            case 2:
                // This inserts the custom-XML form of the move-from range end, which differs from
                // the plain insertNewMoveFromRangeEnd reached through the default branch.
                return this.impl.insertNewCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
            case 3:
                return this.impl.getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 4:
                return this.impl.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
            case 5:
                return this.impl.getCustomXmlDelRangeEndArray(((Integer) obj).intValue());
            case 6:
                return this.impl.insertNewCustomXmlDelRangeEnd(((Integer) obj).intValue());
            // Proof-error elements can only be inserted through this function; no case reads them.
            case 7:
                return this.impl.insertNewProofErr(((Integer) obj).intValue());
            case 8:
                return this.impl.getCustomXmlDelRangeStartArray(((Integer) obj).intValue());
            case 9:
                return this.impl.insertNewCustomXmlDelRangeStart(((Integer) obj).intValue());
            case 10:
                return this.impl.getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            case 11:
                return this.impl.insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 12:
                return this.impl.getHyperlinkArray(((Integer) obj).intValue());
            case 13:
                return this.impl.insertNewHyperlink(((Integer) obj).intValue());
            case 14:
                return this.impl.getPermStartArray(((Integer) obj).intValue());
            case 15:
                return this.impl.insertNewPermStart(((Integer) obj).intValue());
            case 16:
                return this.impl.getSmartTagArray(((Integer) obj).intValue());
            case 17:
                return this.impl.insertNewSmartTag(((Integer) obj).intValue());
            case 18:
                return this.impl.getDirArray(((Integer) obj).intValue());
            case 19:
                return this.impl.insertNewDir(((Integer) obj).intValue());
            case 20:
                return this.impl.getMoveFromRangeEndArray(((Integer) obj).intValue());
            case 21:
                return this.impl.getMoveToArray(((Integer) obj).intValue());
            case 22:
                return this.impl.insertNewMoveTo(((Integer) obj).intValue());
            case 23:
                return this.impl.getMoveToRangeEndArray(((Integer) obj).intValue());
            case 24:
                return this.impl.insertNewMoveToRangeEnd(((Integer) obj).intValue());
            case 25:
                return this.impl.getBookmarkStartArray(((Integer) obj).intValue());
            case 26:
                return this.impl.insertNewBookmarkStart(((Integer) obj).intValue());
            case 27:
                return this.impl.getInsArray(((Integer) obj).intValue());
            case 28:
                return this.impl.insertNewIns(((Integer) obj).intValue());
            // Every selector outside 0 to 28 reaches this insert, so an unexpected selector adds
            // an element rather than throwing.
            default:
                return this.impl.insertNewMoveFromRangeEnd(((Integer) obj).intValue());
        }
    }
}
