/*
 * Defers a call on a pu2 so that it can run later as a Callable. Mode 0 returns the result of d(),
 * and any other mode returns the result of a().
 */
package unnamed;

import ads_mobile_sdk.pu2;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int mode;
    public final pu2 source;

    public ValueCallable(pu2 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        pu2 source = this.source;
        switch (i) {
            case 0:
                return source.d();
            // Any mode other than 0, negatives included, falls through to a().
            default:
                return source.a();
        }
    }
}
