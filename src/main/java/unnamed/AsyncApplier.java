/*
 * Adapts two asynchronous steps of a source object to Guava's AsyncFunction, chosen by a fixed
 * mode.
 */
package unnamed;

import ads_mobile_sdk.l93;
import ads_mobile_sdk.vi0;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncApplier
implements AsyncFunction {
    public final int mode;
    public final l93 source;

    public AsyncApplier(l93 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        int mode = this.mode;
        l93 source = this.source;
        // Mode 0 expects a Boolean input and calls the source's a method; any other mode expects a
        // vi0 and calls b, returning that future unchanged.
        switch (mode) {
            default: {
                return source.b((vi0)object);
            }
            case 0: 
        }
        return source.a((Boolean)object);
    }
}
