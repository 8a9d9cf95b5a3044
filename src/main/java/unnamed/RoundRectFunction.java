/*
 * Maps an integer index to a child element of a VML round-rectangle bean, so one Function class
 * serves many child lists. The kind set at construction picks both the element type and the
 * operation. Some kinds read the element at that index, while others insert a new one there, which
 * shifts later elements of that list and changes the wrapped bean.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectFunction implements Function {
    public final int kind;
    public final CTRoundRectImpl impl;

    public RoundRectFunction(CTRoundRectImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is unboxed before the kind is examined, so a null argument throws
        // NullPointerException and a non-Integer argument throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.impl.insertNewImagedata(intValue);
            case 1:
                return this.impl.getSignaturelineArray(intValue);
            case 2:
                return this.impl.insertNewSignatureline(intValue);
            case 3:
                return this.impl.getTextpathArray(intValue);
            case 4:
                return this.impl.insertNewTextpath(intValue);
            case 5:
                return this.impl.getLockArray(intValue);
            case 6:
                return this.impl.insertNewLock(intValue);
            case 7:
                return this.impl.insertNewBorderright(intValue);
            case 8:
                return this.impl.getExtrusionArray(intValue);
            case 9:
                return this.impl.insertNewExtrusion(intValue);
            case 10:
                return this.impl.getStrokeArray(intValue);
            case 11:
                return this.impl.insertNewStroke(intValue);
            case 12:
                return this.impl.getAnchorlockArray(intValue);
            case 13:
                return this.impl.insertNewAnchorlock(intValue);
            case 14:
                return this.impl.getBordertopArray(intValue);
            // Any kind above 14, and any negative kind, inserts a new top border.
            default:
                return this.impl.insertNewBordertop(intValue);
        }
    }
}
