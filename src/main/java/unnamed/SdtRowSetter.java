/*
 * Sets the element at a given position in one of the many repeated child lists of a Word
 * structured-document-tag row content element, such as table rows, nested row tags, tracked
 * insertions, bookmarks, permissions and math blocks. Each instance is bound to one content
 * element and one selector. accept receives the position as an Integer and the replacement child,
 * casts the child to the type that list holds, and calls the matching setter.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowSetter implements BiConsumer {
    /**
     * Values 0 to 25 each select one list; 26 and any other unmapped value select permEnd.
     */
    public final int kind;

    /**
     * Target element, edited in place through its generated array setters.
     */
    public final CTSdtContentRowImpl content;

    public SdtRowSetter(CTSdtContentRowImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The position is boxed so the class fits BiConsumer and is unboxed in each case, so a null
     * position throws a NullPointerException there and nothing is set.
     */
    @Override
    public final void accept(Object object, Object value) {
        Integer i = (Integer) object;
        switch (this.kind) {
            case 0:
                // The tracked-change lists ins, del, moveFrom and moveTo all take
                // CTRunTrackChange, so picking the wrong selector among them passes the cast and
                // writes the wrong list.
                this.content.setInsArray(i.intValue(), (CTRunTrackChange) value);
                break;
            case 1:
                // Move range starts carry CTMoveBookmark, while their matching ends (cases 11 and
                // 15) take CTMarkupRange.
                this.content.setMoveToRangeStartArray(i.intValue(), (CTMoveBookmark) value);
                break;
            case 2:
                this.content.setOMathArray(i.intValue(), (CTOMath) value);
                break;
            case 3:
                this.content.setSdtArray(i.intValue(), (CTSdtRow) value);
                break;
            case 4:
                this.content.setDelArray(i.intValue(), (CTRunTrackChange) value);
                break;
            case 5:
                // The custom XML range starts (cases 5, 8, 22, 25) take CTTrackChange, and their
                // ends (12, 13, 18, 19) take CTMarkup.
                this.content.setCustomXmlMoveToRangeStartArray(i.intValue(), (CTTrackChange) value);
                break;
            case 6:
                this.content.setCommentRangeEndArray(i.intValue(), (CTMarkupRange) value);
                break;
            case 7:
                this.content.setProofErrArray(i.intValue(), (CTProofErr) value);
                break;
            case 8:
                this.content.setCustomXmlInsRangeStartArray(i.intValue(), (CTTrackChange) value);
                break;
            case 9:
                // Kind 9 is the row list itself; for instance (0, row) replaces the first tr child
                // of this content.
                this.content.setTrArray(i.intValue(), (CTRow) value);
                break;
            case 10:
                this.content.setMoveFromRangeStartArray(i.intValue(), (CTMoveBookmark) value);
                break;
            case 11:
                this.content.setMoveToRangeEndArray(i.intValue(), (CTMarkupRange) value);
                break;
            case 12:
                this.content.setCustomXmlInsRangeEndArray(i.intValue(), (CTMarkup) value);
                break;
            case 13:
                this.content.setCustomXmlDelRangeEndArray(i.intValue(), (CTMarkup) value);
                break;
            case 14:
                this.content.setOMathParaArray(i.intValue(), (CTOMathPara) value);
                break;
            case 15:
                this.content.setMoveFromRangeEndArray(i.intValue(), (CTMarkupRange) value);
                break;
            case 16:
                this.content.setCommentRangeStartArray(i.intValue(), (CTMarkupRange) value);
                break;
            case 17:
                this.content.setMoveToArray(i.intValue(), (CTRunTrackChange) value);
                break;
            case 18:
                this.content.setCustomXmlMoveToRangeEndArray(i.intValue(), (CTMarkup) value);
                break;
            case 19:
                this.content.setCustomXmlMoveFromRangeEndArray(i.intValue(), (CTMarkup) value);
                break;
            case 20:
                // Bookmark starts take CTBookmark, but bookmark ends (case 23) and comment range
                // markers (6 and 16) share CTMarkupRange.
                this.content.setBookmarkStartArray(i.intValue(), (CTBookmark) value);
                break;
            case 21:
                this.content.setPermStartArray(i.intValue(), (CTPermStart) value);
                break;
            case 22:
                this.content.setCustomXmlMoveFromRangeStartArray(i.intValue(), (CTTrackChange) value);
                break;
            case 23:
                this.content.setBookmarkEndArray(i.intValue(), (CTMarkupRange) value);
                break;
            case 24:
                this.content.setMoveFromArray(i.intValue(), (CTRunTrackChange) value);
                break;
            case 25:
                this.content.setCustomXmlDelRangeStartArray(i.intValue(), (CTTrackChange) value);
                break;
            default:
                // Catch-all: a selector outside 0 to 25 writes permEnd, so an unexpected value
                // still succeeds if the child is a CTPerm rather than failing on the selector.
                this.content.setPermEndArray(i.intValue(), (CTPerm) value);
                break;
        }
    }
}
