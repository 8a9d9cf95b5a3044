/*
 * Wraps one EmfPlusCustomLineCap record as a Supplier. A kind code fixed at construction picks
 * which of seven static accessors of that record get() calls, and get() returns its result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class LineCapSupplier
implements Supplier {
    public final int kind;
    public final HemfPlusPen.EmfPlusCustomLineCap lineCap;

    public LineCapSupplier(HemfPlusPen.EmfPlusCustomLineCap emfPlusCustomLineCap, int n) {
        this.kind = n;
        this.lineCap = emfPlusCustomLineCap;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Codes above 5, and negative codes, fall to the static method e.
            default: {
                return HemfPlusPen.EmfPlusCustomLineCap.e(this.lineCap);
            }
            case 5: {
                return HemfPlusPen.EmfPlusCustomLineCap.d(this.lineCap);
            }
            case 4: {
                return HemfPlusPen.EmfPlusCustomLineCap.a(this.lineCap);
            }
            case 3: {
                return HemfPlusPen.EmfPlusCustomLineCap.f(this.lineCap);
            }
            case 2: {
                return HemfPlusPen.EmfPlusCustomLineCap.g(this.lineCap);
            }
            case 1: {
                return HemfPlusPen.EmfPlusCustomLineCap.c(this.lineCap);
            }
            // Case 0 has no body, so it exits the switch and reaches the call to b below.
            case 0: 
        }
        return HemfPlusPen.EmfPlusCustomLineCap.b(this.lineCap);
    }
}
