/*
 * Supplies the count of one kind of child in a math zone element as a Supplier, with mode picking
 * which list is counted. Modes 0 to 18 each name a list, and any other value, including negatives,
 * returns the custom-XML delete-range-start count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathSizeSupplier implements Supplier {
    public final int mode;
    public final CTOMathImpl math;

    public MathSizeSupplier(final CTOMathImpl ctoMathImpl, final int mode) {
        this.mode = mode;
        this.math = ctoMathImpl;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final CTOMathImpl math = this.math;
        // Sizes are read when get runs, not when the supplier is built, so the same instance
        // reflects later additions and removals.
        switch (mode) {
            case 0: {
                // Mode numbers do not match MathArgSizeSupplier: here 0 counts custom-XML
                // insert-range starts, there 0 counts move-to elements, so codes cannot be shared
                // between the two classes.
                return math.sizeOfCustomXmlInsRangeStartArray();
            }
            case 1: {
                return math.sizeOfLimUppArray();
            }
            case 2: {
                return math.sizeOfMoveFromArray();
            }
            case 3: {
                return math.sizeOfSSupArray();
            }
            case 4: {
                return math.sizeOfBorderBoxArray();
            }
            case 5: {
                return math.sizeOfAccArray();
            }
            case 6: {
                return math.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 7: {
                return math.sizeOfEqArrArray();
            }
            case 8: {
                return math.sizeOfCustomXmlArray();
            }
            case 9: {
                return math.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 10: {
                return math.sizeOfDelArray();
            }
            case 11: {
                return math.sizeOfCustomXmlDelRangeEndArray();
            }
            case 12: {
                return math.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 13: {
                return math.sizeOfGroupChrArray();
            }
            case 14: {
                return math.sizeOfDArray();
            }
            case 15: {
                return math.sizeOfSSubArray();
            }
            case 16: {
                return math.sizeOfMoveToRangeEndArray();
            }
            case 17: {
                return math.sizeOfFuncArray();
            }
            case 18: {
                return math.sizeOfPermEndArray();
            }
            // Mode 19 lands here too, making 20 distinct lists in all.
            default: {
                return math.sizeOfCustomXmlDelRangeStartArray();
            }
        }
    }
}
