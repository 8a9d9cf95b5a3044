/*
 * Reports a count from a captured SectionTypeImpl on each get() call, with opCode choosing rows,
 * triggers or cells. The int result is boxed to Integer.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionSizeSupplier implements Supplier {
    // 0 = sizeOfRowArray, 1 = sizeOfTriggerArray, any other = sizeOfCellArray
    public final int opCode;
    public final SectionTypeImpl target;

    public SectionSizeSupplier(SectionTypeImpl target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (opCode) {
            case 0: return target.sizeOfRowArray();
            case 1: return target.sizeOfTriggerArray();
            // Every opCode other than 0 and 1, for example 5, returns the cell count.
            default: return target.sizeOfCellArray();
        }
    }
}
