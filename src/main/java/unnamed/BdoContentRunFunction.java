/*
 * Adapts a CTBdoContentRunImpl to a Function from an Integer index to a child element, with kind
 * fixed when the object is built; some kinds read the child already at that index, others insert a
 * new child there and return it.
 */
package unnamed;

public final class BdoContentRunFunction implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl target;
    public BdoContentRunFunction(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object apply(Object arg) {
        // The argument must be an Integer: a null throws NullPointerException when unboxed, and
        // any other type throws ClassCastException, both before the target is touched.
        int i = (Integer) arg;
        // Any kind outside 0 to 28, negative ones included, falls through to default and inserts a
        // new OMath child, so an out-of-range kind changes the target rather than failing.
        switch (kind) {
            // Get kinds such as this one leave the target unchanged and return the existing
            // element; insert kinds such as case 1 add a new child at position i and return it.
            case 0: return target.getCustomXmlDelRangeEndArray(i);
            case 1: return target.insertNewCustomXmlDelRangeEnd(i);
            case 2: return target.insertNewBdo(i);
            case 3: return target.getMoveFromRangeStartArray(i);
            case 4: return target.insertNewMoveFromRangeStart(i);
            case 5: return target.getCustomXmlDelRangeStartArray(i);
            case 6: return target.insertNewCustomXmlDelRangeStart(i);
            case 7: return target.insertNewPermStart(i);
            case 8: return target.getBookmarkEndArray(i);
            case 9: return target.insertNewBookmarkEnd(i);
            case 10: return target.getCommentRangeStartArray(i);
            case 11: return target.insertNewCommentRangeStart(i);
            case 12: return target.getMoveToRangeStartArray(i);
            case 13: return target.insertNewMoveToRangeStart(i);
            case 14: return target.getCustomXmlMoveFromRangeStartArray(i);
            case 15: return target.insertNewCustomXmlMoveFromRangeStart(i);
            case 16: return target.getPermEndArray(i);
            case 17: return target.insertNewPermEnd(i);
            case 18: return target.getSdtArray(i);
            case 19: return target.insertNewSdt(i);
            case 20: return target.getOMathArray(i);
            case 21: return target.getCustomXmlMoveToRangeStartArray(i);
            case 22: return target.insertNewCustomXmlMoveToRangeStart(i);
            case 23: return target.getDelArray(i);
            case 24: return target.insertNewDel(i);
            case 25: return target.getMoveToRangeEndArray(i);
            case 26: return target.insertNewMoveToRangeEnd(i);
            case 27: return target.getSmartTagArray(i);
            case 28: return target.insertNewSmartTag(i);
            default: return target.insertNewOMath(i);
        }
    }
}
