/*
 * Binds a bidirectional-override content run element and a selector fixed at construction into a
 * BiConsumer that replaces the entry at a given index in one of the run's 30 child arrays. The
 * first argument is the index and the second is the new child. The selector decides both which
 * setter is called and which type the child is cast to. Covered children include hyperlinks,
 * fields, bookmarks, comment and permission markers, tracked insertions, deletions and moves,
 * custom XML ranges, structured tags, nested runs and math.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class RunSetterConsumer implements BiConsumer {
    /**
     * Set once in the constructor. Values 0 to 28 pick numbered cases, and anything else picks the
     * smart-tag setter.
     */
    public final int selector;
    public final CTBdoContentRunImpl target;

    public RunSetterConsumer(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.selector = i;
        this.target = cTBdoContentRunImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The first argument must be a non-null Integer. The second is cast per case, and a
        // mismatched type throws ClassCastException before any array is changed.
        int intValue = ((Integer) obj).intValue();
        CTBdoContentRunImpl cTBdoContentRunImpl = this.target;
        // Several selectors share a value type, so a wrong selector writes to the wrong array
        // without an error. CTRunTrackChange is taken by 1, 9, 13 and 26; CTTrackChange by 4, 18,
        // 22 and 25; CTMarkup by 0, 11 and 14; CTMarkupRange by 19, 20 and 28; and CTMoveBookmark
        // by 17 and 21.
        switch (this.selector) {
            case 0:
                // This is the range end of the custom XML move-from. Its matching start is
                // selector 22, which takes CTTrackChange instead of CTMarkup.
                cTBdoContentRunImpl.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 1:
                cTBdoContentRunImpl.setMoveFromArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 2:
                cTBdoContentRunImpl.setProofErrArray(intValue, (CTProofErr) obj2);
                return;
            case 3:
                cTBdoContentRunImpl.setFldSimpleArray(intValue, (CTSimpleField) obj2);
                return;
            case 4:
                cTBdoContentRunImpl.setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 5:
                cTBdoContentRunImpl.setHyperlinkArray(intValue, (CTHyperlink) obj2);
                return;
            case 6:
                cTBdoContentRunImpl.setOMathParaArray(intValue, (CTOMathPara) obj2);
                return;
            case 7:
                cTBdoContentRunImpl.setDirArray(intValue, (CTDirContentRun) obj2);
                return;
            case 8:
                cTBdoContentRunImpl.setCustomXmlArray(intValue, (CTCustomXmlRun) obj2);
                return;
            case 9:
                cTBdoContentRunImpl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 10:
                // Bookmark start takes CTBookmark, but the matching end at selector 19 takes
                // CTMarkupRange.
                cTBdoContentRunImpl.setBookmarkStartArray(intValue, (CTBookmark) obj2);
                return;
            case 11:
                cTBdoContentRunImpl.setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 12:
                cTBdoContentRunImpl.setSubDocArray(intValue, (CTRel) obj2);
                return;
            case 13:
                cTBdoContentRunImpl.setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 14:
                cTBdoContentRunImpl.setCustomXmlDelRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 15:
                // This setter puts a nested run of the same element type into this run.
                cTBdoContentRunImpl.setBdoArray(intValue, (CTBdoContentRun) obj2);
                return;
            case 16:
                // Permission start takes CTPermStart, but the matching end at selector 23 takes
                // CTPerm.
                cTBdoContentRunImpl.setPermStartArray(intValue, (CTPermStart) obj2);
                return;
            case 17:
                cTBdoContentRunImpl.setMoveFromRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 18:
                cTBdoContentRunImpl.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 19:
                cTBdoContentRunImpl.setBookmarkEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 20:
                cTBdoContentRunImpl.setCommentRangeStartArray(intValue, (CTMarkupRange) obj2);
                return;
            case 21:
                // Move-to range start pairs with the end at selector 28; the start takes
                // CTMoveBookmark and the end takes CTMarkupRange.
                cTBdoContentRunImpl.setMoveToRangeStartArray(intValue, (CTMoveBookmark) obj2);
                return;
            case 22:
                cTBdoContentRunImpl.setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 23:
                cTBdoContentRunImpl.setPermEndArray(intValue, (CTPerm) obj2);
                return;
            case 24:
                cTBdoContentRunImpl.setSdtArray(intValue, (CTSdtRun) obj2);
                return;
            case 25:
                // This is the custom XML move-to start; its end marker is selector 11.
                cTBdoContentRunImpl.setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 26:
                cTBdoContentRunImpl.setDelArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 27:
                cTBdoContentRunImpl.setOMathArray(intValue, (CTOMath) obj2);
                return;
            case 28:
                cTBdoContentRunImpl.setMoveToRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            // Negative selectors and any value above 28 set a smart tag, so the value must then be
            // a CTSmartTagRun.
            default:
                cTBdoContentRunImpl.setSmartTagArray(intValue, (CTSmartTagRun) obj2);
                return;
        }
    }
}
