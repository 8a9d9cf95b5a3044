/*
 * Rx consumer for a chat completion. Usable text is written into the node's tag and reported with
 * the primary service type and false; otherwise the same node and listener are retried through the
 * fallback service.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

public final class TextResultConsumer implements Consumer {
    public final BaseTranslationTask presenter;
    public final NodeState result;
    public final ResultListener callback;

    public TextResultConsumer(BaseTranslationTask presenter,NodeState result, ResultListener callback) {
        this.presenter = presenter;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        ChatCompletion chatCompletion = (ChatCompletion) o;
        String text = BaseTranslationTask.extractText(chatCompletion);
        boolean hasText = !TextUtils.isEmpty(text);
        // Null or empty text, or a choice reported as truncated, counts as unusable.
        if (hasText && !chatCompletion.hasTruncatedChoice()) {
            this.result.tag = text;
            this.callback.onResult(this.result, presenter.apiService.serviceType, false);
        } else {
            presenter.translateWithFallback(presenter.fallbackService, result, callback);
        }
    }
}
