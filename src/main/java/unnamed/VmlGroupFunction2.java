/*
 * Adapts a VML group element into a Function from an Integer index to a child element, either
 * reading the child at that index or inserting a new one there, depending on the selector set at
 * construction. Most element kinds take a read selector followed by the matching insert selector,
 * such as 25 reading and 26 inserting an oval. Some kinds appear once only: border-bottom and
 * extrusion only insert, while border-top and image data only read, the latter through the default
 * branch.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupFunction2 implements Function {
    /**
     * Values above 28 and negative values reach the default branch, so they read image data rather
     * than failing.
     */
    public final int selector;
    public final CTGroupImpl group;

    public VmlGroupFunction2(CTGroupImpl cTGroupImpl, int i) {
        this.selector = i;
        this.group = cTGroupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The index is unboxed from the argument, so a null argument throws NullPointerException
        // and a non-Integer argument throws ClassCastException.
        switch (this.selector) {
            case 0:
                return this.group.getLockArray(((Integer) obj).intValue());
            case 1:
                // For example, selector 1 with index 0 places a new lock before any existing locks
                // and returns it.
                return this.group.insertNewLock(((Integer) obj).intValue());
            case 2:
                return this.group.getGroupArray(((Integer) obj).intValue());
            case 3:
                return this.group.insertNewGroup(((Integer) obj).intValue());
            case 4:
                return this.group.insertNewBorderbottom(((Integer) obj).intValue());
            case 5:
                return this.group.getWrapArray(((Integer) obj).intValue());
            case 6:
                return this.group.insertNewWrap(((Integer) obj).intValue());
            case 7:
                return this.group.getFormulasArray(((Integer) obj).intValue());
            case 8:
                return this.group.insertNewFormulas(((Integer) obj).intValue());
            case 9:
                return this.group.insertNewExtrusion(((Integer) obj).intValue());
            case 10:
                return this.group.getBorderleftArray(((Integer) obj).intValue());
            case 11:
                return this.group.insertNewBorderleft(((Integer) obj).intValue());
            case 12:
                return this.group.getClientDataArray(((Integer) obj).intValue());
            case 13:
                return this.group.insertNewClientData(((Integer) obj).intValue());
            case 14:
                return this.group.getImageArray(((Integer) obj).intValue());
            case 15:
                return this.group.insertNewImage(((Integer) obj).intValue());
            case 16:
                return this.group.getDiagramArray(((Integer) obj).intValue());
            case 17:
                return this.group.insertNewDiagram(((Integer) obj).intValue());
            case 18:
                return this.group.getAnchorlockArray(((Integer) obj).intValue());
            case 19:
                return this.group.insertNewAnchorlock(((Integer) obj).intValue());
            case 20:
                return this.group.getStrokeArray(((Integer) obj).intValue());
            case 21:
                return this.group.insertNewStroke(((Integer) obj).intValue());
            case 22:
                return this.group.getBordertopArray(((Integer) obj).intValue());
            case 23:
                return this.group.getFillArray(((Integer) obj).intValue());
            case 24:
                return this.group.insertNewFill(((Integer) obj).intValue());
            case 25:
                return this.group.getOvalArray(((Integer) obj).intValue());
            case 26:
                return this.group.insertNewOval(((Integer) obj).intValue());
            case 27:
                return this.group.getBorderrightArray(((Integer) obj).intValue());
            case 28:
                return this.group.insertNewBorderright(((Integer) obj).intValue());
            default:
                return this.group.getImagedataArray(((Integer) obj).intValue());
        }
    }
}
