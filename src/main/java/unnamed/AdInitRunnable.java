/*
 * Runnable whose run makes one static call, com.applovin.impl.v7.c(), and does nothing else.
 */
package unnamed;

public final class AdInitRunnable implements Runnable {
    @Override
    public final void run() {
        com.applovin.impl.v7.c();
    }
}
