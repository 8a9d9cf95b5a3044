/*
 * Supplies the size of one child list of a Visio row. Kind 0 counts triggers and any other kind
 * counts cells, with the value read fresh on each get.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowSizeSupplier implements Supplier {
    public final int kind;
    public final RowTypeImpl impl;

    @Override
    public final Object get() {
        // Any kind other than 0 falls through to the cell count. The int result is boxed to an
        // Integer.
        switch (this.kind) {
            case 0: {
                return this.impl.sizeOfTriggerArray();
            }
        }
        return this.impl.sizeOfCellArray();
    }

    public RowSizeSupplier(RowTypeImpl rowTypeImpl, int n) {
        this.kind = n;
        this.impl = rowTypeImpl;
    }
}
