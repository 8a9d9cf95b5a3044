package unnamed;

/**
 * Writes one element into a chosen child list of a WordprocessingML text-box content element,
 * replacing the entry at the given index. The kind fixed at construction picks one of 29 lists,
 * ranging from tables and paragraphs through revision marks, bookmarks, permissions, comment
 * ranges and math. accept unboxes the Integer index, casts the second argument to that list's
 * element type and calls the matching array setter. Each branch returns right after its single
 * call, so one list is touched per call.
 */
public final class TxbxContentArraySetter implements java.util.function.BiConsumer {

    /**
     * Values 0 to 27 select the named cases. 28 and every other value, negatives included, reach
     * the default branch, which writes the permission-end list.
     */
    public final int kind;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl txbxContent;

    public TxbxContentArraySetter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.txbxContent = cTTxbxContentImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl cTTxbxContentImpl = this.txbxContent;
        // Unboxing happens before the switch. A null index therefore throws NullPointerException,
        // and a non-Integer throws ClassCastException, before any list is changed, whatever the
        // selector.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // Several selectors share an element type, so a wrong selector given a matching
                // element passes the cast and writes a different list without error. The shared
                // groups are noted at their first cases below.
                cTTxbxContentImpl.setTblArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl) obj2);
                return;
            case 1:
                // Custom XML range markers are split by start and end. Starts take CTTrackChange
                // (10 delete, 18 move-to, 22 insert, 26 move-from) and ends take CTMarkup (1
                // insert, 4 move-from, 19 move-to, 23 delete).
                cTTxbxContentImpl.setCustomXmlInsRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) obj2);
                return;
            case 2:
                cTTxbxContentImpl.setPermStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart) obj2);
                return;
            case 3:
                cTTxbxContentImpl.setOMathParaArray(iIntValue, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara) obj2);
                return;
            case 4:
                cTTxbxContentImpl.setCustomXmlMoveFromRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) obj2);
                return;
            case 5:
                // Selectors 5 (move-to), 8 (insertion), 9 (move-from) and 13 (deletion) all take
                // CTRunTrackChange.
                cTTxbxContentImpl.setMoveToArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) obj2);
                return;
            case 6:
                cTTxbxContentImpl.setSdtArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock) obj2);
                return;
            case 7:
                // Move ranges pair up in the same way: starts 7 and 20 take CTMoveBookmark and
                // ends 17 and 24 take CTMarkupRange. Bookmark ends (11) and comment range starts
                // and ends (27, 21) also use CTMarkupRange.
                cTTxbxContentImpl.setMoveToRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark) obj2);
                return;
            case 8:
                cTTxbxContentImpl.setInsArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) obj2);
                return;
            case 9:
                cTTxbxContentImpl.setMoveFromArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) obj2);
                return;
            case 10:
                cTTxbxContentImpl.setCustomXmlDelRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) obj2);
                return;
            case 11:
                cTTxbxContentImpl.setBookmarkEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) obj2);
                return;
            case 12:
                cTTxbxContentImpl.setOMathArray(iIntValue, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath) obj2);
                return;
            case 13:
                cTTxbxContentImpl.setDelArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) obj2);
                return;
            case 14:
                cTTxbxContentImpl.setProofErrArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr) obj2);
                return;
            case 15:
                cTTxbxContentImpl.setBookmarkStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark) obj2);
                return;
            case 16:
                cTTxbxContentImpl.setPArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP) obj2);
                return;
            case 17:
                cTTxbxContentImpl.setMoveFromRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) obj2);
                return;
            case 18:
                cTTxbxContentImpl.setCustomXmlMoveToRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) obj2);
                return;
            case 19:
                cTTxbxContentImpl.setCustomXmlMoveToRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) obj2);
                return;
            case 20:
                cTTxbxContentImpl.setMoveFromRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark) obj2);
                return;
            case 21:
                cTTxbxContentImpl.setCommentRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) obj2);
                return;
            case 22:
                cTTxbxContentImpl.setCustomXmlInsRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) obj2);
                return;
            case 23:
                cTTxbxContentImpl.setCustomXmlDelRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) obj2);
                return;
            case 24:
                cTTxbxContentImpl.setMoveToRangeEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) obj2);
                return;
            case 25:
                cTTxbxContentImpl.setAltChunkArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk) obj2);
                return;
            case 26:
                cTTxbxContentImpl.setCustomXmlMoveFromRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) obj2);
                return;
            case 27:
                cTTxbxContentImpl.setCommentRangeStartArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) obj2);
                return;
            default:
                // This branch also absorbs any out-of-range selector. A mistyped kind therefore
                // writes permission ends when the element is a CTPerm, and fails the cast
                // otherwise.
                cTTxbxContentImpl.setPermEndArray(iIntValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm) obj2);
                return;
        }
    }
}
