/*
 * Replaces a child element at a given position in a CTSdtContentCellImpl through the BiConsumer
 * interface. The first argument is the position as a boxed Integer and the second is the element
 * to store. The case index fixed at construction picks which of 27 element lists is written, so
 * one class can act as the setter for every list kind. Each call unboxes the position, casts the
 * element to that list's type and calls the matching set...Array method on the target.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellArraySetter implements BiConsumer {
    public final int caseIndex;
    public final CTSdtContentCellImpl target;

    public SdtContentCellArraySetter(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.caseIndex = i;
        this.target = cTSdtContentCellImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Element types differ by case. CTMarkupRange is used for bookmark ends, comment range
        // starts and ends, and move range ends. CTMarkup is used for custom XML range ends.
        // CTTrackChange is used for custom XML range starts. CTRunTrackChange is used for ins,
        // del, moveFrom and moveTo. For example, with index 10, accept(3, x) calls setDelArray(3,
        // x). The position is unboxed first, so a null position throws NullPointerException, and a
        // wrong element type throws ClassCastException, in both cases before the target changes.
        switch (this.caseIndex) {
            case 0:
                this.target.setMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 1:
                this.target.setBookmarkEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            // Cases 2, 4, 7 and 14 cover the four custom XML range-end lists, and all four take a
            // plain CTMarkup rather than a CTMarkupRange.
            case 2:
                this.target.setCustomXmlDelRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 3:
                this.target.setMoveFromArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 4:
                this.target.setCustomXmlMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 5:
                this.target.setProofErrArray(((Integer) obj).intValue(), (CTProofErr) obj2);
                return;
            case 6:
                this.target.setCommentRangeStartArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 7:
                this.target.setCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            // Cases 8, 15, 21 and 23 are the matching custom XML range starts, and all four take
            // CTTrackChange.
            case 8:
                this.target.setCustomXmlMoveToRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            // Case 9 takes a CTSdtCell, so another content-control cell can sit at this position.
            case 9:
                this.target.setSdtArray(((Integer) obj).intValue(), (CTSdtCell) obj2);
                return;
            case 10:
                this.target.setDelArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 11:
                this.target.setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 12:
                this.target.setOMathArray(((Integer) obj).intValue(), (CTOMath) obj2);
                return;
            case 13:
                this.target.setCommentRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 14:
                this.target.setCustomXmlInsRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 15:
                this.target.setCustomXmlDelRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            // Cases 16 and 20 set move range starts and take CTMoveBookmark, while the matching
            // ends, cases 0 and 22, take CTMarkupRange.
            case 16:
                this.target.setMoveToRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            // Case 17 pairs with the default: permission ends take CTPerm and permission starts
            // take CTPermStart.
            case 17:
                this.target.setPermEndArray(((Integer) obj).intValue(), (CTPerm) obj2);
                return;
            // Case 18 replaces the CTTc table cell at the given position.
            case 18:
                this.target.setTcArray(((Integer) obj).intValue(), (CTTc) obj2);
                return;
            case 19:
                this.target.setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
                return;
            case 20:
                this.target.setMoveFromRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            case 21:
                this.target.setCustomXmlInsRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 22:
                this.target.setMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 23:
                this.target.setCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 24:
                this.target.setInsArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 25:
                this.target.setOMathParaArray(((Integer) obj).intValue(), (CTOMathPara) obj2);
                return;
            // Every index not listed above, including any value over 25 or below 0, lands here and
            // sets a permission start.
            default:
                this.target.setPermStartArray(((Integer) obj).intValue(), (CTPermStart) obj2);
                return;
        }
    }
}
