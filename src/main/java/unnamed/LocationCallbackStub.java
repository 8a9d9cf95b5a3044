/*
 * Binder stub under the location callback descriptor. When notified, it dispatches a
 * TaskResultListener wrapping itself.
 */
package unnamed;

public final class LocationCallbackStub extends BaseBinderStub {
    public final CallbackSource source;

    public LocationCallbackStub(CallbackSource source) {
        super("com.google.android.gms.location.ILocationCallback");
        this.source = source;
    }

    public final void notifyLocationResult() {
        ((NotificationDispatcher) this.source.target).dispatch(new TaskResultListener(this));
    }
}
