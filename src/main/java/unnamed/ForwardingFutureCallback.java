/*
 * Passes a future's outcome to a Config.ConfigCallback: a failure goes to onError, and a result
 * goes to onSuccess.
 */
package unnamed;

public final class ForwardingFutureCallback
implements ResultFutureCallback<Object> {
    public final Config.ConfigCallback callback;

    public ForwardingFutureCallback(Config.ConfigCallback configCallback) {
        this.callback = configCallback;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onError(throwable);
    }

    @Override
    public final void onSuccess(Object object) {
        Config.ConfigCallback configCallback = this.callback;
        // If onSuccess itself throws, that throwable is handed to onError instead of escaping, so
        // one result can reach both methods.
        try {
            configCallback.onSuccess(object);
            return;
        }
        catch (Throwable throwable) {
            configCallback.onError(throwable);
            return;
        }
    }
}
