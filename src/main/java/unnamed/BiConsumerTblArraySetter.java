/*
 * Replaces one child element of a table at a given position through a BiConsumer that takes an
 * Integer index and the new element. The selector chosen at construction fixes which child list is
 * written, from rows and structured-document rows to bookmarks, comment ranges, permissions,
 * proofing errors, math and tracked-change ranges. Each branch unboxes the index and casts the
 * element to that list's type. A wrong element type therefore throws ClassCastException, and a
 * null index throws NullPointerException, before the table is touched.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class BiConsumerTblArraySetter implements BiConsumer {
    public final int selector;
    public final CTTblImpl table;

    /**
     * n should match a case below; any value outside 0 to 25 reaches the default branch, which
     * writes the move-from list.
     */
    public BiConsumerTblArraySetter(CTTblImpl cTTblImpl, int n) {
        this.selector = n;
        this.table = cTTblImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Element types follow the list: run-level tracked changes take CTRunTrackChange, custom
        // XML range starts take CTTrackChange, their range ends take CTMarkup, and comment,
        // bookmark and move range ends take CTMarkupRange.
        switch (this.selector) {
            default: {
                // Reached for every selector not listed, so 26 and above or any negative value
                // ends up here.
                this.table.setMoveFromArray(((Integer)object).intValue(), (CTRunTrackChange)object2);
                return;
            }
            case 24: {
                this.table.setCustomXmlDelRangeEndArray(((Integer)object).intValue(), (CTMarkup)object2);
                return;
            }
            case 23: {
                this.table.setCustomXmlDelRangeStartArray(((Integer)object).intValue(), (CTTrackChange)object2);
                return;
            }
            case 22: {
                // Selector 22 is the branch that replaces a whole table row, typed CTRow.
                this.table.setTrArray(((Integer)object).intValue(), (CTRow)object2);
                return;
            }
            case 21: {
                this.table.setCustomXmlMoveFromRangeEndArray(((Integer)object).intValue(), (CTMarkup)object2);
                return;
            }
            case 20: {
                this.table.setOMathParaArray(((Integer)object).intValue(), (CTOMathPara)object2);
                return;
            }
            case 19: {
                this.table.setSdtArray(((Integer)object).intValue(), (CTSdtRow)object2);
                return;
            }
            case 18: {
                this.table.setMoveFromRangeEndArray(((Integer)object).intValue(), (CTMarkupRange)object2);
                return;
            }
            case 17: {
                this.table.setMoveToRangeEndArray(((Integer)object).intValue(), (CTMarkupRange)object2);
                return;
            }
            case 16: {
                this.table.setOMathArray(((Integer)object).intValue(), (CTOMath)object2);
                return;
            }
            case 15: {
                this.table.setInsArray(((Integer)object).intValue(), (CTRunTrackChange)object2);
                return;
            }
            case 14: {
                // Permission starts and ends use different element types, CTPermStart and CTPerm,
                // so selectors 14 and 13 are not interchangeable even though both take a
                // permission marker.
                this.table.setPermStartArray(((Integer)object).intValue(), (CTPermStart)object2);
                return;
            }
            case 13: {
                this.table.setPermEndArray(((Integer)object).intValue(), (CTPerm)object2);
                return;
            }
            case 12: {
                this.table.setCustomXmlMoveFromRangeStartArray(((Integer)object).intValue(), (CTTrackChange)object2);
                return;
            }
            case 11: {
                this.table.setCommentRangeStartArray(((Integer)object).intValue(), (CTMarkupRange)object2);
                return;
            }
            case 10: {
                // Move range starts take CTMoveBookmark, while the matching ends in selectors 18
                // and 17 take CTMarkupRange.
                this.table.setMoveFromRangeStartArray(((Integer)object).intValue(), (CTMoveBookmark)object2);
                return;
            }
            case 9: {
                this.table.setMoveToArray(((Integer)object).intValue(), (CTRunTrackChange)object2);
                return;
            }
            case 8: {
                this.table.setCustomXmlMoveToRangeEndArray(((Integer)object).intValue(), (CTMarkup)object2);
                return;
            }
            case 7: {
                this.table.setCustomXmlInsRangeEndArray(((Integer)object).intValue(), (CTMarkup)object2);
                return;
            }
            case 6: {
                this.table.setMoveToRangeStartArray(((Integer)object).intValue(), (CTMoveBookmark)object2);
                return;
            }
            case 5: {
                this.table.setCommentRangeEndArray(((Integer)object).intValue(), (CTMarkupRange)object2);
                return;
            }
            case 4: {
                this.table.setProofErrArray(((Integer)object).intValue(), (CTProofErr)object2);
                return;
            }
            case 3: {
                // Selectors 3, 9 and 15 share CTRunTrackChange with the default branch, so a run
                // change passed with the wrong one of these selectors still casts and is written
                // into a different list.
                this.table.setDelArray(((Integer)object).intValue(), (CTRunTrackChange)object2);
                return;
            }
            case 2: {
                this.table.setBookmarkEndArray(((Integer)object).intValue(), (CTMarkupRange)object2);
                return;
            }
            case 1: {
                this.table.setCustomXmlMoveToRangeStartArray(((Integer)object).intValue(), (CTTrackChange)object2);
                return;
            }
            case 0: {
                this.table.setCustomXmlInsRangeStartArray(((Integer)object).intValue(), (CTTrackChange)object2);
                return;
            }
            case 25: 
        }
        // Selector 25 falls through its empty case label to write a bookmark start, typed
        // CTBookmark rather than the CTMarkupRange used for bookmark ends in case 2.
        this.table.setBookmarkStartArray(((Integer)object).intValue(), (CTBookmark)object2);
    }
}
