/*
 * A Function that maps an Integer index to one child element of a CTTxbxContentImpl, either
 * reading the existing element or inserting a new one at that index and returning it. Kinds mostly
 * come in get/insert pairs for the same list: 0 and 1 for bookmark starts, 2 and 3 for paragraphs,
 * and so on up to 10 and 11. Custom XML delete range ends are split, with the read at kind 12 and
 * the insert at kind 21, so from 13 the pairs start on odd kinds instead of even ones.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentGetter implements Function {
    public final int kind;
    public final CTTxbxContentImpl txbxContent;

    public TxbxContentGetter(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.txbxContent = cTTxbxContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTTxbxContentImpl cTTxbxContentImpl = this.txbxContent;
        // A null argument throws NullPointerException here, before any element is read or created.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTxbxContentImpl.getBookmarkStartArray(intValue);
            case 1:
                return cTTxbxContentImpl.insertNewBookmarkStart(intValue);
            case 2:
                return cTTxbxContentImpl.getPArray(intValue);
            case 3:
                return cTTxbxContentImpl.insertNewP(intValue);
            case 4:
                return cTTxbxContentImpl.getMoveFromRangeEndArray(intValue);
            case 5:
                return cTTxbxContentImpl.insertNewMoveFromRangeEnd(intValue);
            case 6:
                return cTTxbxContentImpl.getCustomXmlMoveToRangeStartArray(intValue);
            case 7:
                return cTTxbxContentImpl.insertNewCustomXmlMoveToRangeStart(intValue);
            case 8:
                return cTTxbxContentImpl.getCustomXmlMoveToRangeEndArray(intValue);
            case 9:
                return cTTxbxContentImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 10:
                return cTTxbxContentImpl.getMoveFromRangeStartArray(intValue);
            case 11:
                return cTTxbxContentImpl.insertNewMoveFromRangeStart(intValue);
            // This is the read side only; its insert counterpart is kind 21, not kind 13.
            case 12:
                return cTTxbxContentImpl.getCustomXmlDelRangeEndArray(intValue);
            case 13:
                // Kinds 13 and 14 are the comment range end pair, which shifts the get/insert
                // pairing by one from this point on.
                return cTTxbxContentImpl.getCommentRangeEndArray(intValue);
            case 14:
                return cTTxbxContentImpl.insertNewCommentRangeEnd(intValue);
            case 15:
                return cTTxbxContentImpl.getCustomXmlInsRangeStartArray(intValue);
            case 16:
                return cTTxbxContentImpl.insertNewCustomXmlInsRangeStart(intValue);
            case 17:
                return cTTxbxContentImpl.getMoveToRangeEndArray(intValue);
            case 18:
                return cTTxbxContentImpl.insertNewMoveToRangeEnd(intValue);
            case 19:
                return cTTxbxContentImpl.getAltChunkArray(intValue);
            case 20:
                return cTTxbxContentImpl.insertNewAltChunk(intValue);
            case 21:
                // This is the insert counterpart of kind 12, placed apart from it in the
                // numbering.
                return cTTxbxContentImpl.insertNewCustomXmlDelRangeEnd(intValue);
            case 22:
                return cTTxbxContentImpl.getCustomXmlArray(intValue);
            case 23:
                return cTTxbxContentImpl.insertNewCustomXml(intValue);
            case 24:
                return cTTxbxContentImpl.getCustomXmlMoveFromRangeStartArray(intValue);
            case 25:
                return cTTxbxContentImpl.insertNewCustomXmlMoveFromRangeStart(intValue);
            case 26:
                return cTTxbxContentImpl.getCommentRangeStartArray(intValue);
            case 27:
                return cTTxbxContentImpl.insertNewCommentRangeStart(intValue);
            // Kind 28 reads a perm end, and its insert is the default branch.
            case 28:
                return cTTxbxContentImpl.getPermEndArray(intValue);
            // The default covers kind 29 and every value outside 0..28, including negatives; all
            // of them insert a new perm end.
            default:
                return cTTxbxContentImpl.insertNewPermEnd(intValue);
        }
    }
}
