/*
 * Runnable that stores four untyped arguments and a kind byte; on run it casts them and passes
 * them to one of two static a methods.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class DispatchRunnable25 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable25(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kind 0 calls h.a with an h, a ViewGroup, a lifecycle h and an Activity; every other kind
        // calls j.a with a j, a j.b and two strings. Arguments that do not match the chosen kind
        // fail with ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.h.a((com.applovin.impl.mediation.h) first, (ViewGroup) second,
                        (androidx.lifecycle.h) third, (Activity) fourth);
                break;
            default:
                com.applovin.impl.j.a((com.applovin.impl.j) first, (com.applovin.impl.j.b) second, (String) third, (String) fourth);
                break;
        }
    }
}
