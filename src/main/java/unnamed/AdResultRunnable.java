/*
 * Reports an ad as skipped to the stored listener when run; kind 0, kind 1 and every other value
 * each end in exactly one onAdSkipped call, so the kind does not change the outcome.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdResultListener;

public final class AdResultRunnable implements Runnable {
    public final int kind;
    public final AdResultListener listener;

    public AdResultRunnable(AdResultListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdResultListener listener = this.listener;
        switch (this.kind) {
            default: {
                listener.onAdSkipped();
                return;
            }
            case 1: {
                listener.onAdSkipped();
                return;
            }
            // Case 0 leaves the switch and reaches the call after it.
            case 0: 
        }
        listener.onAdSkipped();
    }
}
