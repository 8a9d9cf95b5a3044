/*
 * A Consumer that removes one child of a CTHyperlinkImpl by index. A selector fixed at
 * construction picks which of 30 element kinds is removed: 29 numbered cases plus the default.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover implements Consumer {
    public final CTHyperlinkImpl hyperlink;
    public final int selector;

    public HyperlinkRemover(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.selector = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Unboxing happens before the switch, so a null or non-Integer argument throws before any
        // branch runs.
        int i = ((Integer) obj).intValue();
        // Each branch calls exactly one remove method, so a range start and its matching end are
        // separate selectors and must be removed one at a time. For example, 19 removes a bookmark
        // start and 26 its end, and 17 a perm start and 6 a perm end.
        switch (this.selector) {
            case 0:
                this.hyperlink.removeMoveFrom(i);
                return;
            case 1:
                this.hyperlink.removeDel(i);
                return;
            case 2:
                this.hyperlink.removeMoveFromRangeStart(i);
                return;
            case 3:
                // Selector 3 removes a hyperlink nested inside this hyperlink, not this element
                // itself.
                this.hyperlink.removeHyperlink(i);
                return;
            case 4:
                this.hyperlink.removeIns(i);
                return;
            case 5:
                this.hyperlink.removeCustomXmlMoveToRangeStart(i);
                return;
            case 6:
                this.hyperlink.removePermEnd(i);
                return;
            case 7:
                this.hyperlink.removeMoveToRangeStart(i);
                return;
            case 8:
                this.hyperlink.removeCustomXmlMoveToRangeEnd(i);
                return;
            case 9:
                this.hyperlink.removeProofErr(i);
                return;
            case 10:
                this.hyperlink.removeSmartTag(i);
                return;
            case 11:
                this.hyperlink.removeDir(i);
                return;
            case 12:
                this.hyperlink.removeSubDoc(i);
                return;
            case 13:
                this.hyperlink.removeOMath(i);
                return;
            case 14:
                this.hyperlink.removeMoveToRangeEnd(i);
                return;
            case 15:
                this.hyperlink.removeCustomXmlDelRangeStart(i);
                return;
            case 16:
                this.hyperlink.removeCustomXmlDelRangeEnd(i);
                return;
            case 17:
                this.hyperlink.removePermStart(i);
                return;
            case 18:
                this.hyperlink.removeMoveFromRangeEnd(i);
                return;
            case 19:
                this.hyperlink.removeBookmarkStart(i);
                return;
            case 20:
                this.hyperlink.removeCustomXmlMoveFromRangeStart(i);
                return;
            case 21:
                // Selector 21 removes a run at the given index. Other kinds of children stay where
                // they are.
                this.hyperlink.removeR(i);
                return;
            case 22:
                this.hyperlink.removeCommentRangeEnd(i);
                return;
            case 23:
                this.hyperlink.removeSdt(i);
                return;
            case 24:
                this.hyperlink.removeCustomXmlInsRangeStart(i);
                return;
            case 25:
                this.hyperlink.removeCustomXmlMoveFromRangeEnd(i);
                return;
            case 26:
                this.hyperlink.removeBookmarkEnd(i);
                return;
            case 27:
                this.hyperlink.removeBdo(i);
                return;
            case 28:
                this.hyperlink.removeCommentRangeStart(i);
                return;
            // The default branch, a custom-XML insert range end, also takes any selector outside 0
            // to 28.
            default:
                this.hyperlink.removeCustomXmlInsRangeEnd(i);
                return;
        }
    }
}
