package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;

import java.util.List;

/**
 * RapidAiTranslateEngine's answer to a chained request of several texts: translation i becomes
 * message i and the result is reported with the engine's code 18; a null or failed answer, or one
 * whose count differs from the items, goes to retryOrFail.
 */
public final class MultiBatchSuccessCallback implements Consumer<HeBingBingTranslateJsonResult> {
    public final RapidAiTranslateEngine service;
    public final ChainedResult request;
    public final ResultListener listener;
    public final List items;

    public MultiBatchSuccessCallback(RapidAiTranslateEngine service, ChainedResult request, ResultListener listener, List items) {
        this.service = service;
        this.request = request;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void accept(HeBingBingTranslateJsonResult result) {
        List<String> texts = result != null && result.isSuccess() ? result.getTexts() : null;
        if (texts == null || texts.size() != this.items.size()) {
            this.service.retryOrFail(this.service.context, this.request, this.listener);
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            this.request.setMessage(i, texts.get(i));
        }
        this.listener.onResult(this.request, 18, true);
    }
}
