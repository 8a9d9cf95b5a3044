/*
 * Runs one no-argument call on a captured target whose expected type depends on the kind fixed at
 * construction, letting a single Runnable class stand in for eight different callbacks.
 */
package unnamed;

import ads_mobile_sdk.l93;
import ads_mobile_sdk.nb3;
import ads_mobile_sdk.v92;
import ads_mobile_sdk.vv1;

import com.applovin.impl.n8;
import com.applovin.impl.o5;
import com.applovin.impl.q3;
import com.applovin.impl.u2;

/**
 * Calls one method on the target object, the target type selected by {@code kind}.
 */
public final class ObjectNotifierRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public ObjectNotifierRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // The target must match the type its kind casts to, or run() throws ClassCastException;
        // kinds 4 and 5 call notifyDataSetChanged on q3 and u2, kind 1 passes the target to the
        // static n8.c, and any kind above 6 or below 0 treats the target as vv1.
        switch (kind) {
            case 0:
                ((l93) obj).a();
                break;

            case 1:
                n8.c((n8) obj);
                break;

            case 2:
                ((nb3) obj).d();
                break;

            case 3:
                ((o5) obj).e();
                break;

            case 4:
                ((q3) obj).notifyDataSetChanged();
                break;

            case 5:
                ((u2) obj).notifyDataSetChanged();
                break;

            case 6:
                ((v92) obj).c();
                break;

            default:
                ((vv1) obj).c();
                break;
        }
    }
}
