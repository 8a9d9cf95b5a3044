package unnamed;

import com.mg.translation.ocr.base.OcrListener;

import java.util.List;

/**
 * Hands an engine's answer on to the caller's OcrCallback: the results, a failure code, or the
 * language error as the message that ends the request.
 */
public final class OcrCallbackWrapper implements OcrListener {
    public final OcrCallback callback;

    public OcrCallbackWrapper(OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResults(List results) {
        callback.onResult(results);
    }

    @Override
    public final void onFail(int errorType, String errorCode) {
        callback.onFail(errorType, errorCode);
    }

    @Override
    public final void onLanguageError(String error) {
        callback.onError(error);
    }
}
