/*
 * Exposes one indexed read or insert on a Word paragraph element as a java.util.function.Function
 * taking an Integer position. The selector fixed at construction picks the child list. The
 * get...Array cases return the existing child at that position, and the insertNew... cases create
 * one there, change the paragraph and return the new child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphAccessor implements Function {
    public final int selector;
    /**
     * This paragraph element is shared by every call; each insert case leaves it with one more
     * child.
     */
    public final CTPImpl paragraph;

    public ParagraphAccessor(CTPImpl paragraph, int selector) {
        this.selector = selector;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        CTPImpl paragraph = this.paragraph;
        // Unboxing makes a null argument throw NullPointerException, and a non-Integer argument
        // throws ClassCastException.
        int index = ((Integer) obj).intValue();
        // Kinds mostly come as a read followed by an insert, such as 19 and 20 for move-from
        // content. Cases 0 and 27 have only a read, and comment range starts are read at 5 but
        // inserted at 14.
        switch (selector) {
            case 0:
                return paragraph.getCustomXmlMoveFromRangeStartArray(index);
            case 1:
                return paragraph.getBookmarkEndArray(index);
            case 2:
                return paragraph.insertNewBookmarkEnd(index);
            case 3:
                return paragraph.getMoveToRangeStartArray(index);
            case 4:
                return paragraph.insertNewMoveToRangeStart(index);
            case 5:
                return paragraph.getCommentRangeStartArray(index);
            case 6:
                return paragraph.getCustomXmlInsRangeStartArray(index);
            case 7:
                return paragraph.insertNewCustomXmlInsRangeStart(index);
            case 8:
                return paragraph.getCustomXmlDelRangeStartArray(index);
            case 9:
                return paragraph.insertNewCustomXmlDelRangeStart(index);
            case 10:
                return paragraph.getCustomXmlMoveToRangeEndArray(index);
            case 11:
                return paragraph.insertNewCustomXmlMoveToRangeEnd(index);
            case 12:
                return paragraph.getSdtArray(index);
            case 13:
                return paragraph.insertNewSdt(index);
            case 14:
                return paragraph.insertNewCommentRangeStart(index);
            case 15:
                return paragraph.getBdoArray(index);
            case 16:
                return paragraph.insertNewBdo(index);
            case 17:
                return paragraph.getDirArray(index);
            case 18:
                return paragraph.insertNewDir(index);
            case 19:
                return paragraph.getMoveFromArray(index);
            case 20:
                return paragraph.insertNewMoveFrom(index);
            case 21:
                return paragraph.getCustomXmlMoveToRangeStartArray(index);
            case 22:
                return paragraph.insertNewCustomXmlMoveToRangeStart(index);
            case 23:
                return paragraph.getCustomXmlDelRangeEndArray(index);
            case 24:
                return paragraph.insertNewCustomXmlDelRangeEnd(index);
            case 25:
                return paragraph.getSmartTagArray(index);
            case 26:
                return paragraph.insertNewSmartTag(index);
            case 27:
                return paragraph.getFldSimpleArray(index);
            case 28:
                return paragraph.getMoveToArray(index);
            // Selectors 29 and above, and negative ones, insert a move-to element, pairing with
            // the read at 28.
            default:
                return paragraph.insertNewMoveTo(index);
        }
    }
}
