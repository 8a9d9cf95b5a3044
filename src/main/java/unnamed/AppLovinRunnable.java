/*
 * Bundles a handler and a selector into a Runnable; each run passes the handler to one of three
 * static methods on the handler's own class, chosen by the selector.
 */
package unnamed;

import com.applovin.impl.h4;

public final class AppLovinRunnable implements Runnable {
    public final int kind;
    public final h4 handler;

    public AppLovinRunnable(h4 h4Var, int i) {
        this.kind = i;
        this.handler = h4Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        h4 h4Var = this.handler;
        // Selectors 0 and 1 pick fixed targets; every other value, negatives included, falls to
        // the default branch.
        switch (i) {
            case 0:
                h4.b(h4Var);
                return;
            case 1:
                h4.g(h4Var);
                return;
            default:
                h4.f(h4Var);
                return;
        }
    }
}
