/*
 * Turns a wordprocessing custom XML run bean into a Consumer that deletes one child element by
 * index from a list fixed at construction. The type code maps 0 through 28, plus a default, onto
 * 30 distinct remove methods of the bean. Each accept call performs one removal and returns. The
 * instance can be reused: because removal from a list shifts later elements down, calling it twice
 * with index 0 removes what were the first two elements of that list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunRemover2 implements Consumer {
    // Selects which element list the index is removed from
    public final int type;
    /**
     * The bean whose child lists are shrunk; it is the caller's object, not a copy held by this
     * class.
     */
    public final CTCustomXmlRunImpl customXmlRun;

    /**
     * The bean comes first and the code second. No range check is done, so unknown codes reach the
     * default branch instead of failing.
     */
    public CustomXmlRunRemover2(CTCustomXmlRunImpl cTCustomXmlRunImpl, int type) {
        this.type = type;
        this.customXmlRun = cTCustomXmlRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        CTCustomXmlRunImpl cTCustomXmlRunImpl = this.customXmlRun;
        // The cast and unboxing throw on a null or non-Integer argument before any element is
        // removed.
        int intValue = ((Integer) obj).intValue();
        // For example, type 8 with argument 0 removes the first bookmarkEnd child and leaves all
        // other lists alone.
        switch (type) {
            case 0:
                cTCustomXmlRunImpl.removeCommentRangeEnd(intValue);
                return;
            case 1:
                cTCustomXmlRunImpl.removePermEnd(intValue);
                return;
            case 2:
                cTCustomXmlRunImpl.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 3:
                cTCustomXmlRunImpl.removeR(intValue);
                return;
            case 4:
                cTCustomXmlRunImpl.removeSdt(intValue);
                return;
            case 5:
                cTCustomXmlRunImpl.removeDel(intValue);
                return;
            case 6:
                cTCustomXmlRunImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 7:
                cTCustomXmlRunImpl.removeCustomXml(intValue);
                return;
            case 8:
                cTCustomXmlRunImpl.removeBookmarkEnd(intValue);
                return;
            case 9:
                cTCustomXmlRunImpl.removeFldSimple(intValue);
                return;
            case 10:
                cTCustomXmlRunImpl.removeCommentRangeStart(intValue);
                return;
            case 11:
                cTCustomXmlRunImpl.removeBdo(intValue);
                return;
            case 12:
                cTCustomXmlRunImpl.removeMoveFrom(intValue);
                return;
            case 13:
                cTCustomXmlRunImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 14:
                cTCustomXmlRunImpl.removeMoveFromRangeStart(intValue);
                return;
            case 15:
                cTCustomXmlRunImpl.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 16:
                cTCustomXmlRunImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 17:
                cTCustomXmlRunImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 18:
                cTCustomXmlRunImpl.removeCustomXmlDelRangeStart(intValue);
                return;
            case 19:
                cTCustomXmlRunImpl.removeCustomXmlInsRangeEnd(intValue);
                return;
            case 20:
                cTCustomXmlRunImpl.removeProofErr(intValue);
                return;
            case 21:
                cTCustomXmlRunImpl.removeHyperlink(intValue);
                return;
            case 22:
                cTCustomXmlRunImpl.removePermStart(intValue);
                return;
            case 23:
                cTCustomXmlRunImpl.removeSmartTag(intValue);
                return;
            case 24:
                cTCustomXmlRunImpl.removeDir(intValue);
                return;
            case 25:
                cTCustomXmlRunImpl.removeMoveTo(intValue);
                return;
            case 26:
                cTCustomXmlRunImpl.removeMoveToRangeEnd(intValue);
                return;
            case 27:
                cTCustomXmlRunImpl.removeBookmarkStart(intValue);
                return;
            case 28:
                cTCustomXmlRunImpl.removeIns(intValue);
                return;
            // Codes 29 and above, and negative codes, remove from the oMath list.
            default:
                cTCustomXmlRunImpl.removeOMath(intValue);
                return;
        }
    }
}
