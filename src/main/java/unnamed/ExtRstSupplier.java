/*
 * Reads one property of an ExtRst record, chosen by an integer code, each time get() is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtRst;

public final class ExtRstSupplier implements Supplier {
    public final int mode;
    public final ExtRst rst;

    public ExtRstSupplier(ExtRst extRst, int mode) {
        this.mode = mode;
        this.rst = extRst;
    }

    @Override
    public final Object get() {
        // Modes 1 to 5 call the record's public getters; mode 0 passes the record to the static
        // helper c, and every other mode passes it to a.
        switch (this.mode) {
            case 1: {
                return this.rst.getFormattingFontIndex();
            }
            case 2: {
                return this.rst.getFormattingOptions();
            }
            case 3: {
                return this.rst.getNumberOfRuns();
            }
            case 4: {
                return this.rst.getPhoneticText();
            }
            case 5: {
                return this.rst.getPhRuns();
            }
            case 0: {
                return ExtRst.c(this.rst);
            }
        }
        // Any mode outside 0 to 5, negatives included, ends here.
        return ExtRst.a(this.rst);
    }
}
