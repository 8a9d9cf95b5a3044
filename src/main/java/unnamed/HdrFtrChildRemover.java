/*
 * Removes the child at a given index from one of the repeating child lists of a fixed
 * CTHdrFtrImpl, with the list picked by the code set at construction. Each accept call unboxes the
 * index, dispatches on the code and makes a single remove call. Nothing is returned and no range
 * check happens here, so out-of-range indexes are handled entirely by the CTHdrFtrImpl remove
 * methods.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrChildRemover implements Consumer {
    /**
     * Each of the codes 0 to 28 selects its own remove method, and every other value, negative
     * ones included, falls through to removeOMathPara.
     */
    public final int operation;
    public final CTHdrFtrImpl target;

    public HdrFtrChildRemover(CTHdrFtrImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A null or non-Integer argument fails here, before the switch, so no list is changed.
        int index = ((Integer) obj);
        switch (this.operation) {
            case 0:
                this.target.removeCustomXmlMoveToRangeEnd(index);
                return;
            case 1:
                this.target.removeBookmarkEnd(index);
                return;
            case 2:
                this.target.removeCommentRangeEnd(index);
                return;
            case 3:
                this.target.removeDel(index);
                return;
            case 4:
                this.target.removeMoveToRangeStart(index);
                return;
            case 5:
                this.target.removeOMath(index);
                return;
            case 6:
                this.target.removeCustomXmlDelRangeEnd(index);
                return;
            case 7:
                this.target.removeMoveFromRangeStart(index);
                return;
            case 8:
                this.target.removeCustomXmlMoveToRangeStart(index);
                return;
            case 9:
                this.target.removeBookmarkStart(index);
                return;
            case 10:
                this.target.removeMoveFrom(index);
                return;
            case 11:
                this.target.removeP(index);
                return;
            case 12:
                this.target.removeMoveToRangeEnd(index);
                return;
            case 13:
                this.target.removeMoveTo(index);
                return;
            case 14:
                this.target.removeAltChunk(index);
                return;
            case 15:
                this.target.removePermEnd(index);
                return;
            case 16:
                this.target.removeProofErr(index);
                return;
            case 17:
                this.target.removeCustomXmlDelRangeStart(index);
                return;
            case 18:
                this.target.removePermStart(index);
                return;
            case 19:
                this.target.removeCustomXmlMoveFromRangeEnd(index);
                return;
            case 20:
                this.target.removeCustomXmlInsRangeStart(index);
                return;
            case 21:
                this.target.removeMoveFromRangeEnd(index);
                return;
            case 22:
                this.target.removeCommentRangeStart(index);
                return;
            case 23:
                this.target.removeIns(index);
                return;
            case 24:
                this.target.removeCustomXmlMoveFromRangeStart(index);
                return;
            case 25:
                this.target.removeCustomXmlInsRangeEnd(index);
                return;
            case 26:
                this.target.removeSdt(index);
                return;
            case 27:
                this.target.removeTbl(index);
                return;
            case 28:
                this.target.removeCustomXml(index);
                return;
            // This branch catches every unlisted code, so a mistyped code removes an oMathPara
            // child instead of failing.
            default:
                this.target.removeOMathPara(index);
                return;
        }
    }
}
