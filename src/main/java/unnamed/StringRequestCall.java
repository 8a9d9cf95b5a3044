/*
 * Serves two roles depending on the constructor. With a string payload, accept writes a callback
 * binder and the string into a parcel and sends it as call 11 to the bound service. With a
 * MeasurementContext payload, isLoggable checks whether debug logging is enabled for its logger's
 * tag. The second constructor does not store its config argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StringRequestCall implements ApiTask {
    public final Object payload;

    public StringRequestCall(String payload) {
        this.payload = payload;
    }

    public boolean isLoggable() {
        MeasurementLogger log = ((MeasurementContext) this.payload).logger;
        MeasurementContext.checkLogger(log);
        // Level 3 is Log.DEBUG.
        return Log.isLoggable(log.getTag(), 3);
    }

    public StringRequestCall(MeasurementContext analytics, AppMeasurementConfig config) {
        this.payload = analytics;
    }

    @Override // unnamed.ApiTask
    public void accept(Object service, Object callback) throws RemoteException {
        // The casts require the service to be a ServiceConnectionClient and the callback a
        // TaskCompletionSource.
        TaskCompletionSource completion = (TaskCompletionSource) callback;
        BaseServiceClient client = (ServiceConnectionClient) service;
        int i = ModelRepository.MODULE_ID;
        TaskCallback holder = new TaskCallback(completion);
        BaseServiceStub stub = (ServiceStub) client.getService();
        // Throws ClassCastException if the object was built with the MeasurementContext
        // constructor.
        String message = (String) this.payload;
        Parcel data = stub.obtainParcel();
        // The write order (binder, message, then two more strings) must match what the receiving
        // side reads for call 11.
        ParcelUtils.writeBinder(data, holder);
        data.writeString(message);
        data.writeString("");
        data.writeString(null);
        stub.sendParcel(11, data);
    }
}
