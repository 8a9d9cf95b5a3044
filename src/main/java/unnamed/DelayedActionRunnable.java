/*
 * Wraps one of two static actions on a y1 instance in a Runnable so it can be posted or scheduled.
 * Selector 0 runs one action, and every other value runs the other on the same target.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    // Selects which action run() performs on the target
    public final int type;
    public final com.applovin.impl.y1 target;

    public DelayedActionRunnable(com.applovin.impl.y1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.y1.h(this.target);
                return;
            default:
                com.applovin.impl.y1.l(this.target);
                return;
        }
    }
}
