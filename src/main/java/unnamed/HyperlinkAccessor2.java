/*
 * Exposes one indexed operation on a Word hyperlink element as a java.util.function.Function,
 * where the Integer argument is a position. The selector fixed at construction picks which child
 * list of the hyperlink is read or extended at that position. The get...Array calls return the
 * child already at that position, while the insertNew... calls create a new child there and return
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkAccessor2 implements Function {
    public final int selector;
    /**
     * This is the hyperlink element that every call reads or changes; the insertNew cases modify
     * it in place.
     */
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkAccessor2(CTHyperlinkImpl hyperlink, int selector) {
        this.selector = selector;
        this.hyperlink = hyperlink;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        CTHyperlinkImpl hyperlink = this.hyperlink;
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int index = ((Integer) obj).intValue();
        // The read and insert cases for one child kind usually sit next to each other. For
        // example, 12 reads runs with getRArray and 13 adds one with insertNewR. Some kinds here
        // have only one of the two.
        switch (selector) {
            case 0:
                return hyperlink.getMoveToRangeEndArray(index);
            case 1:
                return hyperlink.insertNewMoveToRangeEnd(index);
            case 2:
                return hyperlink.insertNewCustomXmlDelRangeStart(index);
            case 3:
                return hyperlink.getCustomXmlDelRangeEndArray(index);
            case 4:
                return hyperlink.insertNewCustomXmlDelRangeEnd(index);
            case 5:
                return hyperlink.getPermStartArray(index);
            case 6:
                return hyperlink.insertNewPermStart(index);
            case 7:
                return hyperlink.insertNewCustomXmlMoveFromRangeStart(index);
            case 8:
                return hyperlink.getMoveFromRangeEndArray(index);
            case 9:
                return hyperlink.insertNewMoveFromRangeEnd(index);
            case 10:
                return hyperlink.getBookmarkStartArray(index);
            case 11:
                return hyperlink.insertNewBookmarkStart(index);
            case 12:
                return hyperlink.getRArray(index);
            case 13:
                return hyperlink.insertNewR(index);
            case 14:
                return hyperlink.getCommentRangeEndArray(index);
            case 15:
                return hyperlink.insertNewCommentRangeEnd(index);
            case 16:
                return hyperlink.getSdtArray(index);
            case 17:
                return hyperlink.insertNewSdt(index);
            case 18:
                return hyperlink.getCustomXmlInsRangeStartArray(index);
            case 19:
                return hyperlink.insertNewCustomXmlInsRangeStart(index);
            case 20:
                return hyperlink.getCustomXmlArray(index);
            case 21:
                return hyperlink.getCustomXmlMoveFromRangeEndArray(index);
            case 22:
                return hyperlink.insertNewCustomXmlMoveFromRangeEnd(index);
            case 23:
                return hyperlink.getBookmarkEndArray(index);
            case 24:
                return hyperlink.insertNewBookmarkEnd(index);
            case 25:
                return hyperlink.getBdoArray(index);
            case 26:
                return hyperlink.insertNewBdo(index);
            case 27:
                return hyperlink.getCommentRangeStartArray(index);
            case 28:
                return hyperlink.insertNewCommentRangeStart(index);
            // Selectors 29 and above, and negative ones, all insert a custom XML child.
            default:
                return hyperlink.insertNewCustomXml(index);
        }
    }
}
