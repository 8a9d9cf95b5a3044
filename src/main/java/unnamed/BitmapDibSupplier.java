/*
 * Yields one property of a bitmap record on demand. The mode chosen at construction picks either a
 * static method on HwmfBitmapDib or one of the record's instance getters, and get repeats that
 * call each time it is invoked.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfBitmapDib;

public final class BitmapDibSupplier implements Supplier {
    public final HwmfBitmapDib dib;
    public final int mode;

    public BitmapDibSupplier(final HwmfBitmapDib dib, final int mode) {
        this.mode = mode;
        this.dib = dib;
    }

    @Override
    public final Object get() {
        // Modes 0 through 11 each have their own case. Any other value, such as 12 or -1, falls to
        // the default branch and calls HwmfBitmapDib.d. The order of the cases has no effect
        // because the switch matches by value.
        switch (this.mode) {
            default: {
                return HwmfBitmapDib.d(this.dib);
            }
            case 1: {
                return HwmfBitmapDib.c(this.dib);
            }
            case 0: {
                return HwmfBitmapDib.a(this.dib);
            }
            case 4: {
                return HwmfBitmapDib.b(this.dib);
            }
            case 3: {
                return HwmfBitmapDib.e(this.dib);
            }
            case 8: {
                return HwmfBitmapDib.f(this.dib);
            }
            case 7: {
                return HwmfBitmapDib.g(this.dib);
            }
            // Modes 5 and 6 use the record's public instance getters rather than static helpers.
            case 6: {
                return this.dib.getBMPData();
            }
            case 5: {
                return this.dib.getImage();
            }
            case 10: {
                return HwmfBitmapDib.h(this.dib);
            }
            case 11: {
                return HwmfBitmapDib.i(this.dib);
            }
            case 2: {
                return HwmfBitmapDib.j(this.dib);
            }
            case 9: {
                return HwmfBitmapDib.k(this.dib);
            }
        }
    }
}
