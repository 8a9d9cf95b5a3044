/*
 * Exposes one of four child-array sizes of a CTBdoContentRunImpl as a Supplier of boxed Integers.
 * Mode picks the array, and each get reads the size at call time, so the value follows later edits
 * to the run.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunCountSupplier implements Supplier {
    public final int mode;
    public final CTBdoContentRunImpl run;

    public BdoRunCountSupplier(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.mode = i;
        this.run = cTBdoContentRunImpl;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return Integer.valueOf(run.sizeOfCustomXmlInsRangeEndArray());
            case 1:
                return Integer.valueOf(run.sizeOfMoveFromRangeEndArray());
            case 2:
                return Integer.valueOf(run.sizeOfRArray());
            // Mode 3 and every other unlisted value count the OMath array.
            default:
                return Integer.valueOf(run.sizeOfOMathArray());
        }
    }
}
