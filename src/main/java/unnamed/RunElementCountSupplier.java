/*
 * Supplies a boxed element count from the stored word-processing run: code 0 counts deleted text
 * elements, code 1 comment references, and any other code last rendered page breaks.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunElementCountSupplier implements Supplier {
    public final int type;
    public final CTRImpl run;

    public RunElementCountSupplier(CTRImpl cTRImpl, int i) {
        this.type = i;
        this.run = cTRImpl;
    }

    @Override
    public final Object get() {
        int i = this.type;
        CTRImpl cTRImpl = this.run;
        // Each get reads the current count, so results follow later edits to the run.
        switch (i) {
            case 0:
                return Integer.valueOf(cTRImpl.sizeOfDelTextArray());
            case 1:
                return Integer.valueOf(cTRImpl.sizeOfCommentReferenceArray());
            default:
                return Integer.valueOf(cTRImpl.sizeOfLastRenderedPageBreakArray());
        }
    }
}
