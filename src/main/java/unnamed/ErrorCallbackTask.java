/*
 * Runnable that packs an error code and message into a Bundle under the keys errorCode and
 * errorMessage, then passes it to the failure handler's onError.
 */
package unnamed;

import android.os.Bundle;

public final class ErrorCallbackTask implements Runnable {
    public final int errorCode;
    public final String errorMessage;
    public final PrewarmFailureHandler callback;

    public ErrorCallbackTask(int errorCode, String errorMessage, PrewarmFailureHandler callback) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", this.errorCode);
        // A null message is stored as null under its key.
        bundle.putString("errorMessage", this.errorMessage);
        this.callback.onError(bundle);
    }
}
