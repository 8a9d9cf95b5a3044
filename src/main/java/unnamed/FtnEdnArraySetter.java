/*
 * Adapts the indexed array setters of a CTFtnEdnImpl to a BiConsumer that takes an Integer
 * position and an element, so one object can be handed to code that writes list entries
 * generically. caseIndex is fixed at construction and picks which element list is written. Values
 * 0 to 27 each name one setter, and every other value reaches setCustomXmlMoveToRangeEndArray.
 * Each call unboxes the first argument and casts the second to the element type of the chosen
 * setter before delegating.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnArraySetter implements BiConsumer {
    /**
     * This must match the element kind the caller passes as the second argument. Several kinds
     * share one Java type, so a mismatched index can write the right type into the wrong list
     * without any exception.
     */
    public final int caseIndex;
    /**
     * The same target instance receives every call. This class holds no other state and adds no
     * synchronization of its own.
     */
    public final CTFtnEdnImpl target;

    /**
     * The parameter order is target then index, the reverse of the field declaration order.
     */
    public FtnEdnArraySetter(CTFtnEdnImpl target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    /**
     * A null first argument fails with NullPointerException when it is unboxed, and a non-Integer
     * one fails with ClassCastException, before the target is touched. A non-null second argument
     * of the wrong class fails at its cast in the same way.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                this.target.setAltChunkArray(((Integer) obj).intValue(), (CTAltChunk) obj2);
                return;
            case 1:
                this.target.setProofErrArray(((Integer) obj).intValue(), (CTProofErr) obj2);
                return;
            case 2:
                this.target.setOMathArray(((Integer) obj).intValue(), (CTOMath) obj2);
                return;
            // CTMarkupRange is the element type for cases 3, 17, 20, 23 and 24, so the cast treats
            // these indexes as interchangeable.
            case 3:
                this.target.setBookmarkEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 4:
                this.target.setOMathParaArray(((Integer) obj).intValue(), (CTOMathPara) obj2);
                return;
            case 5:
                this.target.setTblArray(((Integer) obj).intValue(), (CTTbl) obj2);
                return;
            case 6:
                this.target.setMoveToRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            // CTTrackChange serves cases 7, 8, 10 and 21, and CTRunTrackChange serves cases 11,
            // 14, 16 and 19. A swap within either group goes undetected.
            case 7:
                this.target.setCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 8:
                this.target.setCustomXmlMoveToRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            // CTMarkup serves cases 9, 12, 25 and the default branch.
            case 9:
                this.target.setCustomXmlDelRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 10:
                this.target.setCustomXmlInsRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 11:
                this.target.setMoveFromArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 12:
                this.target.setCustomXmlInsRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            // CTMoveBookmark serves this case and case 6.
            case 13:
                this.target.setMoveFromRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            case 14:
                this.target.setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 15:
                this.target.setPermEndArray(((Integer) obj).intValue(), (CTPerm) obj2);
                return;
            case 16:
                this.target.setDelArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 17:
                this.target.setMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 18:
                this.target.setPermStartArray(((Integer) obj).intValue(), (CTPermStart) obj2);
                return;
            case 19:
                this.target.setInsArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 20:
                this.target.setCommentRangeStartArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 21:
                this.target.setCustomXmlDelRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 22:
                this.target.setSdtArray(((Integer) obj).intValue(), (CTSdtBlock) obj2);
                return;
            case 23:
                this.target.setCommentRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 24:
                this.target.setMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 25:
                this.target.setCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 26:
                this.target.setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
                return;
            case 27:
                this.target.setPArray(((Integer) obj).intValue(), (CTP) obj2);
                return;
            // This catches 28 and every other out-of-range value, negative ones included. For
            // example, caseIndex 40 writes the customXmlMoveToRangeEnd list.
            default:
                this.target.setCustomXmlMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
        }
    }
}
