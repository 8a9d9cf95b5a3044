/*
 * RxJava consumer for a provider response to a batch of texts. When translations can be extracted
 * it fills the ChainedResult and reports success; otherwise it hands the result back to the
 * provider for a fallback retry.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PayloadConsumer implements Consumer {
    public final SelfHostedYandexProvider provider;
    public final List texts;
    public final ChainedResult result;
    public final ResultListener listener;

    public PayloadConsumer(SelfHostedYandexProvider selfHostedYandexProvider, List list, ChainedResult forwardingTranslateOperation, ResultListener translateCallback) {
        this.provider = selfHostedYandexProvider;
        this.texts = list;
        this.result = forwardingTranslateOperation;
        this.listener = translateCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean retryable;
        ProviderResponse providerResponse = (ProviderResponse) obj;
        // Extraction is given the number of texts sent; a null result takes the fallback path
        // below.
        String[] translations = SelfHostedYandexProvider.extractTranslations(providerResponse, this.texts.size());
        ChainedResult forwardingTranslateOperation = this.result;
        ResultListener callback = this.listener;
        if (translations != null) {
            for (int i = 0; i < translations.length; i++) {
                // Each translation is stored at the same index it has in the extracted array.
                forwardingTranslateOperation.setMessage(i, translations[i]);
            }
            callback.onResult(forwardingTranslateOperation, 55, true);
            return;
        }
        if (providerResponse != null && providerResponse.isOk()) {
            // An ok response that still gave no translations marks the result cancelled before the
            // retry.
            forwardingTranslateOperation.markCancelled();
        }
        // retryable is false only when isQuotaOrUnsupported rejects the response and the response
        // is null or not ok; e.g. an ok response always gives true.
        if (!SelfHostedYandexProvider.isQuotaOrUnsupported(providerResponse) && (providerResponse == null || !providerResponse.isOk())) {
            retryable = false;
        } else {
            retryable = true;
        }
        this.provider.retryWithFallback(forwardingTranslateOperation, callback, retryable, providerResponse);
    }
}
