/*
 * Wraps a CTRubyContentImpl and a mode so that removing one child element by index can be handed
 * around as a Consumer. The constructor fixes both. accept() unboxes the argument as the index,
 * dispatches on the mode to exactly one remove method, and then returns. Each instance therefore
 * always removes the same kind of child, and a caller that needs several kinds builds one instance
 * per mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentRemover implements Consumer {
    /**
     * Values 0 to 24 select listed cases; every other value, including 25 and negatives, removes a
     * custom XML delete range start.
     */
    public final int mode;
    public final CTRubyContentImpl target;

    public RubyContentRemover(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.mode = i;
        this.target = cTRubyContentImpl;
    }

    public final void accept(Object obj) {
        int i = this.mode;
        CTRubyContentImpl cTRubyContentImpl = this.target;
        // A non-Integer argument throws ClassCastException here and null throws
        // NullPointerException, so nothing is removed in those cases.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Modes are not grouped by element kind. For example, move-to content is mode 0, its
            // range start is 18 and its range end is 3.
            case 0:
                cTRubyContentImpl.removeMoveTo(intValue);
                return;
            case 1:
                cTRubyContentImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 2:
                cTRubyContentImpl.removeCommentRangeStart(intValue);
                return;
            case 3:
                cTRubyContentImpl.removeMoveToRangeEnd(intValue);
                return;
            case 4:
                cTRubyContentImpl.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 5:
                cTRubyContentImpl.removeMoveFrom(intValue);
                return;
            case 6:
                cTRubyContentImpl.removePermEnd(intValue);
                return;
            case 7:
                cTRubyContentImpl.removeCommentRangeEnd(intValue);
                return;
            case 8:
                cTRubyContentImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 9:
                cTRubyContentImpl.removeMoveFromRangeStart(intValue);
                return;
            // Bookmark start and end are modes 10 and 19; comment range start and end are modes 2
            // and 7.
            case 10:
                cTRubyContentImpl.removeBookmarkStart(intValue);
                return;
            case 11:
                cTRubyContentImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 12:
                cTRubyContentImpl.removeProofErr(intValue);
                return;
            case 13:
                cTRubyContentImpl.removeR(intValue);
                return;
            case 14:
                cTRubyContentImpl.removeOMathPara(intValue);
                return;
            case 15:
                cTRubyContentImpl.removeMoveFromRangeEnd(intValue);
                return;
            case 16:
                cTRubyContentImpl.removeDel(intValue);
                return;
            case 17:
                cTRubyContentImpl.removeOMath(intValue);
                return;
            case 18:
                cTRubyContentImpl.removeMoveToRangeStart(intValue);
                return;
            case 19:
                cTRubyContentImpl.removeBookmarkEnd(intValue);
                return;
            case 20:
                cTRubyContentImpl.removeCustomXmlInsRangeEnd(intValue);
                return;
            case 21:
                cTRubyContentImpl.removeIns(intValue);
                return;
            case 22:
                cTRubyContentImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 23:
                cTRubyContentImpl.removePermStart(intValue);
                return;
            case 24:
                cTRubyContentImpl.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            // Custom XML delete range end is mode 22, while its start is reachable only through
            // this branch.
            default:
                cTRubyContentImpl.removeCustomXmlDelRangeStart(intValue);
                return;
        }
    }
}
