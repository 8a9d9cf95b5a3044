/*
 * Defers one of two static e_2 calls on a stored e_2 task until run is invoked; kind 0 picks
 * e_2.b, and every other kind picks e_2.c.
 */
package unnamed;

import com.applovin.impl.sdk.e_2;

public final class SdkTaskRunnable2 implements Runnable {
    public final int kind;
    public final e_2 task;

    public SdkTaskRunnable2(e_2 sdkTask, int i) {
        this.kind = i;
        this.task = sdkTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                e_2.b(this.task);
                return;
            default:
                e_2.c(this.task);
                return;
        }
    }
}
