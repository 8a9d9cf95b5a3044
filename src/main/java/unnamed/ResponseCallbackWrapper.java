/*
 * Completes the config callback with null when the request fails, then removes itself from the
 * client it was registered with.
 */
package unnamed;

public final class ResponseCallbackWrapper extends StatusCallback {
    public final Config.ConfigCallback callback;
    public final SelectableSource client;

    public ResponseCallbackWrapper(Config.ConfigCallback callback, SelectableSource client) {
        super();
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void onFailure(int statusCode, FailureDetails headers) {
        callback.complete(null);
        CameraCapabilities okHttpClient = (CameraCapabilities) client;
        // Unregisters only after the callback has completed.
        okHttpClient.removeCallback(this);
    }
}
