/*
 * Defers one of two static l4 calls on a stored task until run is invoked, with kind choosing
 * which call.
 */
package unnamed;

import com.applovin.impl.l4;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final l4 task;

    public AdTaskRunnable(l4 adTask, int i) {
        this.kind = i;
        this.task = adTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                l4.b(this.task);
                return;
            // Any kind other than 0 lands here.
            default:
                l4.a(this.task);
                return;
        }
    }
}
