/*
 * Maps an Integer position to one child-element operation on a VML CTShapetypeImpl, so a read
 * (get…Array) or an insert (insertNew…) on a chosen element list can be passed around as a
 * Function. The selector fixed at construction picks both the list and the operation.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeChildFunction implements Function {
    /**
     * Selectors 0 to 28 pick a named case; 29 and every other value, negatives included, read
     * clientData.
     */
    public final int type;
    public final CTShapetypeImpl impl;

    public ShapetypeChildFunction(CTShapetypeImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int type = this.type;
        CTShapetypeImpl impl = this.impl;
        // A null or non-Integer argument throws on unboxing before impl is touched.
        int intValue = ((Integer) obj).intValue();
        // The read and the insert for one list are often far apart: lock reads at 0 and inserts at
        // 15, and bordertop reads at 5 and inserts at 8. Borderleft (28) and clientData (default)
        // are reachable only as reads. For example, selector 2 with argument 0 inserts a new
        // callout at position 0 and returns it.
        switch (type) {
            case 0:
                return impl.getLockArray(intValue);
            case 1:
                return impl.getCalloutArray(intValue);
            case 2:
                return impl.insertNewCallout(intValue);
            case 3:
                return impl.getWrapArray(intValue);
            case 4:
                return impl.insertNewWrap(intValue);
            case 5:
                return impl.getBordertopArray(intValue);
            case 6:
                return impl.getTextpathArray(intValue);
            case 7:
                return impl.insertNewTextpath(intValue);
            case 8:
                return impl.insertNewBordertop(intValue);
            case 9:
                return impl.getClippathArray(intValue);
            case 10:
                return impl.insertNewClippath(intValue);
            case 11:
                return impl.getHandlesArray(intValue);
            case 12:
                return impl.insertNewHandles(intValue);
            case 13:
                return impl.getFillArray(intValue);
            case 14:
                return impl.insertNewFill(intValue);
            case 15:
                return impl.insertNewLock(intValue);
            case 16:
                return impl.getBorderrightArray(intValue);
            case 17:
                return impl.insertNewBorderright(intValue);
            case 18:
                return impl.getStrokeArray(intValue);
            case 19:
                return impl.insertNewStroke(intValue);
            case 20:
                return impl.getFormulasArray(intValue);
            case 21:
                return impl.insertNewFormulas(intValue);
            case 22:
                return impl.getTextboxArray(intValue);
            case 23:
                return impl.insertNewTextbox(intValue);
            case 24:
                return impl.getBorderbottomArray(intValue);
            case 25:
                return impl.insertNewBorderbottom(intValue);
            case 26:
                return impl.getTextdataArray(intValue);
            case 27:
                return impl.insertNewTextdata(intValue);
            case 28:
                return impl.getBorderleftArray(intValue);
            default:
                return impl.getClientDataArray(intValue);
        }
    }
}
