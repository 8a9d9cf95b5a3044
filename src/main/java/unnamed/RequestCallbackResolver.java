/*
 * Links a future created by CallbackToFutureAdapter to a fixed RequestWithCallback: selector 0
 * passes the request and the completer to RequestWithCallback.a, and any other value passes them
 * to RequestWithCallback.b. Whatever that call returns is handed back to the adapter by
 * attachCompleter.
 */
package unnamed;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCallbackResolver
implements CallbackToFutureAdapter.Resolver {
    public final int field;
    public final RequestWithCallback object;

    public RequestCallbackResolver(RequestWithCallback requestWithCallback, int n) {
        this.field = n;
        this.object = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.field) {
            default: {
                return RequestWithCallback.b(this.object, completer);
            }
            case 0: 
        }
        return RequestWithCallback.a(this.object, completer);
    }
}
