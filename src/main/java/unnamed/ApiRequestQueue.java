/*
 * Queues API calls onto a client's connection manager, which runs them on its handler. enqueue
 * wraps the call, pairs it with the manager's current request counter value and posts it as
 * message 4. The same call object is returned at once as the pending result, before the handler
 * has run it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class ApiRequestQueue extends ConnectionlessStub {

    public final Tasks2 apiClient;

    public ApiRequestQueue(Tasks2 tasks2) {
        this.apiClient = tasks2;
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.looper;
    }

    public final com.google.android.gms.common.api.internal.a enqueue(ApiMethodCall apiMethodCall) {
        Tasks2 tasks2 = this.apiClient;
        tasks2.getClass();
        // A flag that is already true stays true; otherwise it takes the Boolean held by
        // BasePendingResult.j.
        apiMethodCall.i = apiMethodCall.i || (Boolean) BasePendingResult.j.get();
        ConnectionManager connectionManager = tasks2.connectionManager;
        connectionManager.getClass();
        ApiCallWrapper apiCallWrapper = new ApiCallWrapper(apiMethodCall);
        AtomicInteger atomicInteger = connectionManager.requestCounter;
        // The counter is only read here, not incremented.
        QueuedCall queuedCall = new QueuedCall(apiCallWrapper, atomicInteger.get(), tasks2);
        Handler handler = connectionManager.handler;
        handler.sendMessage(handler.obtainMessage(4, queuedCall));
        return apiMethodCall;
    }
}
