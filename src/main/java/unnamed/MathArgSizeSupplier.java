/*
 * Supplies the count of one kind of child in a math argument element, chosen by mode, so callers
 * get a size lookup as a Supplier. Modes 0 through 18 each name a child list, and every other
 * mode, such as 19 or -1, returns the perm-end count. Each count comes back boxed as an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * The mode and element are final, and sizes are read inside get, so one supplier reports the
 * current size of the same list each time it is called.
 */
public final class MathArgSizeSupplier implements Supplier {
    public final int mode;
    public final CTOMathArgImpl math;

    public MathArgSizeSupplier(final CTOMathArgImpl ctoMathArgImpl, final int mode) {
        this.mode = mode;
        this.math = ctoMathArgImpl;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final CTOMathArgImpl math = this.math;
        // The numbering is local to this class; MathSizeSupplier maps the same numbers to other
        // lists, for example mode 1 counts border boxes here but upper limits there.
        switch (mode) {
            case 0: {
                return math.sizeOfMoveToArray();
            }
            case 1: {
                return math.sizeOfBorderBoxArray();
            }
            case 2: {
                return math.sizeOfLimUppArray();
            }
            case 3: {
                return math.sizeOfPermStartArray();
            }
            case 4: {
                return math.sizeOfBoxArray();
            }
            case 5: {
                return math.sizeOfCommentRangeEndArray();
            }
            case 6: {
                return math.sizeOfCustomXmlInsRangeStartArray();
            }
            case 7: {
                return math.sizeOfPhantArray();
            }
            case 8: {
                return math.sizeOfSSupArray();
            }
            case 9: {
                return math.sizeOfMArray();
            }
            case 10: {
                return math.sizeOfLimLowArray();
            }
            case 11: {
                return math.sizeOfProofErrArray();
            }
            case 12: {
                return math.sizeOfRArray();
            }
            case 13: {
                return math.sizeOfSSubArray();
            }
            case 14: {
                return math.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 15: {
                return math.sizeOfOMathArray();
            }
            case 16: {
                return math.sizeOfCustomXmlArray();
            }
            case 17: {
                return math.sizeOfEqArrArray();
            }
            case 18: {
                return math.sizeOfSSubSupArray();
            }
            default: {
                return math.sizeOfPermEndArray();
            }
        }
    }
}
