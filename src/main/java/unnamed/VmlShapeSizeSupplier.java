/*
 * Wraps one VML CTShapeImpl as a Supplier, and the type code fixed at construction picks which
 * child-element list get() counts. The count is read at each call, so results follow later changes
 * to the shape. The result comes back as a boxed Integer.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class VmlShapeSizeSupplier implements Supplier {
    /**
     * Codes 0 to 25 each name one list, and every other value counts textdata. The lists are in no
     * grouped order, so codes must be checked against this switch.
     */
    public final int type;
    public final CTShapeImpl target;

    public VmlShapeSizeSupplier(CTShapeImpl cTShapeImpl, int i) {
        this.type = i;
        this.target = cTShapeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // get() takes no argument, so a wrong type code silently counts a different list rather
        // than failing.
        switch (this.type) {
            case 0:
                // A count is 0 when the shape has no element of that kind and is never negative.
                return Integer.valueOf(this.target.sizeOfImagedataArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfWrapArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfEquationxmlArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfTextpathArray());
            case 4:
                return Integer.valueOf(this.target.sizeOfHandlesArray());
            case 5:
                // The four border lists use separate codes: top is 5, left 12, bottom 16 and right
                // 21.
                return Integer.valueOf(this.target.sizeOfBordertopArray());
            case 6:
                return Integer.valueOf(this.target.sizeOfIscommentArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfCalloutArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfExtrusionArray());
            case 9:
                return Integer.valueOf(this.target.sizeOfLockArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfFormulasArray());
            case 11:
                // Counts textbox children. For example, a shape with one textbox gives 1 for code
                // 11.
                return Integer.valueOf(this.target.sizeOfTextboxArray());
            case 12:
                return Integer.valueOf(this.target.sizeOfBorderleftArray());
            case 13:
                return Integer.valueOf(this.target.sizeOfInkArray());
            case 14:
                return Integer.valueOf(this.target.sizeOfSkewArray());
            case 15:
                return Integer.valueOf(this.target.sizeOfClippathArray());
            case 16:
                return Integer.valueOf(this.target.sizeOfBorderbottomArray());
            case 17:
                return Integer.valueOf(this.target.sizeOfFillArray());
            case 18:
                return Integer.valueOf(this.target.sizeOfAnchorlockArray());
            case 19:
                return Integer.valueOf(this.target.sizeOfSignaturelineArray());
            case 20:
                // Stroke children use code 20, while fill children use code 17.
                return Integer.valueOf(this.target.sizeOfStrokeArray());
            case 21:
                return Integer.valueOf(this.target.sizeOfBorderrightArray());
            case 22:
                return Integer.valueOf(this.target.sizeOfShadowArray());
            case 23:
                return Integer.valueOf(this.target.sizeOfPathArray());
            case 24:
                return Integer.valueOf(this.target.sizeOfClientDataArray());
            default:
                // Reached for any code other than 0 to 25. For example, code 26 and code -1 both
                // count textdata children.
                return Integer.valueOf(this.target.sizeOfTextdataArray());
        }
    }
}
