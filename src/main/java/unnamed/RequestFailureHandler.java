/*
 * The error consumer for one Qwen OCR request. It drops the request's tracking record, records a
 * failure reason built from the exception's class name, and starts the engine's fallback path with
 * the original request and callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.ocr.vo.BaseOcrVO;

public final class RequestFailureHandler implements Consumer {
    public final OcrCallback listener;
    public final BaseOcrVO ocrRequest;
    public final RequestTracker tracker;
    public final RequestTracker.RequestRecord trackingToken;
    public final QwenOcrEngine presenter;

    public RequestFailureHandler(QwenOcrEngine qwenOcrEngine, RequestTracker requestTracker, RequestTracker.RequestRecord requestRecord, BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        this.presenter = qwenOcrEngine;
        this.tracker = requestTracker;
        this.trackingToken = requestRecord;
        this.ocrRequest = baseOcrVO;
        this.listener = ocrCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.getMessage();
        // The record is removed before the fallback so that it no longer counts as in flight.
        this.tracker.remove(this.trackingToken);
        // For example, a SocketTimeoutException gives the reason
        // "request_failed:SocketTimeoutException".
        String str = "request_failed:" + th.getClass().getSimpleName();
        QwenOcrEngine qwenOcrEngine = this.presenter;
        BaseOcrVO baseOcrVO = this.ocrRequest;
        qwenOcrEngine.recordFailure(baseOcrVO, str);
        // The fallback uses the engine's app context rather than any caller context.
        qwenOcrEngine.runFallback(qwenOcrEngine.appContext, baseOcrVO, this.listener);
    }
}
