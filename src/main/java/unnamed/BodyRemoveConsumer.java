/*
 * Removes one child element, by position, from a WordprocessingML document body, with the kind of
 * child fixed by an integer code set at construction. accept unboxes its argument as an index and
 * passes it to the single remove method on the captured CTBodyImpl that the code picks, so the
 * same instance can be called repeatedly to delete several children of one kind from the same
 * body.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRemoveConsumer implements Consumer {
    /**
     * Codes 0 to 28 each pick a named remove method in the switch below; 29 and any other value
     * pick removeCustomXmlMoveToRangeStart.
     */
    public final int kind;
    public final CTBodyImpl body;

    public BodyRemoveConsumer(CTBodyImpl body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        CTBodyImpl body = this.body;
        // The argument must be an Integer: null throws NullPointerException on unboxing and any
        // other type throws ClassCastException, both before the body is touched.
        int intValue = ((Integer) obj).intValue();
        // Each case returns right after its call, so one element list is changed per invocation;
        // the index counts within that one child kind, e.g. code 9 with 2 removes the third p
        // child.
        switch (kind) {
            case 0:
                body.removeCommentRangeEnd(intValue);
                return;
            case 1:
                body.removeCustomXmlInsRangeStart(intValue);
                return;
            case 2:
                body.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 3:
                body.removeCustomXmlDelRangeStart(intValue);
                return;
            case 4:
                body.removeOMathPara(intValue);
                return;
            case 5:
                body.removeMoveFrom(intValue);
                return;
            case 6:
                body.removeCommentRangeStart(intValue);
                return;
            case 7:
                body.removeProofErr(intValue);
                return;
            case 8:
                body.removeSdt(intValue);
                return;
            case 9:
                body.removeP(intValue);
                return;
            case 10:
                body.removeMoveFromRangeStart(intValue);
                return;
            case 11:
                body.removeDel(intValue);
                return;
            case 12:
                body.removePermEnd(intValue);
                return;
            case 13:
                body.removeOMath(intValue);
                return;
            case 14:
                body.removeBookmarkStart(intValue);
                return;
            case 15:
                body.removeBookmarkEnd(intValue);
                return;
            case 16:
                body.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 17:
                body.removeTbl(intValue);
                return;
            case 18:
                body.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 19:
                body.removePermStart(intValue);
                return;
            case 20:
                body.removeAltChunk(intValue);
                return;
            case 21:
                body.removeIns(intValue);
                return;
            case 22:
                body.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 23:
                body.removeCustomXmlInsRangeEnd(intValue);
                return;
            case 24:
                body.removeMoveToRangeEnd(intValue);
                return;
            case 25:
                body.removeMoveToRangeStart(intValue);
                return;
            case 26:
                body.removeCustomXml(intValue);
                return;
            case 27:
                body.removeMoveFromRangeEnd(intValue);
                return;
            case 28:
                body.removeMoveTo(intValue);
                return;
            // The default takes code 29 and any out-of-range code alike.
            default:
                body.removeCustomXmlMoveToRangeStart(intValue);
                return;
        }
    }
}
