/*
 * Supplies a value taken from one stored WMF text-justification record: kind 0 returns the record
 * type's static b applied to it, and every other kind returns static a applied to it, with the
 * call repeated on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

public final class JustificationSupplier implements Supplier {
    public final HwmfText.WmfSetTextJustification justification;
    public final int kind;

    public JustificationSupplier(HwmfText.WmfSetTextJustification wmfSetTextJustification, int n) {
        this.kind = n;
        this.justification = wmfSetTextJustification;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return HwmfText.WmfSetTextJustification.b(this.justification);
            }
            default: {
                return HwmfText.WmfSetTextJustification.a(this.justification);
            }
        }
    }
}
