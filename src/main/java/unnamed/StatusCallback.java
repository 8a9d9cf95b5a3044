/*
 * Status callback stub that forwards each received Status unchanged to the sink supplied at
 * construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackStub {
    public final StatusResultSink callback;

    public StatusCallback(StatusResultSink resultSink) {
        this.callback = resultSink;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.deliver(status);
    }
}
