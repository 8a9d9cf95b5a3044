/*
 * Handles one chat completion from the Qwen translation request. Any missing or bad part of the
 * reply sends the provider to retryOrFail with the same node and listener. Otherwise the first
 * choice's message content is stored on the node and reported to the listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.TextUtils;

/** QwenTranslationProvider's answer to one text: the chat answer's content is the translation. */
public final class DigitalCredentialCallback implements Consumer {
    /**
     * The three references are kept as Object and cast back in accept. They are the provider, the
     * node being translated and the listener.
     */
    public final Object holder;
    public final Object executor;
    public final Object callbackRef;

    public DigitalCredentialCallback(QwenTranslationProvider qwenTranslationProvider, NodeState nodeState, ResultListener resultListener) {
        this.holder = qwenTranslationProvider;
        this.executor = nodeState;
        this.callbackRef = resultListener;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        QwenTranslationProvider qwenTranslationProvider = (QwenTranslationProvider) this.holder;
        NodeState nodeState = (NodeState) this.executor;
        ResultListener resultListener = (ResultListener) this.callbackRef;
        ChatCompletion chatCompletion = (ChatCompletion) value;
        Context context = qwenTranslationProvider.context;
        // A null reply, a non-zero code, or a null, empty or null-first choice list all count as
        // failure.
        if (chatCompletion == null || chatCompletion.getCode() != 0 || chatCompletion.getChoices() == null || chatCompletion.getChoices().isEmpty() || chatCompletion.getChoices().get(0) == null) {
            qwenTranslationProvider.retryOrFail(context, nodeState, resultListener);
            return;
        }
        ChatMessage message = chatCompletion.getChoices().get(0).getMessage();
        // Only the first choice's content is used. An empty message or a reply with a truncated
        // choice is also treated as a failure.
        if (message == null || TextUtils.isEmpty(message.getContent()) || chatCompletion.hasTruncatedChoice()) {
            qwenTranslationProvider.retryOrFail(context, nodeState, resultListener);
        } else {
            // The translation travels to the listener on the node's tag field.
            nodeState.tag = message.getContent();
            resultListener.onResult(nodeState, 45, false);
        }
    }
}
