/*
 * A Consumer that removes one child element, chosen by an Integer index, from a
 * CTBdoContentRunImpl. The kind fixed at construction picks which child list the removal targets.
 * Kinds 0 to 28 each map to one remove method, covering custom XML ranges, move and revision
 * marks, bookmarks, comment ranges, permissions, fields, hyperlinks, math paragraphs, smart tags,
 * structured document tags and nested runs. Every other kind removes a comment range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRemover implements Consumer {
    /**
     * This numbering is shared with whoever constructs the consumer. Renumbering a case changes
     * which list existing callers remove from.
     */
    public final int kind;
    public final CTBdoContentRunImpl content;

    public BdoContentRemover(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.kind = i;
        this.content = cTBdoContentRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.content;
        // A null argument throws NullPointerException during unboxing, and a non-Integer argument
        // throws ClassCastException, before any removal happens.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTBdoContentRunImpl.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 1:
                cTBdoContentRunImpl.removeMoveFrom(intValue);
                return;
            case 2:
                cTBdoContentRunImpl.removeProofErr(intValue);
                return;
            case 3:
                cTBdoContentRunImpl.removeFldSimple(intValue);
                return;
            case 4:
                cTBdoContentRunImpl.removeHyperlink(intValue);
                return;
            case 5:
                cTBdoContentRunImpl.removeOMathPara(intValue);
                return;
            case 6:
                cTBdoContentRunImpl.removeDir(intValue);
                return;
            case 7:
                cTBdoContentRunImpl.removeCustomXml(intValue);
                return;
            case 8:
                cTBdoContentRunImpl.removeCustomXmlInsRangeStart(intValue);
                return;
            case 9:
                cTBdoContentRunImpl.removeIns(intValue);
                return;
            case 10:
                cTBdoContentRunImpl.removeBookmarkStart(intValue);
                return;
            case 11:
                cTBdoContentRunImpl.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 12:
                cTBdoContentRunImpl.removeSubDoc(intValue);
                return;
            case 13:
                cTBdoContentRunImpl.removeMoveTo(intValue);
                return;
            case 14:
                cTBdoContentRunImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 15:
                // Removes a nested element of the same kind as the run this consumer wraps, not
                // the run itself.
                cTBdoContentRunImpl.removeBdo(intValue);
                return;
            case 16:
                cTBdoContentRunImpl.removeMoveFromRangeStart(intValue);
                return;
            case 17:
                cTBdoContentRunImpl.removeCustomXmlDelRangeStart(intValue);
                return;
            case 18:
                cTBdoContentRunImpl.removeBookmarkEnd(intValue);
                return;
            case 19:
                cTBdoContentRunImpl.removeCommentRangeStart(intValue);
                return;
            case 20:
                cTBdoContentRunImpl.removePermStart(intValue);
                return;
            case 21:
                cTBdoContentRunImpl.removeMoveToRangeStart(intValue);
                return;
            case 22:
                cTBdoContentRunImpl.removeCustomXmlMoveFromRangeStart(intValue);
                return;
            case 23:
                cTBdoContentRunImpl.removePermEnd(intValue);
                return;
            case 24:
                cTBdoContentRunImpl.removeSdt(intValue);
                return;
            case 25:
                cTBdoContentRunImpl.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 26:
                cTBdoContentRunImpl.removeDel(intValue);
                return;
            case 27:
                cTBdoContentRunImpl.removeMoveToRangeEnd(intValue);
                return;
            case 28:
                cTBdoContentRunImpl.removeSmartTag(intValue);
                return;
            // This is the fallback for any kind outside 0..28, including negative values. An
            // unexpected kind therefore removes a comment range end instead of failing.
            default:
                cTBdoContentRunImpl.removeCommentRangeEnd(intValue);
                return;
        }
    }
}
