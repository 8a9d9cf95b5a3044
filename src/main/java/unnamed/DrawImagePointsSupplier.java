/*
 * Wraps one EmfPlusDrawImagePoints record as a Supplier. A kind code fixed at construction picks
 * which of the record's seven accessors get() calls, and get() returns that accessor's result on
 * each call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;

public final class DrawImagePointsSupplier
implements Supplier {
    public final int kind;
    public final HemfPlusDraw.EmfPlusDrawImagePoints points;

    public DrawImagePointsSupplier(HemfPlusDraw.EmfPlusDrawImagePoints emfPlusDrawImagePoints, int n) {
        this.kind = n;
        this.points = emfPlusDrawImagePoints;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Codes above 6, and negative codes, fall back to the static method e. Code 1 is the
            // only case that calls an instance getter.
            default: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.e(this.points);
            }
            case 6: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.c(this.points);
            }
            case 5: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.a(this.points);
            }
            case 4: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.f(this.points);
            }
            case 3: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.g(this.points);
            }
            case 2: {
                return HemfPlusDraw.EmfPlusDrawImagePoints.d(this.points);
            }
            case 1: {
                return this.points.getFlags();
            }
            // Case 0 has no body, so control leaves the switch and reaches the shared call to b
            // below.
            case 0: 
        }
        return HemfPlusDraw.EmfPlusDrawImagePoints.b(this.points);
    }
}
