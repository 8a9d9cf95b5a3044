/*
 * Gives index-based access to the child element lists of a word-processing document body through
 * one Function, so each instance acts as a getter or an inserter for one list kind. The type code
 * set at construction picks the list and whether to read the existing element at the index or
 * create a new one there. apply takes an Integer index and returns that element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyAccessor implements Function {
    /**
     * Operation code, fixed for the instance's life. Any value above 28 or below 0 lands on the
     * default branch, which inserts a custom-XML move-to range start.
     */
    public final int type;
    public final CTBodyImpl body;

    public BodyAccessor(CTBodyImpl cTBodyImpl, int i) {
        this.type = i;
        this.body = cTBodyImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is unboxed with intValue, so it must be a non-null Integer: null throws
        // NullPointerException and any other type throws ClassCastException.
        switch (this.type) {
            // Up to code 11 the codes come in pairs, an even code reading the element at the index
            // and the next odd code inserting a new one there and returning it. For example, 4
            // reads the table at index 2 and 5 adds a new table at index 2.
            case 0:
                return this.body.getBookmarkStartArray(((Integer) obj).intValue());
            case 1:
                return this.body.insertNewBookmarkStart(((Integer) obj).intValue());
            case 2:
                return this.body.getBookmarkEndArray(((Integer) obj).intValue());
            case 3:
                return this.body.insertNewBookmarkEnd(((Integer) obj).intValue());
            case 4:
                return this.body.getTblArray(((Integer) obj).intValue());
            case 5:
                return this.body.insertNewTbl(((Integer) obj).intValue());
            case 6:
                return this.body.getCustomXmlDelRangeEndArray(((Integer) obj).intValue());
            case 7:
                return this.body.insertNewCustomXmlDelRangeEnd(((Integer) obj).intValue());
            case 8:
                return this.body.getPermStartArray(((Integer) obj).intValue());
            case 9:
                return this.body.insertNewPermStart(((Integer) obj).intValue());
            case 10:
                return this.body.getAltChunkArray(((Integer) obj).intValue());
            case 11:
                return this.body.insertNewAltChunk(((Integer) obj).intValue());
            // Code 12 reads a move-from range end, but inserting that kind is code 21. So from 13
            // on, the reading code of each pair is odd and the inserting code even, for example 13
            // reads ins elements and 14 inserts one.
            case 12:
                return this.body.getMoveFromRangeEndArray(((Integer) obj).intValue());
            case 13:
                return this.body.getInsArray(((Integer) obj).intValue());
            case 14:
                return this.body.insertNewIns(((Integer) obj).intValue());
            case 15:
                return this.body.getCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue());
            case 16:
                return this.body.insertNewCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
            case 17:
                return this.body.getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            case 18:
                return this.body.insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 19:
                return this.body.getMoveToRangeEndArray(((Integer) obj).intValue());
            case 20:
                return this.body.insertNewMoveToRangeEnd(((Integer) obj).intValue());
            case 21:
                return this.body.insertNewMoveFromRangeEnd(((Integer) obj).intValue());
            case 22:
                return this.body.getMoveToRangeStartArray(((Integer) obj).intValue());
            case 23:
                return this.body.insertNewMoveToRangeStart(((Integer) obj).intValue());
            case 24:
                return this.body.getCustomXmlArray(((Integer) obj).intValue());
            case 25:
                return this.body.insertNewCustomXml(((Integer) obj).intValue());
            case 26:
                return this.body.getMoveToArray(((Integer) obj).intValue());
            case 27:
                return this.body.insertNewMoveTo(((Integer) obj).intValue());
            case 28:
                return this.body.getCustomXmlMoveToRangeStartArray(((Integer) obj).intValue());
            default:
                return this.body.insertNewCustomXmlMoveToRangeStart(((Integer) obj).intValue());
        }
    }
}
