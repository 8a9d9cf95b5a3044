/*
 * Handles the outcome of an HTTP probe: it reports reachable or not to a ResultConsumer, then
 * records a probe event with the elapsed time, the HTTP code (0 on failure) and an outcome label.
 */
package unnamed;

import java.io.IOException;

public final class ProbeCallback implements HttpCallback {
    public final ResultConsumer resultCallback;
    public final long startTime;
    public final long timestampMillis;
    public final int probeType;

    public ProbeCallback(long j, ResultConsumer resultConsumer, int i, long j2) {
        this.startTime = j;
        this.resultCallback = resultConsumer;
        this.probeType = i;
        this.timestampMillis = j2;
    }

    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        // A transient IO error does not report false at once; instead a CallbackRunnable for the
        // consumer is handed to runWithNetworkHandle together with startTime.
        if (ThrowableUtils.isTransient(iOException)) {
            ResultConsumer resultConsumer = this.resultCallback;
            NetworkUtils.runWithNetworkHandle(this.startTime, new CallbackRunnable(resultConsumer, (byte) 3));
        } else {
            this.resultCallback.accept(false);
        }
        boolean zIsCanceled = call.isCanceled();
        StringBuilder sb = new StringBuilder();
        // The label is probe_ followed by a classification of the exception and of whether the
        // call was canceled.
        sb.append("probe_".concat(NetworkTaskUtils.classifyError(zIsCanceled, iOException)));
        long jElapsedMillis = NetworkTaskUtils.elapsedMillis(this.timestampMillis);
        Clock.tick();
        NetworkTaskUtils.reportEvent(this.probeType, jElapsedMillis, 0, sb.toString());
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse httpResponse) {
        int i = httpResponse.code;
        // The status code is read before the response is closed, and the body is not read.
        httpResponse.close();
        // 2xx, 404 and 405 count as reachable, so a server that refuses the path or method still
        // passes; 301 or 500 give false and the label probe_http_error.
        boolean z = (i >= 200 && i < 300) || i == 404 || i == 405;
        this.resultCallback.accept(z);
        StringBuilder sb = new StringBuilder();
        sb.append(z ? "probe_response" : "probe_http_error");
        long jElapsedMillis = NetworkTaskUtils.elapsedMillis(this.timestampMillis);
        Clock.tick();
        NetworkTaskUtils.reportEvent(this.probeType, jElapsedMillis, i, sb.toString());
    }
}
