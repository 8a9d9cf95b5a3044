/*
 * Holds a BasePendingResult and passes its e field to BasePendingResult.g when the holder is
 * garbage-finalized.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {
    public final BasePendingResult pendingResult;

    public PendingResultHolder(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        // This runs before the superclass finalize.
        BasePendingResult.g(this.pendingResult.e);
        super.finalize();
    }
}
