/*
 * Receives the image bytes for a Qwen OCR request and starts an OcrTask on them, while a null
 * value fails the callback with code -1. A cached result, or a credits service that is not ready,
 * runs the task at once. Otherwise a credit check is made first, with the tracker and task handed
 * to ResultCallbackAdapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;

public final class QwenOcrResultObserver implements Observer {
    public final OcrCallback callback;
    public final boolean fromCache;
    public final BaseOcrVO ocrResult;
    public final QwenOcrReq request;
    public final QwenOcrEngine presenter;

    public QwenOcrResultObserver(QwenOcrEngine presenter, OcrCallback callback, boolean fromCache, QwenOcrReq request, BaseOcrVO ocrResult) {
        this.presenter = presenter;
        this.callback = callback;
        this.fromCache = fromCache;
        this.request = request;
        this.ocrResult = ocrResult;
    }

    @Override
    public final void onChanged(Object o) {
        byte[] bytes = (byte[]) o;

        if (bytes == null) {
            this.callback.onFail(-1, "bitmap null");
            return;
        }

        RequestTracker tracker = RequestTracker.from(this.presenter.appContext);
        OcrTask ocrTaskRunnable = new OcrTask(this.presenter,
                this.callback, this.request, bytes,
                tracker, this.ocrResult);


        // tracker.prepare is given fromCache, so here it is false only when the service is not
        // ready.
        if (this.fromCache || !CreditsHelper.isServiceReady())
            ocrTaskRunnable.execute(tracker.prepare(this.fromCache));
        else {

            CreditsHelper.checkCreditsAsync("", new ResultCallbackAdapter(tracker, ocrTaskRunnable));
        }
    }
}
