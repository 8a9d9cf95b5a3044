/*
 * Adapts a CTBodyImpl to a BiConsumer that replaces the element at a given index in one of the
 * body's repeated child lists, with the list picked by kind when the object is built. Callers pass
 * the index as an Integer and a value of the matching element type; the switch casts the value and
 * calls the setter, and nothing is returned. One instance can be reused for many writes against
 * the same target.
 */
package unnamed;

// CTBodyImpl 写入方法引用
public final class BodySetterConsumer implements java.util.function.BiConsumer {
    /**
     * Selects which setter accept() calls; 0 to 27 map to the listed cases, and every other value,
     * negatives included, lands in default and writes the customXmlMoveToRangeStart list.
     */
    public final int kind;
    /**
     * The body whose child lists are written; it is held by reference, so every write lands in
     * that same object.
     */
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl target;
    public BodySetterConsumer(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object index, Object value) {
        // A null index throws NullPointerException on unboxing and a non-Integer throws
        // ClassCastException, both before any setter runs.
        int i = (Integer) index;
        // Each case casts value to the element type its setter takes; a mismatched type throws
        // ClassCastException and leaves the target unchanged, while a null value passes the cast
        // and reaches the setter as is. Several kinds share a value type, for example 6, 11, 21
        // and 27 all take CTRunTrackChange, so a value that fits one of them fits the others too,
        // and a wrong kind writes into a different list without any error.
        switch (kind) {
            case 0: target.setCommentRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) value); break;
            case 1: target.setCustomXmlInsRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) value); break;
            case 2: target.setCustomXmlMoveToRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value); break;
            case 3: target.setCustomXmlDelRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) value); break;
            case 4: target.setSdtArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock) value); break;
            case 5: target.setOMathParaArray(i, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara) value); break;
            case 6: target.setMoveFromArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) value); break;
            case 7: target.setCommentRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) value); break;
            case 8: target.setProofErrArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr) value); break;
            case 9: target.setPArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP) value); break;
            case 10: target.setMoveFromRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark) value); break;
            case 11: target.setDelArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) value); break;
            case 12: target.setCustomXmlMoveFromRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) value); break;
            case 13: target.setPermEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm) value); break;
            case 14: target.setOMathArray(i, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath) value); break;
            case 15: target.setBookmarkStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark) value); break;
            case 16: target.setBookmarkEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) value); break;
            case 17: target.setTblArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl) value); break;
            case 18: target.setCustomXmlDelRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value); break;
            case 19: target.setPermStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart) value); break;
            case 20: target.setAltChunkArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk) value); break;
            case 21: target.setInsArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) value); break;
            case 22: target.setCustomXmlMoveFromRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value); break;
            case 23: target.setMoveFromRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) value); break;
            case 24: target.setCustomXmlInsRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value); break;
            case 25: target.setMoveToRangeEndArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange) value); break;
            case 26: target.setMoveToRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark) value); break;
            case 27: target.setMoveToArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) value); break;
            // Default handles kind 28 and any value the cases above do not name.
            default: target.setCustomXmlMoveToRangeStartArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange) value); break;
        }
    }
}
