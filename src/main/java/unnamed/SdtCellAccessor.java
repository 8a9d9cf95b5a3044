/*
 * Exposes one indexed accessor of an XMLBeans structured-document-tag cell content element as a
 * Function from an Integer index to the element. The kind picks the accessor. The get...Array
 * cases return the existing child at that index. The insertNew... cases insert a new child at that
 * index and return it. One instance can therefore be reused for repeated lookups or inserts of a
 * single element type.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellAccessor implements Function
{
    public final int kind;
    /**
     * Every apply call reads or changes this same element, and the insert cases change it.
     */
    public final CTSdtContentCellImpl target;
    
    public SdtCellAccessor(final CTSdtContentCellImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument is unboxed with (int)o, so a null throws NullPointerException and a
        // non-Integer throws ClassCastException before any XML access.
        switch (this.kind) {
            default: {
                // Kind 29, or any value outside 0 to 28, inserts a new comment range end.
                return this.target.insertNewCommentRangeEnd((int)o);
            }
            case 28: {
                return this.target.getCommentRangeEndArray((int)o);
            }
            case 27: {
                return this.target.insertNewOMath((int)o);
            }
            case 26: {
                // For example, kind 26 with index 2 returns the third OMath child. As in the other
                // get cases, an index at or past the child count throws instead of returning null.
                return this.target.getOMathArray((int)o);
            }
            case 25: {
                return this.target.insertNewSdt((int)o);
            }
            case 24: {
                return this.target.insertNewMoveTo((int)o);
            }
            case 23: {
                return this.target.getMoveToArray((int)o);
            }
            case 22: {
                return this.target.insertNewDel((int)o);
            }
            case 21: {
                return this.target.getDelArray((int)o);
            }
            case 20: {
                return this.target.insertNewCustomXmlMoveToRangeStart((int)o);
            }
            case 19: {
                return this.target.getCustomXmlMoveToRangeStartArray((int)o);
            }
            case 18: {
                return this.target.insertNewCustomXmlMoveFromRangeEnd((int)o);
            }
            case 17: {
                return this.target.getCustomXmlMoveFromRangeEndArray((int)o);
            }
            case 16: {
                return this.target.insertNewCommentRangeStart((int)o);
            }
            case 15: {
                return this.target.getCommentRangeStartArray((int)o);
            }
            case 14: {
                return this.target.insertNewMoveFrom((int)o);
            }
            case 13: {
                return this.target.insertNewProofErr((int)o);
            }
            case 12: {
                return this.target.getProofErrArray((int)o);
            }
            case 11: {
                return this.target.insertNewCustomXmlMoveToRangeEnd((int)o);
            }
            case 10: {
                return this.target.getCustomXmlMoveToRangeEndArray((int)o);
            }
            case 9: {
                return this.target.insertNewCustomXmlDelRangeEnd((int)o);
            }
            case 8: {
                return this.target.getCustomXmlDelRangeEndArray((int)o);
            }
            case 7: {
                return this.target.insertNewBookmarkEnd((int)o);
            }
            case 6: {
                return this.target.getBookmarkEndArray((int)o);
            }
            case 5: {
                // Kind 5 reads move-from children, and its insert counterpart is kind 14. Get and
                // insert pairs do not always have adjacent numbers, as with Sdt at 0 and 25.
                return this.target.getMoveFromArray((int)o);
            }
            case 4: {
                return this.target.insertNewCustomXml((int)o);
            }
            case 3: {
                return this.target.getCustomXmlArray((int)o);
            }
            case 2: {
                return this.target.insertNewMoveToRangeEnd((int)o);
            }
            case 1: {
                return this.target.getMoveToRangeEndArray((int)o);
            }
            case 0: {
                return this.target.getSdtArray((int)o);
            }
        }
    }
}
