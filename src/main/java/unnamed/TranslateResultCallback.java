/*
 * Consumer that completes a chained RapidAiTranslateEngine request from a
 * HeBingBingTranslateResult. Only a non-null, successful result is delivered, and only when the
 * results list holds exactly one entry: its texts are stored at message index 0, then the
 * listener's onResult is called with 18 and true. Every other case goes to the owner's
 * retryOrFail, using the owner's context.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.HeBingBingTranslateResult;

import android.content.Context;

import java.util.List;

public final class TranslateResultCallback implements Consumer {
    public final RapidAiTranslateEngine owner;
    public final ChainedResult request;
    public final ResultListener callback;
    public final List results;

    public TranslateResultCallback(RapidAiTranslateEngine owner, ChainedResult request, ResultListener callback, List results) {
        super();
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.results = results;
    }

    @Override  // io.reactivex.functions.Consumer
    public void accept(Object value) {
        HeBingBingTranslateResult result = (HeBingBingTranslateResult) value;
        RapidAiTranslateEngine service = this.owner;
        Context context = service.context;
        ChainedResult request = this.request;
        ResultListener callback = this.callback;
        if (result != null && result.isSuccess()) {
            // A success for a list of any other size, for example two entries, is not delivered
            // and goes to retryOrFail just like a failure.
            if (this.results.size() == 1) {
                request.setMessage(0, result.getTexts());
                callback.onResult(request, 18, true);
                return;
            }

            service.retryOrFail(context, request, callback);
            return;
        }

        service.retryOrFail(context, request, callback);
    }
}
