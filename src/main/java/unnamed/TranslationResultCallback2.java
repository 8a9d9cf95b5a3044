/*
 * Handles a provider response for a batch of source texts. If the response is ok and has exactly
 * one text per source, each text goes into the sink by index and the dispatcher gets the sink with
 * code 48. Otherwise the fallback translator takes over and is told whether the response was ok.
 * An ok response with the wrong count first marks the sink cancelled and logs a Crashlytics
 * breadcrumb.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TranslationResultCallback2 implements Consumer {
    public final SelfHostedGoogleTranslator fallback;
    public final List sourceTexts;
    public final ChainedResult sink;
    public final ResultListener dispatcher;

    public TranslationResultCallback2(SelfHostedGoogleTranslator fallback, List sourceTexts, ChainedResult sink, ResultListener dispatcher) {
        this.fallback = fallback;
        this.sourceTexts = sourceTexts;
        this.sink = sink;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object value) {
        String[] texts;
        ProviderResponse response = (ProviderResponse) value;
        List sourceTexts = this.sourceTexts;
        int size = sourceTexts.size();
        // The count must match so that texts[i] lines up with source i; for example, 3 sources and
        // 2 texts go to the fallback.
        if (response != null && response.isOk() && response.getTexts() != null && response.getTexts().length == size) {
            texts = response.getTexts();
        }
        else {
            texts = null;
        }

        int i = 0;
        ChainedResult sink = this.sink;
        ResultListener dispatcher = this.dispatcher;
        if (texts == null) {
            if (response != null && response.isOk()) {
                sink.markCancelled();
                FirebaseCrashlytics.getInstance().log("self_hosted_google_result_count_mismatch");
            }

            // i is still 0 here, so ok is 1 only when the response is non-null and ok.
            int ok = response != null && response.isOk() ? 1 : i;
            this.fallback.translateWithFallback(sink, dispatcher, ok != 0, response);
            return;
        }

        // Safe to index texts by i, because its length was checked to equal the number of sources.
        for (; i < sourceTexts.size(); i++) {
            sink.setMessage(i, texts[i]);
        }

        dispatcher.onResult(sink, 48, true);
    }
}
