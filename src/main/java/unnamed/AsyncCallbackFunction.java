/*
 * Adapts one of three fixed calls to Guava's AsyncFunction, so a future chain can hand its input
 * to a stored receiver. The constructor fixes the receiver, a second argument and a selector, and
 * apply casts all three objects to the types the chosen call takes.
 */
package unnamed;

import ads_mobile_sdk.fz2;
import ads_mobile_sdk.sa2;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncCallbackFunction implements AsyncFunction {
    public final int index;
    public final Object obj;
    public final Object target;

    public AsyncCallbackFunction(Object obj, Object obj2, int i) {
        this.index = i;
        this.target = obj;
        this.obj = obj2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.index;
        Object obj2 = this.obj;
        Object obj3 = this.target;
        // Selector 0 passes the input as Void and 1 as a List to fz2.a; any other value calls l5.a
        // with a Context.
        switch (i) {
            case 0:
                return ((fz2) obj3).a((sa2) obj2, (Void) obj);
            case 1:
                return ((fz2) obj3).a((sa2) obj2, (List) obj);
            default:
                return ((ads_mobile_sdk.l5) obj3).a((Context) obj2, (Void) obj);
        }
    }
}
