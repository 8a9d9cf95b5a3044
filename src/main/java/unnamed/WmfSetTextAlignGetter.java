/*
 * Exposes one of four static WmfSetTextAlign helpers as a Supplier bound to a single record, so
 * the helper runs on each get call rather than when the supplier is built.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

public final class WmfSetTextAlignGetter implements Supplier {
    public final int caseIndex;
    public final HwmfText.WmfSetTextAlign target;

    public WmfSetTextAlignGetter(HwmfText.WmfSetTextAlign wmfSetTextAlign, int i) {
        this.caseIndex = i;
        this.target = wmfSetTextAlign;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Indices 0, 1 and 2 call a, b and c; any other index calls d.
        switch (this.caseIndex) {
            case 0:
                return HwmfText.WmfSetTextAlign.a(this.target);
            case 1:
                return HwmfText.WmfSetTextAlign.b(this.target);
            case 2:
                return HwmfText.WmfSetTextAlign.c(this.target);
            default:
                return HwmfText.WmfSetTextAlign.d(this.target);
        }
    }
}
