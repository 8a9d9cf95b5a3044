/*
 * Reports, on each get call, how many polar or XY adjust handles the wrapped handle list holds,
 * boxed as an Integer.
 */
package unnamed;

public final class AdjustHandleSizeSupplier implements java.util.function.Supplier {
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl handles;
    public final int kind;

    @Override
    public final Object get() {
        var kind = this.kind;
        // Kind 0 selects the polar count; every other value, e.g. 1 or -5, selects the XY count.
        return switch (kind) {
            case 0 -> this.handles.sizeOfAhPolarArray();
            default -> this.handles.sizeOfAhXYArray();
        };
    }
    public AdjustHandleSizeSupplier(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl handles, int kind) {
        super();
        this.kind = kind;
        this.handles = handles;
    }
}
