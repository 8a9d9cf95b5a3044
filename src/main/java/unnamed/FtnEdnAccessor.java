/*
 * Adapts a CTFtnEdnImpl into an index-taking function that either reads an element of one of its
 * child arrays or inserts a new element there and returns it. The Integer argument is the
 * position, and the kind fixed at construction selects both the child array and whether to get or
 * insert. Most kinds come in pairs, with one kind reading an array and the next kind inserting
 * into the same array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnAccessor implements Function {
    public final int kind;
    public final CTFtnEdnImpl impl;

    public FtnEdnAccessor(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.kind = i;
        this.impl = cTFtnEdnImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTFtnEdnImpl cTFtnEdnImpl = this.impl;
        // The same index is an existing position for the get cases and the insertion point for the
        // insertNew cases; a null argument fails on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTFtnEdnImpl.getMoveToArray(intValue);
            case 1:
                return cTFtnEdnImpl.insertNewMoveTo(intValue);
            case 2:
                return cTFtnEdnImpl.getPermEndArray(intValue);
            case 3:
                return cTFtnEdnImpl.insertNewPermEnd(intValue);
            case 4:
                return cTFtnEdnImpl.getDelArray(intValue);
            case 5:
                return cTFtnEdnImpl.insertNewDel(intValue);
            case 6:
                return cTFtnEdnImpl.getMoveToRangeEndArray(intValue);
            case 7:
                return cTFtnEdnImpl.insertNewMoveToRangeEnd(intValue);
            case 8:
                return cTFtnEdnImpl.getPermStartArray(intValue);
            case 9:
                return cTFtnEdnImpl.insertNewPermStart(intValue);
            case 10:
                return cTFtnEdnImpl.getInsArray(intValue);
            case 11:
                return cTFtnEdnImpl.insertNewIns(intValue);
            // The sdt array breaks the pairing: kind 12 reads it but its insertion sits at kind
            // 21. As a result, kinds 13 to 20 read on odd numbers and insert on even ones, while
            // kinds 22 to 29 return to reading on even and inserting on odd.
            case 12:
                return cTFtnEdnImpl.getSdtArray(intValue);
            case 13:
                return cTFtnEdnImpl.getCommentRangeStartArray(intValue);
            case 14:
                return cTFtnEdnImpl.insertNewCommentRangeStart(intValue);
            case 15:
                return cTFtnEdnImpl.getCustomXmlDelRangeStartArray(intValue);
            case 16:
                return cTFtnEdnImpl.insertNewCustomXmlDelRangeStart(intValue);
            case 17:
                return cTFtnEdnImpl.getCommentRangeEndArray(intValue);
            case 18:
                return cTFtnEdnImpl.insertNewCommentRangeEnd(intValue);
            case 19:
                return cTFtnEdnImpl.getMoveFromRangeEndArray(intValue);
            case 20:
                return cTFtnEdnImpl.insertNewMoveFromRangeEnd(intValue);
            case 21:
                return cTFtnEdnImpl.insertNewSdt(intValue);
            case 22:
                return cTFtnEdnImpl.getCustomXmlMoveFromRangeEndArray(intValue);
            case 23:
                return cTFtnEdnImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
            case 24:
                return cTFtnEdnImpl.getBookmarkStartArray(intValue);
            case 25:
                return cTFtnEdnImpl.insertNewBookmarkStart(intValue);
            case 26:
                return cTFtnEdnImpl.getPArray(intValue);
            case 27:
                return cTFtnEdnImpl.insertNewP(intValue);
            case 28:
                return cTFtnEdnImpl.getCustomXmlMoveToRangeEndArray(intValue);
            // Kind 29 and any value outside 0 to 28 insert into the custom-XML move-to range-end
            // array, pairing with the read at kind 28.
            default:
                return cTFtnEdnImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
        }
    }
}
