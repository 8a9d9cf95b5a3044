/*
 * Defers one of two static calls behind a single Runnable: the constructor used sets kind, kind
 * picks the call run makes, and target, flag and extra become that call's arguments.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final byte kind;

    public AdEventRunnable(com.applovin.impl.i0 i0Var, boolean z, Runnable runnable) {
        this.kind = (byte) 0;
        this.target = i0Var;
        this.flag = z;
        this.extra = runnable;
    }

    public AdEventRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd) {
        this.kind = (byte) 1;
        this.flag = z;
        this.target = maxAdListener;
        this.extra = maxAd;
    }

    @Override
    public final void run() {
        // Only the constructors set kind, to 0 or 1, so every non-zero value takes the listener
        // branch.
        byte b = this.kind;
        if (b == 0) {
            com.applovin.impl.i0.a((com.applovin.impl.i0) this.target, this.flag, (Runnable) this.extra);
        } else {
            com.applovin.impl.x2.w(this.flag, (MaxAdListener) this.target, (MaxAd) this.extra);
        }
    }
}
