/*
 * Wraps a CTFtnEdnImpl and turns its many removeX(int) methods into a single Consumer of Integer,
 * so generic code can delete a child at an index without knowing the element kind. The type fixed
 * at construction picks one of thirty child lists, and accept unboxes the argument and removes
 * that position from the list. Each instance targets the same list for its whole life. The wrapped
 * element is held by reference, so removals are visible to anything else holding it.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnRemoveConsumer implements Consumer {
    /**
     * Selects the child list: 0 to 28 map to specific remove methods, and any other value,
     * negative included, reaches the CustomXmlMoveToRangeEnd branch.
     */
    public final int type;
    /**
     * The footnote or endnote element whose children are removed, held by reference and never
     * replaced.
     */
    public final CTFtnEdnImpl ftnEdn;

    public FtnEdnRemoveConsumer(CTFtnEdnImpl ftnEdn, int i) {
        this.type = i;
        this.ftnEdn = ftnEdn;
    }

    // Removes the element at the given index from the list selected by type
    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        // The argument must be an Integer. A null throws NullPointerException on unboxing and
        // another type throws ClassCastException, both before any removal. This code does no
        // bounds check, so an index that is out of range is handled by the remove method itself.
        switch (this.type) {
            case 0:
                // Example: a consumer built with type 0 and given Integer 2 removes the third
                // altChunk child, since XMLBeans indices start at zero.
                this.ftnEdn.removeAltChunk(((Integer) obj).intValue());
                return;
            case 1:
                this.ftnEdn.removeProofErr(((Integer) obj).intValue());
                return;
            case 2:
                this.ftnEdn.removeOMath(((Integer) obj).intValue());
                return;
            case 3:
                this.ftnEdn.removeBookmarkEnd(((Integer) obj).intValue());
                return;
            case 4:
                this.ftnEdn.removeCustomXml(((Integer) obj).intValue());
                return;
            case 5:
                this.ftnEdn.removeTbl(((Integer) obj).intValue());
                return;
            case 6:
                this.ftnEdn.removeMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 7:
                this.ftnEdn.removeCustomXmlMoveFromRangeStart(((Integer) obj).intValue());
                return;
            case 8:
                this.ftnEdn.removeOMathPara(((Integer) obj).intValue());
                return;
            case 9:
                this.ftnEdn.removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 10:
                this.ftnEdn.removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            case 11:
                this.ftnEdn.removeCustomXmlInsRangeStart(((Integer) obj).intValue());
                return;
            case 12:
                this.ftnEdn.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            case 13:
                this.ftnEdn.removeMoveFromRangeStart(((Integer) obj).intValue());
                return;
            case 14:
                this.ftnEdn.removeMoveTo(((Integer) obj).intValue());
                return;
            case 15:
                this.ftnEdn.removePermEnd(((Integer) obj).intValue());
                return;
            case 16:
                this.ftnEdn.removeMoveFrom(((Integer) obj).intValue());
                return;
            case 17:
                this.ftnEdn.removeDel(((Integer) obj).intValue());
                return;
            case 18:
                this.ftnEdn.removeMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 19:
                this.ftnEdn.removePermStart(((Integer) obj).intValue());
                return;
            case 20:
                this.ftnEdn.removeIns(((Integer) obj).intValue());
                return;
            case 21:
                this.ftnEdn.removeCommentRangeStart(((Integer) obj).intValue());
                return;
            case 22:
                this.ftnEdn.removeCustomXmlDelRangeStart(((Integer) obj).intValue());
                return;
            case 23:
                this.ftnEdn.removeCommentRangeEnd(((Integer) obj).intValue());
                return;
            case 24:
                this.ftnEdn.removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            case 25:
                this.ftnEdn.removeCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            case 26:
                this.ftnEdn.removeBookmarkStart(((Integer) obj).intValue());
                return;
            case 27:
                this.ftnEdn.removeSdt(((Integer) obj).intValue());
                return;
            case 28:
                this.ftnEdn.removeP(((Integer) obj).intValue());
                return;
            default:
                // Default catches type 29 and every unlisted value, so a mistyped type removes a
                // customXmlMoveToRangeEnd child instead of failing.
                this.ftnEdn.removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
