/*
 * Replaces one element of a repeated child list on a captured CTDirContentRunImpl, taking an
 * Integer index and the new element as the BiConsumer's two arguments. The opCode set at
 * construction chooses which of thirty list setters runs. The second argument is cast to the
 * element type that setter expects. Several lists share an element type, so a value of the right
 * type can still reach the wrong list if opCode is off.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class SetterConsumer implements BiConsumer {
    // 0=PermEnd, 1=CustomXml, 2=MoveFrom, 3=Bdo, 4=Hyperlink, 5=CustomXmlInsRangeEnd,
    // 6=CustomXmlMoveFromRangeStart, 7=CommentRangeStart, 8=Del, 9=ProofErr,
    // 10=CustomXmlDelRangeEnd, 11=BookmarkStart, 12=BookmarkEnd, 13=MoveToRangeStart,
    // 14=PermStart, 15=MoveToRangeEnd, 16=MoveFromRangeEnd, 17=SubDoc, 18=R,
    // 19=FldSimple, 20=Sdt, 21=MoveFromRangeStart, 22=CustomXmlDelRangeStart,
    // 23=CustomXmlInsRangeStart, 24=CustomXmlMoveToRangeEnd, 25=OMathPara,
    // 26=CustomXmlMoveToRangeStart, 27=Ins, 28=Dir, any other=MoveTo
    public final int opCode;
    /**
     * Every call writes into this same object.
     */
    public final CTDirContentRunImpl target;

    public SetterConsumer(CTDirContentRunImpl target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public void accept(Object idx, Object arg1) {
        // The index is unboxed first, so a null or non-Integer index fails before arg1 is cast or
        // anything is written.
        int i = (Integer) idx;
        // In each case the cast runs before the setter, so an arg1 of the wrong type raises
        // ClassCastException and leaves the target unchanged. A null arg1 passes the cast and
        // reaches the setter as null.
        switch (opCode) {
            case 0: target.setPermEndArray(i, (CTPerm) arg1); break;
            case 1: target.setCustomXmlArray(i, (CTCustomXmlRun) arg1); break;
            // MoveFrom, Del, Ins and the default MoveTo all take CTRunTrackChange, so these four
            // cases accept the same object type and differ only in the list they write to.
            case 2: target.setMoveFromArray(i, (CTRunTrackChange) arg1); break;
            case 3: target.setBdoArray(i, (CTBdoContentRun) arg1); break;
            case 4: target.setHyperlinkArray(i, (CTHyperlink) arg1); break;
            // CTMarkup feeds the three CustomXml range-end lists in cases 5, 10 and 24.
            // CTTrackChange feeds the four CustomXml range-start lists in cases 6, 22, 23 and 26.
            case 5: target.setCustomXmlInsRangeEndArray(i, (CTMarkup) arg1); break;
            case 6: target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) arg1); break;
            // CTMarkupRange serves CommentRangeStart, BookmarkEnd, MoveToRangeEnd and
            // MoveFromRangeEnd (cases 7, 12, 15 and 16). CTMoveBookmark serves both move range
            // starts (cases 13 and 21).
            case 7: target.setCommentRangeStartArray(i, (CTMarkupRange) arg1); break;
            case 8: target.setDelArray(i, (CTRunTrackChange) arg1); break;
            case 9: target.setProofErrArray(i, (CTProofErr) arg1); break;
            case 10: target.setCustomXmlDelRangeEndArray(i, (CTMarkup) arg1); break;
            case 11: target.setBookmarkStartArray(i, (CTBookmark) arg1); break;
            case 12: target.setBookmarkEndArray(i, (CTMarkupRange) arg1); break;
            case 13: target.setMoveToRangeStartArray(i, (CTMoveBookmark) arg1); break;
            case 14: target.setPermStartArray(i, (CTPermStart) arg1); break;
            case 15: target.setMoveToRangeEndArray(i, (CTMarkupRange) arg1); break;
            case 16: target.setMoveFromRangeEndArray(i, (CTMarkupRange) arg1); break;
            case 17: target.setSubDocArray(i, (CTRel) arg1); break;
            case 18: target.setRArray(i, (CTR) arg1); break;
            case 19: target.setFldSimpleArray(i, (CTSimpleField) arg1); break;
            case 20: target.setSdtArray(i, (CTSdtRun) arg1); break;
            case 21: target.setMoveFromRangeStartArray(i, (CTMoveBookmark) arg1); break;
            case 22: target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) arg1); break;
            case 23: target.setCustomXmlInsRangeStartArray(i, (CTTrackChange) arg1); break;
            case 24: target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) arg1); break;
            case 25: target.setOMathParaArray(i, (CTOMathPara) arg1); break;
            case 26: target.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) arg1); break;
            case 27: target.setInsArray(i, (CTRunTrackChange) arg1); break;
            // Case 28 stores a CTDirContentRun element inside this CTDirContentRunImpl's own Dir
            // list.
            case 28: target.setDirArray(i, (CTDirContentRun) arg1); break;
            // The default covers opCode 29 and any value outside 0 to 28; for example, opCode -1
            // with index 0 replaces the first MoveTo entry.
            default: target.setMoveToArray(i, (CTRunTrackChange) arg1); break;
        }
    }
}
