/*
 * Makes the owner's tryDeliverCached usable as a BooleanSupplier: each getAsBoolean call runs it
 * and returns its result.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class BooleanSupplierAdapter implements BooleanSupplier {
    public final ResponseStreamListener owner;

    public BooleanSupplierAdapter(ResponseStreamListener responseStreamListener) {
        this.owner = responseStreamListener;
    }

    @Override
    public final boolean getAsBoolean() {
        return this.owner.tryDeliverCached();
    }
}
