/*
 * Supplies a fresh count from a CTSheetViewImpl on each get, boxed as an Integer: selector 0
 * counts selection elements, and any other value counts pivotSelection elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewCountSupplier implements Supplier {
    /**
     * Fixed at construction; only 0 differs from the default branch.
     */
    public final int type;
    public final CTSheetViewImpl impl;

    public SheetViewCountSupplier(CTSheetViewImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int type = this.type;
        CTSheetViewImpl impl = this.impl;
        switch (type) {
            case 0:
                return Integer.valueOf(impl.sizeOfSelectionArray());
            default:
                return Integer.valueOf(impl.sizeOfPivotSelectionArray());
        }
    }
}
