/*
 * Maps an index to a child of an Office Math element, either reading an existing child or
 * inserting a new one at that position, with the operation fixed by mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathFunction implements Function {
    public final CTOMathImpl math;
    public final int mode;

    public final Object apply(Object object) {
        // The argument must be a non-null Integer; unboxing a null throws NullPointerException.
        int index = (Integer)object;
        // Modes 2, 4, 6 and 8 return existing children; modes 0, 1, 3, 5, 7 and every other mode
        // insert a new child at the index and return it, so repeated apply calls in those modes
        // keep changing the math element.
        switch (this.mode) {
            case 0: {
                return this.math.insertNewD(index);
            }
            case 1: {
                return this.math.insertNewCustomXmlDelRangeStart(index);
            }
            case 2: {
                return this.math.getSSubArray(index);
            }
            case 3: {
                return this.math.insertNewSSub(index);
            }
            case 4: {
                return this.math.getMoveToRangeEndArray(index);
            }
            case 5: {
                return this.math.insertNewMoveToRangeEnd(index);
            }
            case 6: {
                return this.math.getFuncArray(index);
            }
            case 7: {
                return this.math.insertNewFunc(index);
            }
            case 8: {
                return this.math.getPermEndArray(index);
            }
        }
        // Reached for any mode outside 0 to 8 and inserts a new perm-end element.
        return this.math.insertNewPermEnd(index);
    }

    public OMathFunction(CTOMathImpl cTOMathImpl, int mode) {
        this.mode = mode;
        this.math = cTOMathImpl;
    }
}
