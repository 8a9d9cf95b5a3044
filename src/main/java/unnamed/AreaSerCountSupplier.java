/*
 * Wraps one CTAreaSerImpl as a Supplier that reports the size of one of its repeated child lists,
 * chosen once by kind; each get() asks the target afresh, and the int count comes back boxed as an
 * Integer.
 */
package unnamed;

// CTAreaSerImpl::sizeOf* = bound-method pattern
public final class AreaSerCountSupplier implements java.util.function.Supplier {
    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target;
    public AreaSerCountSupplier(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.sizeOfErrBarsArray();
            case 1: return target.sizeOfDPtArray();
            default: return target.sizeOfTrendlineArray();
        }
    }
}
