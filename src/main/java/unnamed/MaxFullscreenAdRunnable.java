/*
 * Runs one of two static MaxFullscreenAdImpl helpers as a Runnable bound to a single ad instance,
 * so the call can be posted and run later.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenAdRunnable implements Runnable {
    public final int caseIndex;
    public final MaxFullscreenAdImpl target;

    public MaxFullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, int i) {
        this.caseIndex = i;
        this.target = maxFullscreenAdImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs n and any other index runs l, each with the same stored ad.
        switch (this.caseIndex) {
            case 0:
                MaxFullscreenAdImpl.n(this.target);
                return;
            default:
                MaxFullscreenAdImpl.l(this.target);
                return;
        }
    }
}
