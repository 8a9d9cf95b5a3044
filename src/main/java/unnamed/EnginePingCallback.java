package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The answer to a free-engine probe: any HTTP response means the endpoint is reachable, a failed
 * call means it is not. The callback runs with the network handle the probe was sent on.
 */
public final class EnginePingCallback implements Callback {
    public final long networkHandle;
    public final EngineCheckCallback callback;
    public final int engine;
    public final long startNanos;

    public EnginePingCallback(long networkHandle, EngineCheckCallback callback, int engine, long startNanos) {
        this.networkHandle = networkHandle;
        this.callback = callback;
        this.engine = engine;
        this.startNanos = startNanos;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        TaskDispatcher.runWithNetworkHandle(networkHandle, () -> callback.onChecked(false));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        response.close();
        TaskDispatcher.runWithNetworkHandle(networkHandle, () -> callback.onChecked(true));
    }
}
