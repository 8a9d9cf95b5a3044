/*
 * BiConsumer that takes a boxed Integer index and a value, and sets the element at that index in
 * one of thirty child lists of a paragraph. The mode fixed at construction picks the list, so it
 * also fixes which type the second argument must have. Cases 0 to 28 each name one list, and every
 * other mode value goes to the permStart list. The caller must pass a value of the matching type
 * for its mode, or the cast throws ClassCastException before the paragraph is changed.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/**
 * One instance is usually needed per target list, because the mode cannot change after
 * construction.
 */
public final class ParagraphArraySetter implements BiConsumer {
    public final int mode;
    public final CTPImpl paragraph;

    public ParagraphArraySetter(CTPImpl cTPImpl, int i) {
        this.mode = i;
        this.paragraph = cTPImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        CTPImpl cTPImpl = this.paragraph;
        // A null index fails here on unboxing, before the switch is reached.
        int intValue = ((Integer) obj).intValue();
        // CTMarkupRange is expected by modes 0, 4, 14, 25 and 28; CTTrackChange by 2, 3, 10 and
        // 16; CTMarkup by 5, 11, 22 and 27; CTRunTrackChange by 9, 13 and 17; CTMoveBookmark by 1
        // and 20.
        switch (i) {
            case 0:
                // Bookmark ends take a CTMarkupRange, while bookmark starts in mode 26 take the
                // more specific CTBookmark.
                cTPImpl.setBookmarkEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 1:
                cTPImpl.setMoveToRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 2:
                cTPImpl.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 3:
                cTPImpl.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 4:
                cTPImpl.setCommentRangeStartArray(intValue, (CTMarkupRange) obj2);
                return;
            case 5:
                cTPImpl.setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 6:
                // Modes 6 to 8 take run-level container types: CTSdtRun, CTBdoContentRun and
                // CTDirContentRun.
                cTPImpl.setSdtArray(intValue, (CTSdtRun) obj2);
                return;
            case 7:
                cTPImpl.setBdoArray(intValue, (CTBdoContentRun) obj2);
                return;
            case 8:
                cTPImpl.setDirArray(intValue, (CTDirContentRun) obj2);
                return;
            case 9:
                cTPImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 10:
                cTPImpl.setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 11:
                cTPImpl.setCustomXmlDelRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 12:
                cTPImpl.setSmartTagArray(intValue, (CTSmartTagRun) obj2);
                return;
            case 13:
                cTPImpl.setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 14:
                cTPImpl.setMoveFromRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 15:
                // Mode 15 expects a CTSimpleField, mode 18 a CTHyperlink, and mode 19 a CTRel.
                cTPImpl.setFldSimpleArray(intValue, (CTSimpleField) obj2);
                return;
            case 16:
                cTPImpl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 17:
                cTPImpl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 18:
                cTPImpl.setHyperlinkArray(intValue, (CTHyperlink) obj2);
                return;
            case 19:
                cTPImpl.setSubDocArray(intValue, (CTRel) obj2);
                return;
            case 20:
                cTPImpl.setMoveFromRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 21:
                // Mode 21 expects a CTCustomXmlRun and mode 23 a CTOMathPara.
                cTPImpl.setCustomXmlArray(intValue, (CTCustomXmlRun) obj2);
                return;
            case 22:
                cTPImpl.setCustomXmlInsRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 23:
                cTPImpl.setOMathParaArray(intValue, (CTOMathPara) obj2);
                return;
            case 24:
                // Permission ends use CTPerm here, while permission starts in the default branch
                // use CTPermStart.
                cTPImpl.setPermEndArray(intValue, (CTPerm) obj2);
                return;
            case 25:
                cTPImpl.setCommentRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 26:
                cTPImpl.setBookmarkStartArray(intValue, (CTBookmark) obj2);
                return;
            case 27:
                cTPImpl.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 28:
                cTPImpl.setMoveToRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            default:
                // Mode 29 and any value outside 0 to 28, negatives included, land here and need a
                // CTPermStart.
                cTPImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
        }
    }
}
