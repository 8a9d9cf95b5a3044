/*
 * Exposes 29 indexed setters of a CTTcImpl as one BiConsumer taking an Integer index and the
 * element to store, with `kind` choosing the setter. The index is unboxed and the element is cast
 * to the type that setter needs, so the creator must pair the kind with the element type it will
 * supply.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcArraySetter implements BiConsumer {
    public final int kind;
    /**
     * The table-cell XML object whose element lists are written; each accept() call changes it in
     * place.
     */
    public final CTTcImpl tc;

    public TcArraySetter(CTTcImpl cTTcImpl, int i) {
        this.kind = i;
        this.tc = cTTcImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTTcImpl cTTcImpl = this.tc;
        // A null index throws NullPointerException on unboxing before any setter runs.
        int intValue = ((Integer) obj).intValue();
        // Several kinds share an element type. For example, 0, 7, 13 and 25 take CTTrackChange; 8,
        // 12, 20 and 27 take CTMarkup; 2, 15, 22 and 23 take CTRunTrackChange; and 6, 10, 11, 17
        // and 18 take CTMarkupRange. A wrong pairing fails with ClassCastException.
        switch (i) {
            case 0:
                cTTcImpl.setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 1:
                cTTcImpl.setMoveToRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 2:
                cTTcImpl.setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 3:
                cTTcImpl.setAltChunkArray(intValue, (CTAltChunk) obj2);
                return;
            case 4:
                cTTcImpl.setTblArray(intValue, (CTTbl) obj2);
                return;
            case 5:
                cTTcImpl.setOMathArray(intValue, (CTOMath) obj2);
                return;
            case 6:
                cTTcImpl.setCommentRangeStartArray(intValue, (CTMarkupRange) obj2);
                return;
            case 7:
                cTTcImpl.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 8:
                cTTcImpl.setCustomXmlDelRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 9:
                cTTcImpl.setProofErrArray(intValue, (CTProofErr) obj2);
                return;
            case 10:
                cTTcImpl.setMoveToRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 11:
                cTTcImpl.setMoveFromRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 12:
                cTTcImpl.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 13:
                cTTcImpl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 14:
                cTTcImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
            case 15:
                cTTcImpl.setDelArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 16:
                cTTcImpl.setPermEndArray(intValue, (CTPerm) obj2);
                return;
            case 17:
                cTTcImpl.setCommentRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 18:
                cTTcImpl.setBookmarkEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 19:
                cTTcImpl.setOMathParaArray(intValue, (CTOMathPara) obj2);
                return;
            case 20:
                cTTcImpl.setCustomXmlInsRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 21:
                cTTcImpl.setBookmarkStartArray(intValue, (CTBookmark) obj2);
                return;
            case 22:
                cTTcImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 23:
                cTTcImpl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 24:
                cTTcImpl.setMoveFromRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 25:
                cTTcImpl.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 26:
                cTTcImpl.setPArray(intValue, (CTP) obj2);
                return;
            case 27:
                cTTcImpl.setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            // Reached for 28 and any value outside 0 to 27; it expects a CTSdtBlock.
            default:
                cTTcImpl.setSdtArray(intValue, (CTSdtBlock) obj2);
                return;
        }
    }
}
