/*
 * Receives a chat completion from the translation engine and either delivers the first message's
 * content as the translation or hands the request back for a retry. A missing message, empty
 * content or a truncated choice all count as failure and go to retryOrFail with the same request
 * and callback. Otherwise the content is stored in the request's tag and the callback is notified
 * with code 46.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

public final class TranslationResultConsumer implements Consumer {
    public final ZhipuFlashTranslateEngine presenter;
    public final NodeState request;
    public final ResultListener callback;

    public TranslationResultConsumer(ZhipuFlashTranslateEngine engine, NodeState nodeState, ResultListener iResultListener) {
        this.presenter = engine;
        this.request = nodeState;
        this.callback = iResultListener;
    }

    @Override
    public final void accept(Object obj) {
        ChatCompletion completion = (ChatCompletion) obj;
        ChatMessage firstResultMessage = ZhipuFlashTranslateEngine.firstResultMessage(completion);
        NodeState dto = this.request;
        ResultListener callback = this.callback;
        if (firstResultMessage == null || TextUtils.isEmpty(firstResultMessage.getContent()) || completion.hasTruncatedChoice()) {
            ZhipuFlashTranslateEngine engine = this.presenter;
            engine.retryOrFail(engine.context, dto, callback);
            return;
        }
        // The result travels on the request object itself, so the callback reads the translation
        // from tag rather than from a separate argument.
        dto.tag = firstResultMessage.getContent();
        callback.onResult(dto, 46, false);
    }
}
