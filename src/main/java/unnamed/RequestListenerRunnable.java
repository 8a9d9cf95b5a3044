/*
 * Defers a call to one of three static ComboRequestListener helpers, passing a captured request
 * listener and request metadata; the choice is fixed at construction by an integer code.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class RequestListenerRunnable implements Runnable {
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;

    public RequestListenerRunnable(Request.Listener listener, RequestMetadata requestMetadata, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.metadata = requestMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        RequestMetadata requestMetadata = this.metadata;
        Request.Listener listener = this.listener;
        // Code 0 calls h, 1 calls k, and 2 or any other code calls f, each with the listener first
        // and the metadata second.
        switch (kind) {
            case 0:
                ComboRequestListener.h(listener, requestMetadata);
                return;
            case 1:
                ComboRequestListener.k(listener, requestMetadata);
                return;
            default:
                ComboRequestListener.f(listener, requestMetadata);
                return;
        }
    }
}
