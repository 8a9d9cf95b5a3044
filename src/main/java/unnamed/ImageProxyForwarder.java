/*
 * Adapter that answers the js3.a callback by forwarding the stored image proxy instead.
 */
package unnamed;

public final class ImageProxyForwarder implements js3.a {
    public final androidx.camera.core.g imageProxy;
    public final js3.a callback;

    public ImageProxyForwarder(androidx.camera.core.g imageProxy, js3.a callback) {
        this.imageProxy = imageProxy;
        this.callback = callback;
    }

    @Override
    public final void a(js3 closedProxy) {
        androidx.camera.core.g proxy = this.imageProxy;
        // The argument passed to a is ignored, so the callback always receives the proxy given at
        // construction.
        this.callback.a(proxy);
    }
}
