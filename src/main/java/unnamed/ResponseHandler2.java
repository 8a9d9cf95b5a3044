/*
 * An RxJava consumer that finishes one translation of split text. If the response is OK and
 * carries exactly one text per split part, the joined text goes into state.tag and is reported to
 * the listener with 48 and false. Otherwise the translator's fallback path receives the state, the
 * listener, whether the response was OK and the response itself.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ResponseHandler2 implements Consumer {
    public final SelfHostedGoogleTranslator translator;
    public final TextSplitter splitter;
    public final NodeState state;
    public final ResultListener listener;

    public ResponseHandler2(SelfHostedGoogleTranslator selfHostedGoogleTranslator, TextSplitter textSplitter, NodeState state, ResultListener resultListener) {
        this.translator = selfHostedGoogleTranslator;
        this.splitter = textSplitter;
        this.state = state;
        this.listener = resultListener;
    }

    @Override
    public final void accept(Object obj) {
        boolean responseOk = false;
        ProviderResponse response = (ProviderResponse) obj;
        TextSplitter split = this.splitter;
        int textsSize = split.parts.size();
        // A count mismatch, such as 2 texts for 3 parts, passes null to join. Any null result is
        // routed to the fallback below.
        String joinedText = split.join(response != null && response.isOk() && response.getTexts() != null && response.getTexts().length == textsSize ? response.getTexts() : null);
        NodeState state = this.state;
        ResultListener listener = this.listener;
        if (joinedText == null) {
            // This stays false for a null or failed response, so the fallback is told whether the
            // request itself succeeded even when the texts were unusable.
            if (response != null && response.isOk()) {
                responseOk = true;
            }
            this.translator.translateWithFallback(state, listener, responseOk, response);
            return;
        }
        state.tag = joinedText;
        listener.onResult(state, 48, false);
    }
}
