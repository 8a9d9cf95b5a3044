/*
 * Supplier that reports how many children of one kind a shared-items element holds. Modes 0 to 4
 * pick the M, S, B, E and N arrays, and any other value picks the D array. The int count is boxed
 * because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizeSupplier implements Supplier {
    public final CTSharedItemsImpl impl;
    public final int mode;

    public SharedItemsSizeSupplier(final CTSharedItemsImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        // Each call asks the element again, so the count reflects any children added or removed
        // since the previous call.
        switch (this.mode) {
            case 0: {
                return this.impl.sizeOfMArray();
            }
            case 1: {
                return this.impl.sizeOfSArray();
            }
            case 2: {
                return this.impl.sizeOfBArray();
            }
            case 3: {
                return this.impl.sizeOfEArray();
            }
            case 4: {
                return this.impl.sizeOfNArray();
            }
            default: {
                return this.impl.sizeOfDArray();
            }
        }
    }
}
