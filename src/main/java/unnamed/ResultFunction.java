/*
 * Guava async step that forwards to owner. Kind 0 casts its input to sa2 and calls owner.a, and
 * any other kind treats the input as a Throwable and calls owner.b, returning whichever future
 * that call produces.
 */
package unnamed;

import ads_mobile_sdk.qs2;
import ads_mobile_sdk.sa2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResultFunction implements AsyncFunction {
    public final int kind;

    public final qs2 owner;

    public ResultFunction(qs2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        switch (this.kind) {
            case 0:
                return this.owner.a((sa2) object);
            default:
                Throwable th = (Throwable) object;
                return this.owner.b(th);
        }
    }
}
