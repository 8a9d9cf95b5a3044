/*
 * Runs one of five static methods of a_2 on the stored instance, picked by the kind given to the
 * constructor. This lets a single Runnable class stand for several distinct callbacks.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.a_2 async;

    public AdViewRunnable(com.applovin.impl.adview.a_2 async, int i) {
        this.kind = i;
        this.async = async;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 call p, t, k and l in that order. Any other value, negatives included,
        // falls through to m.
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a_2.p(this.async);
                return;
            case 1:
                com.applovin.impl.adview.a_2.t(this.async);
                return;
            case 2:
                com.applovin.impl.adview.a_2.k(this.async);
                return;
            case 3:
                com.applovin.impl.adview.a_2.l(this.async);
                return;
            default:
                com.applovin.impl.adview.a_2.m(this.async);
                return;
        }
    }
}
