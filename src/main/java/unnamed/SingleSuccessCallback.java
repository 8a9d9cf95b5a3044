package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.HeBingBingTranslateResult;

/**
 * RapidAiTranslateEngine's answer to a one-segment node: the translation is joined back through the
 * splitter and reported with the engine's code 18; a null, failed or empty answer goes to
 * retryOrFail.
 */
public final class SingleSuccessCallback implements Consumer<HeBingBingTranslateResult> {
    public final RapidAiTranslateEngine service;
    public final TextSplitter splitter;
    public final NodeState node;
    public final ResultListener listener;

    public SingleSuccessCallback(RapidAiTranslateEngine service, TextSplitter splitter, NodeState node, ResultListener listener) {
        this.service = service;
        this.splitter = splitter;
        this.node = node;
        this.listener = listener;
    }

    @Override
    public void accept(HeBingBingTranslateResult result) {
        String value = null;
        if (result != null && result.isSuccess() && result.getTexts() != null && !result.getTexts().isEmpty()) {
            value = this.splitter.join(new String[]{result.getTexts()});
        }
        if (value == null) {
            this.service.retryOrFail(this.service.context, this.node, this.listener);
        } else {
            this.node.tag = value;
            this.listener.onResult(this.node, 18, false);
        }
    }
}
