/*
 * Reads one property of a WMF ExtTextOut record on each get call, chosen by the kind set at
 * construction. Kinds 0 to 2 return the reference, bounds and options through the record's own
 * getters.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

public final class WmfExtTextOutAccessor implements Supplier
{
    public final int kind;
    public final HwmfText.WmfExtTextOut target;
    
    public WmfExtTextOutAccessor(final HwmfText.WmfExtTextOut target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        Object o = null;
        final HwmfText.WmfExtTextOut wmfExtTextOut = this.target;
        switch (kind) {
            default: {
                // Kind 4, or any value outside 0 to 3, passes the record to the static helper a,
                // and kind 3 passes it to c. What comes back depends on those helpers.
                o = HwmfText.WmfExtTextOut.a(wmfExtTextOut);
                break;
            }
            case 3: {
                o = HwmfText.WmfExtTextOut.c(wmfExtTextOut);
                break;
            }
            case 2: {
                o = wmfExtTextOut.getOptions();
                break;
            }
            case 1: {
                o = wmfExtTextOut.getBounds();
                break;
            }
            case 0: {
                o = wmfExtTextOut.getReference();
                break;
            }
        }
        return o;
    }
}
