/*
 * A Runnable that, when run, hands its stored ad view component and task to one of three static
 * methods on y1, picked by the type code given at construction.
 */
package unnamed;

import com.applovin.impl.adview.g_2;
import com.applovin.impl.y1;

public final class AdViewTaskRunnable implements Runnable {
    public final int type;
    public final g_2 adViewComponent;
    public final Runnable task;

    public AdViewTaskRunnable(g_2 adViewComponent, Runnable runnable, int i) {
        this.type = i;
        this.adViewComponent = adViewComponent;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int i = this.type;
        g_2 adViewComponent = this.adViewComponent;
        Runnable runnable = this.task;
        // Codes 0 and 1 select j and k; any other code, not just 2, selects d. The type is final,
        // so one instance always takes the same route.
        switch (i) {
            case 0:
                y1.j(adViewComponent, runnable);
                return;
            case 1:
                y1.k(adViewComponent, runnable);
                return;
            default:
                y1.d(adViewComponent, runnable);
                return;
        }
    }
}
