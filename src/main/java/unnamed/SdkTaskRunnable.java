/*
 * Runs one of six static operations that take an l instance, chosen by the selector, so each can
 * be posted as a Runnable. Selectors 0 to 3 call methods on l itself. Selector 4 and every other
 * value call methods on two other classes.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    // Selects which SDK task run() performs
    public final int type;
    public final com.applovin.impl.sdk.l sdk;

    /**
     * Unlike the sibling wrappers, this constructor takes the selector as its first parameter.
     */
    public SdkTaskRunnable(int type, com.applovin.impl.sdk.l sdk) {
        this.type = type;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.l.j(this.sdk);
                return;
            case 1:
                com.applovin.impl.sdk.l.l(this.sdk);
                return;
            case 2:
                com.applovin.impl.sdk.l.k(this.sdk);
                return;
            case 3:
                com.applovin.impl.sdk.l.i(this.sdk);
                return;
            case 4:
                com.applovin.impl.m2.c(this.sdk);
                return;
            default:
                com.applovin.impl.o8.e(this.sdk);
                return;
        }
    }
}
