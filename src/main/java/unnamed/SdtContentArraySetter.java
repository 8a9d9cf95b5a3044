/*
 * Writes one element into an indexed child array of a block-level structured document tag's
 * content, with the kind code choosing which of 28 arrays is set. The first argument is the
 * position and the second is the replacement element. Several arrays share an element type; for
 * example, deletions, insertions and moves all take CTRunTrackChange. The kind alone therefore
 * decides which array is written, not the element's class.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentArraySetter implements BiConsumer {
    /**
     * Kinds 0 to 26 map one-to-one to setters. Any other value, negatives included, sets the
     * OMathPara array.
     */
    public final int kind;
    public final CTSdtContentBlockImpl block;

    public SdtContentArraySetter(CTSdtContentBlockImpl block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The index is unboxed before the switch, so a null or non-Integer first argument fails
        // before the kind is examined. Range checking is left to each setter.
        int intValue = ((Integer) obj).intValue();
        CTSdtContentBlockImpl cTSdtContentBlockImpl = this.block;
        switch (this.kind) {
            case 0:
                // Each setter replaces the element already at the index rather than inserting one,
                // so the array keeps its length.
                cTSdtContentBlockImpl.setDelArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 1:
                cTSdtContentBlockImpl.setTblArray(intValue, (CTTbl) obj2);
                return;
            case 2:
                cTSdtContentBlockImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
            case 3:
                // Custom XML range ends (kinds 3, 7, 13 and 24) take a CTMarkup. The move, comment
                // and bookmark range markers (kinds 6, 15, 18, 19 and 20) take a CTMarkupRange.
                cTSdtContentBlockImpl.setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 4:
                // Move range starts (kinds 4 and 11) take a CTMoveBookmark, while custom XML range
                // starts (kinds 12, 16, 17 and 25) take a CTTrackChange.
                cTSdtContentBlockImpl.setMoveToRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 5:
                cTSdtContentBlockImpl.setProofErrArray(intValue, (CTProofErr) obj2);
                return;
            case 6:
                cTSdtContentBlockImpl.setMoveToRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 7:
                cTSdtContentBlockImpl.setCustomXmlDelRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 8:
                cTSdtContentBlockImpl.setOMathArray(intValue, (CTOMath) obj2);
                return;
            case 9:
                cTSdtContentBlockImpl.setBookmarkStartArray(intValue, (CTBookmark) obj2);
                return;
            case 10:
                cTSdtContentBlockImpl.setPArray(intValue, (CTP) obj2);
                return;
            case 11:
                cTSdtContentBlockImpl.setMoveFromRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 12:
                cTSdtContentBlockImpl.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 13:
                cTSdtContentBlockImpl.setCustomXmlInsRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 14:
                // Kinds 0, 14, 22 and 23 all accept a CTRunTrackChange, so only the kind decides
                // which of those four arrays receives the element.
                cTSdtContentBlockImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 15:
                cTSdtContentBlockImpl.setCommentRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 16:
                cTSdtContentBlockImpl.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 17:
                cTSdtContentBlockImpl.setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 18:
                cTSdtContentBlockImpl.setMoveFromRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 19:
                cTSdtContentBlockImpl.setBookmarkEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 20:
                cTSdtContentBlockImpl.setCommentRangeStartArray(intValue, (CTMarkupRange) obj2);
                return;
            case 21:
                // Permission markers use a different type at each end: CTPermStart for starts
                // (kind 2) and CTPerm for ends (kind 21).
                cTSdtContentBlockImpl.setPermEndArray(intValue, (CTPerm) obj2);
                return;
            case 22:
                cTSdtContentBlockImpl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 23:
                cTSdtContentBlockImpl.setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 24:
                cTSdtContentBlockImpl.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 25:
                cTSdtContentBlockImpl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 26:
                // Kind 26 places a nested block-level structured document tag inside this content.
                // It differs from kind 8, which sets a single math object, while the default
                // branch sets a math paragraph.
                cTSdtContentBlockImpl.setSdtArray(intValue, (CTSdtBlock) obj2);
                return;
            default:
                cTSdtContentBlockImpl.setOMathParaArray(intValue, (CTOMathPara) obj2);
                return;
        }
    }
}
