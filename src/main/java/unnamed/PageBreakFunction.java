/*
 * Maps an Integer index to a break element of the stored CTPageBreakImpl: code 0 reads the break
 * at that index, and any other code inserts a new break there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakFunction implements Function {
    public final int type;
    public final CTPageBreakImpl pageBreak;

    public PageBreakFunction(CTPageBreakImpl cTPageBreakImpl, int i) {
        this.type = i;
        this.pageBreak = cTPageBreakImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTPageBreakImpl cTPageBreakImpl = this.pageBreak;
        // Unboxing throws NullPointerException on a null input and ClassCastException on a
        // non-Integer, before the page break is touched.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTPageBreakImpl.getBrkArray(intValue);
            default:
                return cTPageBreakImpl.insertNewBrk(intValue);
        }
    }
}
