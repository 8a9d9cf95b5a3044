/*
 * Gives an index-taking Function over the child lists of a directional content run. The int passed
 * to the constructor picks one list and one operation. Get cases return the existing child at the
 * index, and insertNew cases create a child there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunAccessor implements Function {
    /**
     * Fixed at construction. Values 0 to 28 have explicit cases, and any other value runs the
     * default insertNewMoveToRangeStart.
     */
    public final int kind;
    public final CTDirContentRunImpl impl;

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTDirContentRunImpl cTDirContentRunImpl = this.impl;
        // Unboxing means a null argument throws NullPointerException before any case runs.
        int n2 = (Integer) object;
        // Most reads are followed by their insert at the next number, for example 1 and 2 for
        // permEnd. Hyperlink is the exception: it is read at 5 and inserted at 14. Kinds 0 and 27
        // read moveFromRangeEnd and moveToRangeEnd, and no kind inserts those two.
        switch (n) {
            case 0:
                return cTDirContentRunImpl.getMoveFromRangeEndArray(n2);
            case 1:
                return cTDirContentRunImpl.getPermEndArray(n2);
            case 2:
                return cTDirContentRunImpl.insertNewPermEnd(n2);
            case 3:
                return cTDirContentRunImpl.getCustomXmlArray(n2);
            case 4:
                return cTDirContentRunImpl.insertNewCustomXml(n2);
            case 5:
                return cTDirContentRunImpl.getHyperlinkArray(n2);
            case 6:
                return cTDirContentRunImpl.getMoveFromArray(n2);
            case 7:
                return cTDirContentRunImpl.insertNewMoveFrom(n2);
            case 8:
                return cTDirContentRunImpl.getBdoArray(n2);
            case 9:
                return cTDirContentRunImpl.insertNewBdo(n2);
            case 10:
                return cTDirContentRunImpl.getCustomXmlInsRangeEndArray(n2);
            case 11:
                return cTDirContentRunImpl.insertNewCustomXmlInsRangeEnd(n2);
            case 12:
                return cTDirContentRunImpl.getCustomXmlMoveFromRangeStartArray(n2);
            case 13:
                return cTDirContentRunImpl.insertNewCustomXmlMoveFromRangeStart(n2);
            case 14:
                return cTDirContentRunImpl.insertNewHyperlink(n2);
            case 15:
                return cTDirContentRunImpl.getCommentRangeStartArray(n2);
            case 16:
                return cTDirContentRunImpl.insertNewCommentRangeStart(n2);
            case 17:
                return cTDirContentRunImpl.getDelArray(n2);
            case 18:
                return cTDirContentRunImpl.insertNewDel(n2);
            case 19:
                return cTDirContentRunImpl.getProofErrArray(n2);
            case 20:
                return cTDirContentRunImpl.insertNewProofErr(n2);
            case 21:
                return cTDirContentRunImpl.getCustomXmlDelRangeEndArray(n2);
            case 22:
                return cTDirContentRunImpl.insertNewCustomXmlDelRangeEnd(n2);
            case 23:
                return cTDirContentRunImpl.getBookmarkStartArray(n2);
            case 24:
                return cTDirContentRunImpl.insertNewBookmarkStart(n2);
            case 25:
                return cTDirContentRunImpl.getBookmarkEndArray(n2);
            case 26:
                return cTDirContentRunImpl.insertNewBookmarkEnd(n2);
            case 27:
                return cTDirContentRunImpl.getMoveToRangeEndArray(n2);
            case 28:
                // Kind 28 reads moveToRangeStart. Its insert is the default case, so any value
                // outside 0 to 28 also inserts a moveToRangeStart.
                return cTDirContentRunImpl.getMoveToRangeStartArray(n2);
            default:
                return cTDirContentRunImpl.insertNewMoveToRangeStart(n2);
        }
    }

    public DirContentRunAccessor(CTDirContentRunImpl cTDirContentRunImpl, int n) {
        this.kind = n;
        this.impl = cTDirContentRunImpl;
    }
}
