/*
 * Delivers a success result for the request when run, then finishes the request's bookkeeping
 * whether or not that delivery failed.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class ResponseSuccessRunnable implements Runnable {
    public final org.chromium.net.impl.p request;
    public final UrlResponseInfo responseInfo;

    public ResponseSuccessRunnable(org.chromium.net.impl.p request, UrlResponseInfo responseInfo) {
        this.request = request;
        this.responseInfo = responseInfo;
    }

    @Override
    public final void run() {
        org.chromium.net.impl.p request = this.request;
        UrlResponseInfo responseInfo = this.responseInfo;
        try {
            request.a.onSucceeded(request.d, responseInfo);
        } catch (Exception e) {
            // An exception from onSucceeded is not rethrown; it only sets callbackFailed on
            // request.d.
            ErrorListener listener = request.d;
            "cn_".concat("obb");
            listener.callbackFailed = true;
        }
        // Runs after success or failure, so each run schedules metrics reporting and lowers the
        // engine's active request count by one.
        request.d.runLogged("maybeReportMetrics", new MetricsReportTask(request, (byte) 0));
        request.d.engine.activeRequestCount.decrementAndGet();
    }
}
