/*
 * Writes an element into one of thirty indexed child lists of a WordprocessingML CTHyperlinkImpl,
 * as a BiConsumer taking the index and the new element. The kind fixed at construction chooses
 * both the list and the type the value is cast to. The lists cover runs, nested hyperlinks,
 * revision marks for insertions, deletions and moves, bookmarks, comment ranges, permissions,
 * custom XML markers, content controls, math and sub-documents. Each call replaces the entry at
 * that position and leaves the list length unchanged.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSetter implements BiConsumer {
    /**
     * The numbering does not group related lists. The move-from run list is 0, while its range
     * start and end are 2 and 19. Comment range end is 22, while comment range start is the
     * fallback for 29 and any other value.
     */
    public final int kind;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkSetter(CTHyperlinkImpl hyperlink, int kind) {
        this.kind = kind;
        this.hyperlink = hyperlink;
    }

    @Override
    public final void accept(Object key, Object value) {
        int kind = this.kind;
        CTHyperlinkImpl hyperlink = this.hyperlink;
        // The key must be a non-null Integer: unboxing null throws NullPointerException and any
        // other type throws ClassCastException, before any list is touched.
        int index = (Integer)key;
        switch (kind) {
            case 0: {
                // Kinds 0, 1 and 5 all take a CTRunTrackChange, so a correctly typed value does
                // not guard against the wrong kind. For example, a move-from run given to kind 1
                // lands in the deletion list.
                hyperlink.setMoveFromArray(index, (CTRunTrackChange)value);
                return;
            }
            case 1: {
                hyperlink.setDelArray(index, (CTRunTrackChange)value);
                return;
            }
            case 2: {
                hyperlink.setMoveFromRangeStartArray(index, (CTMoveBookmark)value);
                return;
            }
            case 3: {
                hyperlink.setHyperlinkArray(index, (CTHyperlink)value);
                return;
            }
            case 4: {
                // The custom XML range ends (4, 17, 25) take a CTMarkup, while the range starts
                // (6, 15, 16, 24) take a CTTrackChange, so start and end values are not
                // interchangeable.
                hyperlink.setCustomXmlMoveToRangeEndArray(index, (CTMarkup)value);
                return;
            }
            case 5: {
                hyperlink.setInsArray(index, (CTRunTrackChange)value);
                return;
            }
            case 6: {
                hyperlink.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange)value);
                return;
            }
            case 7: {
                hyperlink.setPermEndArray(index, (CTPerm)value);
                return;
            }
            case 8: {
                // Move-to and move-from range starts take a CTMoveBookmark. Their ends (14, 19)
                // take a CTMarkupRange, like the bookmark and comment range ends.
                hyperlink.setMoveToRangeStartArray(index, (CTMoveBookmark)value);
                return;
            }
            case 9: {
                hyperlink.setProofErrArray(index, (CTProofErr)value);
                return;
            }
            case 10: {
                hyperlink.setSmartTagArray(index, (CTSmartTagRun)value);
                return;
            }
            case 11: {
                hyperlink.setDirArray(index, (CTDirContentRun)value);
                return;
            }
            case 12: {
                // CTRel here is the WordprocessingML relationship type imported above, not a
                // same-named type from another schema.
                hyperlink.setSubDocArray(index, (CTRel)value);
                return;
            }
            case 13: {
                hyperlink.setOMathArray(index, (CTOMath)value);
                return;
            }
            case 14: {
                hyperlink.setMoveToRangeEndArray(index, (CTMarkupRange)value);
                return;
            }
            case 15: {
                hyperlink.setCustomXmlDelRangeStartArray(index, (CTTrackChange)value);
                return;
            }
            case 16: {
                hyperlink.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange)value);
                return;
            }
            case 17: {
                hyperlink.setCustomXmlDelRangeEndArray(index, (CTMarkup)value);
                return;
            }
            case 18: {
                // Permission starts take a CTPermStart, while permission ends at kind 7 take a
                // CTPerm.
                hyperlink.setPermStartArray(index, (CTPermStart)value);
                return;
            }
            case 19: {
                hyperlink.setMoveFromRangeEndArray(index, (CTMarkupRange)value);
                return;
            }
            case 20: {
                hyperlink.setBookmarkStartArray(index, (CTBookmark)value);
                return;
            }
            case 21: {
                hyperlink.setRArray(index, (CTR)value);
                return;
            }
            case 22: {
                hyperlink.setCommentRangeEndArray(index, (CTMarkupRange)value);
                return;
            }
            case 23: {
                hyperlink.setSdtArray(index, (CTSdtRun)value);
                return;
            }
            case 24: {
                hyperlink.setCustomXmlInsRangeStartArray(index, (CTTrackChange)value);
                return;
            }
            case 25: {
                hyperlink.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup)value);
                return;
            }
            case 26: {
                hyperlink.setBookmarkEndArray(index, (CTMarkupRange)value);
                return;
            }
            case 27: {
                hyperlink.setCustomXmlArray(index, (CTCustomXmlRun)value);
                return;
            }
            case 28: {
                hyperlink.setBdoArray(index, (CTBdoContentRun)value);
                return;
            }
        }
        // Kind 29 and any value outside 0 to 28, negatives included, reach this call, so an
        // unknown kind writes a comment range start instead of failing. The value must then be a
        // CTMarkupRange.
        hyperlink.setCommentRangeStartArray(index, (CTMarkupRange)value);
    }
}
