/*
 * Exposes one value from a WMF escape record holding EMF data as a Supplier, chosen by a kind
 * code. Kinds 0 to 4 go through static helpers of the record class, and kinds 5 to 8 box an int
 * count or size. Any other kind, negatives included, returns the EMF data from getEmfData.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfEscape;

public final class WmfEscapeEmfSupplier implements Supplier {
    public final int kind;
    public final HwmfEscape.WmfEscapeEMF emf;

    public WmfEscapeEmfSupplier(HwmfEscape.WmfEscapeEMF emf, int kind) {
        this.kind = kind;
        this.emf = emf;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        HwmfEscape.WmfEscapeEMF wmfEscapeEMF = this.emf;
        switch (i) {
            case 0:
                return HwmfEscape.WmfEscapeEMF.d(wmfEscapeEMF);
            case 1:
                return HwmfEscape.WmfEscapeEMF.b(wmfEscapeEMF);
            case 2:
                return HwmfEscape.WmfEscapeEMF.a(wmfEscapeEMF);
            case 3:
                return HwmfEscape.WmfEscapeEMF.c(wmfEscapeEMF);
            case 4:
                return HwmfEscape.WmfEscapeEMF.e(wmfEscapeEMF);
            // Integer.valueOf boxes the int getters so that every branch fits the Object return
            // type.
            case 5:
                return Integer.valueOf(wmfEscapeEMF.getCommentRecordCount());
            case 6:
                return Integer.valueOf(wmfEscapeEMF.getCurrentRecordSize());
            case 7:
                return Integer.valueOf(wmfEscapeEMF.getRemainingBytes());
            case 8:
                return Integer.valueOf(wmfEscapeEMF.getEmfRecordSize());
            default:
                return wmfEscapeEMF.getEmfData();
        }
    }
}
