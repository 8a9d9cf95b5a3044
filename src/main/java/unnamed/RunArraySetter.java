/*
 * Turns a smart tag run and a mode code into a BiConsumer that replaces one element of a child
 * array. The first argument is the Integer index and the second is the new element. The mode
 * selects which of thirty set...Array(int, element) methods receives them. The element is cast to
 * the type that setter takes, so an element whose type does not fit the mode fails with
 * ClassCastException before any setter is called.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

// Sets one indexed element of the smart tag run array chosen by mode.
public final class RunArraySetter implements BiConsumer {
    public final int mode;
    public final CTSmartTagRunImpl run;

    public RunArraySetter(CTSmartTagRunImpl run, int mode) {
        this.mode = mode;
        this.run = run;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        int i = this.mode;
        CTSmartTagRunImpl t = this.run;
        // Unboxing happens before the switch, so a non-Integer or null index fails in every mode
        // before any setter runs.
        int i2 = ((Integer) arg1).intValue();

        // The mode is fixed at construction. Values 0 to 28 each pick a named case, and every
        // other value, including negatives, falls to the default.
        switch (i) {
            case 0:
                t.setFldSimpleArray(i2, (CTSimpleField) arg2);
                return;
            case 1:
                // Modes 1 and 13 set the move-from and move-to range start lists with a
                // CTMoveBookmark; their matching range ends, modes 14 and 24, take a CTMarkupRange
                // instead.
                t.setMoveFromRangeStartArray(i2, (CTMoveBookmark) arg2);
                return;
            case 2:
                t.setSdtArray(i2, (CTSdtRun) arg2);
                return;
            case 3:
                // Modes 3, 10, 11 and 28 all take a CTTrackChange and differ only in which custom
                // XML range start list they write: move-from, move-to, insert or delete.
                t.setCustomXmlMoveFromRangeStartArray(i2, (CTTrackChange) arg2);
                return;
            case 4:
                // Modes 4, 5, 9, 14 and 24 all take a CTMarkupRange, so an element of that type
                // passes the cast under any of them and is stored in whichever list the mode
                // names.
                t.setCommentRangeStartArray(i2, (CTMarkupRange) arg2);
                return;
            case 5:
                t.setBookmarkEndArray(i2, (CTMarkupRange) arg2);
                return;
            case 6:
                t.setBdoArray(i2, (CTBdoContentRun) arg2);
                return;
            case 7:
                t.setHyperlinkArray(i2, (CTHyperlink) arg2);
                return;
            case 8:
                // Modes 8, 16 and 27 set moveTo, moveFrom and del content, and all three take a
                // CTRunTrackChange.
                t.setMoveToArray(i2, (CTRunTrackChange) arg2);
                return;
            case 9:
                t.setCommentRangeEndArray(i2, (CTMarkupRange) arg2);
                return;
            case 10:
                t.setCustomXmlMoveToRangeStartArray(i2, (CTTrackChange) arg2);
                return;
            case 11:
                t.setCustomXmlInsRangeStartArray(i2, (CTTrackChange) arg2);
                return;
            case 12:
                // Modes 12, 19 and 22 are the custom XML range end setters for move-from, delete
                // and insert, and each takes a CTMarkup.
                t.setCustomXmlMoveFromRangeEndArray(i2, (CTMarkup) arg2);
                return;
            case 13:
                t.setMoveToRangeStartArray(i2, (CTMoveBookmark) arg2);
                return;
            case 14:
                t.setMoveFromRangeEndArray(i2, (CTMarkupRange) arg2);
                return;
            case 15:
                t.setProofErrArray(i2, (CTProofErr) arg2);
                return;
            case 16:
                t.setMoveFromArray(i2, (CTRunTrackChange) arg2);
                return;
            case 17:
                t.setOMathParaArray(i2, (CTOMathPara) arg2);
                return;
            case 18:
                t.setDirArray(i2, (CTDirContentRun) arg2);
                return;
            case 19:
                t.setCustomXmlDelRangeEndArray(i2, (CTMarkup) arg2);
                return;
            case 20:
                t.setPermStartArray(i2, (CTPermStart) arg2);
                return;
            case 21:
                t.setBookmarkStartArray(i2, (CTBookmark) arg2);
                return;
            case 22:
                t.setCustomXmlInsRangeEndArray(i2, (CTMarkup) arg2);
                return;
            case 23:
                t.setSubDocArray(i2, (CTRel) arg2);
                return;
            case 24:
                t.setMoveToRangeEndArray(i2, (CTMarkupRange) arg2);
                return;
            case 25:
                t.setOMathArray(i2, (CTOMath) arg2);
                return;
            case 26:
                t.setCustomXmlArray(i2, (CTCustomXmlRun) arg2);
                return;
            case 27:
                t.setDelArray(i2, (CTRunTrackChange) arg2);
                return;
            case 28:
                t.setCustomXmlDelRangeStartArray(i2, (CTTrackChange) arg2);
                return;
            default:
                // Any mode outside 0 to 28 reaches this branch, so an unlisted mode writes a perm
                // end element rather than throwing.
                t.setPermEndArray(i2, (CTPerm) arg2);
        }
    }
}
