/*
 * Wraps one WMF header and, depending on the kind fixed at construction, returns the result of one
 * of seven static helpers on HwmfHeader, each given the header. Kinds 0 to 6 map in order onto
 * helpers g, d, a, e, b, c and f.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfHeader;

public final class WmfHeaderSupplier implements Supplier {
    public final int kind;
    public final HwmfHeader header;

    public WmfHeaderSupplier(HwmfHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return HwmfHeader.g(this.header);
            case 1:
                return HwmfHeader.d(this.header);
            case 2:
                return HwmfHeader.a(this.header);
            case 3:
                return HwmfHeader.e(this.header);
            case 4:
                return HwmfHeader.b(this.header);
            case 5:
                return HwmfHeader.c(this.header);
            // Kinds from 6 upward, and negative kinds, all reach helper f.
            default:
                return HwmfHeader.f(this.header);
        }
    }
}
