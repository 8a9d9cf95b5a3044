/*
 * Reads one property of the wrapped WmfSetDibToDev record on each get call, with the kind choosing
 * which: 0 is color usage, 1 scan count, 2 start scan, 3 source bounds and 4 destination bounds.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class WmfSetDibToDevAccessor implements Supplier
{
    public final int kind;
    public final HwmfFill.WmfSetDibToDev target;
    
    public WmfSetDibToDevAccessor(final HwmfFill.WmfSetDibToDev target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        Object o = null;
        final HwmfFill.WmfSetDibToDev wmfSetDibToDev = this.target;
        switch (kind) {
            default: {
                // Kind 5, or any other value outside 0 to 4, hands the record to the static helper
                // a and returns its result unchanged.
                o = HwmfFill.WmfSetDibToDev.a(wmfSetDibToDev);
                break;
            }
            case 4: {
                // This supplier makes no copy of its own, so the caller receives exactly what the
                // getter returns.
                o = wmfSetDibToDev.getDstBounds();
                break;
            }
            case 3: {
                o = wmfSetDibToDev.getSrcBounds();
                break;
            }
            case 2: {
                o = wmfSetDibToDev.getStartScan();
                break;
            }
            case 1: {
                o = wmfSetDibToDev.getScanCount();
                break;
            }
            case 0: {
                o = wmfSetDibToDev.getColorUsage();
                break;
            }
        }
        return o;
    }
}
