/*
 * Supplies the current number of inline entries (kind 0) or anchor entries (any other kind) of a
 * Word drawing element, queried again on each call and boxed for the raw Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingCounter implements Supplier {
    public final int kind;
    public final CTDrawingImpl owner;

    public DrawingCounter(CTDrawingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return owner.sizeOfInlineArray();
            default:
                return owner.sizeOfAnchorArray();
        }
    }
}
