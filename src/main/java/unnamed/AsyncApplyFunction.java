/*
 * Connects a Guava asynchronous transform to the stored handler. It passes the stored request plus
 * the incoming value to one of two handler.a overloads and returns the future that comes back.
 */
package unnamed;

import ads_mobile_sdk.sa2;
import ads_mobile_sdk.zz2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncApplyFunction implements AsyncFunction {
    public final zz2 handler;
    public final sa2 request;
    public final int mode;

    public AsyncApplyFunction(final zz2 handler, final sa2 request, final int mode) {
        this.mode = mode;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        // Mode 0 casts the input to List, and any other mode casts it to Void, which selects the
        // other overload. The mode must therefore match what the upstream future produces, or the
        // cast throws ClassCastException.
        switch (this.mode) {
            case 0: {
                return this.handler.a(this.request, (List)o);
            }
            default: {
                return this.handler.a(this.request, (Void)o);
            }
        }
    }
}
