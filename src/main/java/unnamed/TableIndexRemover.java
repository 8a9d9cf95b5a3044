/*
 * Removes one child element of a Word table by index, acting as a Consumer of Integer. The mode
 * fixed at construction picks which of 28 kinds of child list the index refers to. These kinds are
 * tracked-change marks, custom XML ranges, bookmark, comment and permission marks, proofing
 * errors, structured document tags, rows and math. The index counts only within the chosen kind,
 * not across all children of the table.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TableIndexRemover implements Consumer {
    public final CTTblImpl table;
    public final int mode;

    public TableIndexRemover(CTTblImpl table, int mode) {
        this.mode = mode;
        this.table = table;
    }

    @Override
    public final void accept(Object obj0) {

        // Each call removes one element, and later elements of the same kind move down by one, so
        // several removals of one kind go from the highest index to the lowest. For example,
        // removing indices 1 and 3 in ascending order would take the original 1 and then the
        // original 4.
        switch (this.mode) {
            case 0:
                // The argument must be an Integer; a null or a value of another type fails on the
                // cast or the unboxing before anything is removed.
                this.table.removeCustomXmlInsRangeStart((int) (Integer) obj0);
                break;
            case 1:
                this.table.removeCustomXmlMoveToRangeStart((int) (Integer) obj0);
                break;
            case 2:
                this.table.removeBookmarkEnd((int) (Integer) obj0);
                break;
            case 3:
                this.table.removeCustomXml((int) (Integer) obj0);
                break;
            case 4:
                this.table.removeProofErr((int) (Integer) obj0);
                break;
            case 5:
                this.table.removeCommentRangeEnd((int) (Integer) obj0);
                break;
            case 6:
                this.table.removeMoveToRangeStart((int) (Integer) obj0);
                break;
            case 7:
                this.table.removeCustomXmlInsRangeEnd((int) (Integer) obj0);
                break;
            case 8:
                this.table.removeDel((int) (Integer) obj0);
                break;
            case 9:
                this.table.removeCustomXmlMoveToRangeEnd((int) (Integer) obj0);
                break;
            case 10:
                this.table.removeMoveFromRangeStart((int) (Integer) obj0);
                break;
            case 11:
                this.table.removeCommentRangeStart((int) (Integer) obj0);
                break;
            case 12:
                this.table.removeCustomXmlMoveFromRangeStart((int) (Integer) obj0);
                break;
            case 13:
                this.table.removePermEnd((int) (Integer) obj0);
                break;
            case 14:
                this.table.removeMoveTo((int) (Integer) obj0);
                break;
            case 15:
                this.table.removePermStart((int) (Integer) obj0);
                break;
            case 16:
                this.table.removeIns((int) (Integer) obj0);
                break;
            case 17:
                this.table.removeOMath((int) (Integer) obj0);
                break;
            case 18:
                this.table.removeMoveToRangeEnd((int) (Integer) obj0);
                break;
            case 19:
                this.table.removeMoveFromRangeEnd((int) (Integer) obj0);
                break;
            case 20:
                this.table.removeSdt((int) (Integer) obj0);
                break;
            case 21:
                this.table.removeCustomXmlMoveFromRangeEnd((int) (Integer) obj0);
                break;
            case 22:
                // Mode 22 removes a whole table row, taking its cells and their content with it.
                this.table.removeTr((int) (Integer) obj0);
                break;
            case 23:
                this.table.removeCustomXmlDelRangeStart((int) (Integer) obj0);
                break;
            case 24:
                this.table.removeCustomXmlDelRangeEnd((int) (Integer) obj0);
                break;
            case 25:
                this.table.removeOMathPara((int) (Integer) obj0);
                break;
            case 26:
                this.table.removeBookmarkStart((int) (Integer) obj0);
                break;
            // Mode 27 and every value outside 0 to 26, including negative ones, remove a moveFrom
            // element.
            default:
                this.table.removeMoveFrom((int) (Integer) obj0);
        }
    }
}
