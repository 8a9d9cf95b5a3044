/*
 * Runs one of two actions on a stored target with a stored int: kind 0 calls handle on a
 * PositionHandler, and any other kind passes the target and the value to adview.a.q.
 */
package unnamed;

public final class KindRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final byte kind;

    public KindRunnable(Object obj, int i, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // The target must match the type its kind expects, or the cast throws when run() executes.
        switch (kind) {
            case 0:
                ((PositionHandler) target).handle(value);
                break;
            default:
                com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) target, value);
                break;
        }
    }
}
