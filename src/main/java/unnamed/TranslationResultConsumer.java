package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

public final class TranslationResultConsumer implements Consumer {
    public final ZhipuFlashTranslateEngine presenter;
    public final NodeState request;
    public final ResultListener callback;

    public TranslationResultConsumer(ZhipuFlashTranslateEngine googleTranslateEngine2, NodeState nodeState, ResultListener iResultListener) {
        this.presenter = googleTranslateEngine2;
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
            ZhipuFlashTranslateEngine googleTranslateEngine2 = this.presenter;
            googleTranslateEngine2.retryOrFail(googleTranslateEngine2.context, dto, callback);
            return;
        }
        dto.tag = firstResultMessage.getContent();
        callback.onResult(dto, 46, false);
    }
}
