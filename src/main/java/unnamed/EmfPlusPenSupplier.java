/*
 * Lets one Supplier class stand in for many different reads of a single HemfPlusPen.EmfPlusPen.
 * The constructor stores the pen with an integer selector. Each get call dispatches on that
 * selector to one static method of EmfPlusPen, passes it the stored pen, and returns that method's
 * result unchanged.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class EmfPlusPenSupplier implements Supplier {
    /**
     * Fixed at construction. Values 0 to 16 each pick their own method, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int mode;
    public final HemfPlusPen.EmfPlusPen pen;

    public EmfPlusPenSupplier(HemfPlusPen.EmfPlusPen pen, int mode) {
        this.mode = mode;
        this.pen = pen;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        HemfPlusPen.EmfPlusPen emfPlusPen = this.pen;
        // Nothing is cached, so every get makes a fresh call; for example, mode 3 calls r with the
        // stored pen each time.
        switch (mode) {
            case 0:
                return HemfPlusPen.EmfPlusPen.j(emfPlusPen);
            case 1:
                return HemfPlusPen.EmfPlusPen.d(emfPlusPen);
            case 2:
                return HemfPlusPen.EmfPlusPen.b(emfPlusPen);
            case 3:
                return HemfPlusPen.EmfPlusPen.r(emfPlusPen);
            case 4:
                return HemfPlusPen.EmfPlusPen.a(emfPlusPen);
            case 5:
                return HemfPlusPen.EmfPlusPen.k(emfPlusPen);
            case 6:
                return HemfPlusPen.EmfPlusPen.g(emfPlusPen);
            case 7:
                return HemfPlusPen.EmfPlusPen.l(emfPlusPen);
            case 8:
                return HemfPlusPen.EmfPlusPen.p(emfPlusPen);
            case 9:
                return HemfPlusPen.EmfPlusPen.c(emfPlusPen);
            case 10:
                return HemfPlusPen.EmfPlusPen.t(emfPlusPen);
            case 11:
                return HemfPlusPen.EmfPlusPen.n(emfPlusPen);
            case 12:
                return HemfPlusPen.EmfPlusPen.s(emfPlusPen);
            case 13:
                return HemfPlusPen.EmfPlusPen.q(emfPlusPen);
            case 14:
                return HemfPlusPen.EmfPlusPen.m(emfPlusPen);
            case 15:
                return HemfPlusPen.EmfPlusPen.f(emfPlusPen);
            case 16:
                return HemfPlusPen.EmfPlusPen.i(emfPlusPen);
            // Catch-all branch: mode 17 and mode -1 both end here and call o, so the switch itself
            // has no failing case.
            default:
                return HemfPlusPen.EmfPlusPen.o(emfPlusPen);
        }
    }
}
