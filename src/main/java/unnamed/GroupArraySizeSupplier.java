/*
 * Defers counting one kind of VML child element in a CTGroupImpl until get is called, so each call
 * reports the group's count at that moment rather than at construction. The kind code fixed at
 * construction chooses which of the thirty sizeOf methods is called, and the count is returned
 * boxed through the raw Supplier interface.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupArraySizeSupplier implements Supplier {
    public final CTGroupImpl group;
    /**
     * Codes 0 to 28 each select one element array; every other value, including negatives, falls
     * to the imagedata count.
     */
    public final int kind;

    /**
     * Takes the group first and the kind second; for example, new GroupArraySizeSupplier(group, 9)
     * counts line elements.
     */
    public GroupArraySizeSupplier(CTGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    // Returns the size of the child element array selected by kind.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The int count is boxed to an Integer to fit the raw Supplier's Object return
                // type.
                return (int) this.group.sizeOfSignaturelineArray();
            case 1:
                return (int) this.group.sizeOfRectArray();
            case 2:
                return (int) this.group.sizeOfCalloutArray();
            case 3:
                return (int) this.group.sizeOfArcArray();
            case 4:
                return (int) this.group.sizeOfClippathArray();
            case 5:
                return (int) this.group.sizeOfTextdataArray();
            case 6:
                return (int) this.group.sizeOfRoundrectArray();
            case 7:
                return (int) this.group.sizeOfTextpathArray();
            case 8:
                return (int) this.group.sizeOfTextboxArray();
            case 9:
                return (int) this.group.sizeOfLineArray();
            case 10:
                return (int) this.group.sizeOfHandlesArray();
            case 11:
                return (int) this.group.sizeOfCurveArray();
            case 12:
                return (int) this.group.sizeOfShadowArray();
            case 13:
                return (int) this.group.sizeOfPathArray();
            case 14:
                return (int) this.group.sizeOfLockArray();
            case 15:
                return (int) this.group.sizeOfGroupArray();
            case 16:
                return (int) this.group.sizeOfBorderbottomArray();
            case 17:
                return (int) this.group.sizeOfWrapArray();
            case 18:
                return (int) this.group.sizeOfFormulasArray();
            case 19:
                return (int) this.group.sizeOfBorderleftArray();
            case 20:
                return (int) this.group.sizeOfClientDataArray();
            case 21:
                return (int) this.group.sizeOfImageArray();
            case 22:
                return (int) this.group.sizeOfDiagramArray();
            case 23:
                return (int) this.group.sizeOfExtrusionArray();
            case 24:
                return (int) this.group.sizeOfAnchorlockArray();
            case 25:
                return (int) this.group.sizeOfStrokeArray();
            case 26:
                return (int) this.group.sizeOfFillArray();
            case 27:
                return (int) this.group.sizeOfOvalArray();
            case 28:
                return (int) this.group.sizeOfBorderrightArray();
            // Code 29, and any code above 29 or below 0, lands here.
            default:
                return (int) this.group.sizeOfImagedataArray();
        }
    }
}
