/*
 * Packs a MaxFullscreenAdImpl and an ad unit id into a Runnable that calls one of three static
 * helpers on that ad, picked by kind. This lets the call be handed off and run later with its
 * arguments already bound.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;
    public final int kind;

    public FullscreenAdTask(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.kind = i;
        this.ad = maxFullscreenAdImpl;
        this.adUnitId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.adUnitId;
        MaxFullscreenAdImpl maxFullscreenAdImpl = this.ad;
        // Kinds 0 and 1 select c and t, and every other value selects s.
        switch (i) {
            case 0:
                MaxFullscreenAdImpl.c(maxFullscreenAdImpl, str);
                return;
            case 1:
                MaxFullscreenAdImpl.t(maxFullscreenAdImpl, str);
                return;
            default:
                MaxFullscreenAdImpl.s(maxFullscreenAdImpl, str);
                return;
        }
    }
}
