/*
 * Observer that receives an encoded image string and starts an OCR request for it. An empty value
 * is reported as an image failure. Otherwise, a request built from the image and the language code
 * runs as a Single, and its success and error go to consumers tied to the same presenter, callback
 * and OCR result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.HashSet;
import com.mg.translation.language.LanguageVO;

public final class OcrResultObserver3 implements Observer {
    public final OcrResultHandler presenter;
    public final BaseOcrVO ocrResult;
    public final OcrCallback callback;
    public final LanguageVO config;

    public OcrResultObserver3(
            final OcrResultHandler presenter,
            final BaseOcrVO ocrResult,
            final OcrCallback callback,
            final LanguageVO config) {
        this.presenter = presenter;
        this.ocrResult = ocrResult;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final void onChanged(final Object value) {
        final String src = (String) value;
        final OcrResultHandler presenter = this.presenter;
        final Context context = presenter.context;
        // TextUtils.isEmpty is true for null as well as for an empty string. The failure path
        // reports code 4002, records image_encode_failed and calls handleFailure, then returns
        // before any request is built.
        if (TextUtils.isEmpty(src)) {
            ConfigSupplier.reportError(context, 4002, " image error");
            presenter.trackFailure(this.ocrResult, "image_encode_failed");
            presenter.handleFailure(context, this.ocrResult, this.callback);
            return;
        }
        final String sysLocale = this.config.code;
        final OcrRequestFactory call = new OcrRequestFactory(presenter, src, sysLocale);
        final OcrResponseParser resultParser = new OcrResponseParser();
        final RequestOptions ctx = new RequestOptions(context, (byte) 3);
        final HashSet hashSet = new HashSet();
        final RequestTask callable = new RequestTask(ctx, "", hashSet, call, resultParser);
        final Single dispatcher = new TaskCall(callable);
        final OcrResultConsumer resultConsumer = new OcrResultConsumer(presenter, this.callback, this.ocrResult);
        final OcrErrorConsumer errorConsumer = new OcrErrorConsumer(presenter, this.ocrResult, this.callback);
        final ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        // Success reaches OcrResultConsumer and any error reaches OcrErrorConsumer; the observer
        // returned by the consumers is not kept here.
        dispatcher.subscribe(consumerObserver);
    }
}
