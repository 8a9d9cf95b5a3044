/*
 * Handles a translation response for a batch of source texts. The response is used only when it is
 * non-null, reports success and carries exactly one text per source. In that case the texts are
 * stored in order on the chained result and the listener is notified; anything else goes to the
 * service's failure handler.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class YoudaoResultCallback implements Consumer {

    public final TranslationService service;
    public final List sources;
    public final ChainedResult result;
    public final ResultListener listener;

    public YoudaoResultCallback(TranslationService service, List list, ChainedResult chainedResult, ResultListener resultListener) {
        this.service = service;
        this.sources = list;
        this.result = chainedResult;
        this.listener = resultListener;
    }

    @Override
    public final void accept(Object obj) {
        ProviderResponse providerResponse = (ProviderResponse) obj;
        List list = this.sources;
        int size = list.size();
        // Example: three sources and two returned texts give null here even though the response
        // reports success.
        String[] texts = (providerResponse == null || !providerResponse.isOk() || providerResponse.getTexts() == null || providerResponse.getTexts().length != size) ? null : providerResponse.getTexts();
        ChainedResult chainedResult = this.result;
        ResultListener resultListener = this.listener;
        if (texts == null) {
            int i = 0;
            // A successful response that reaches this point has the wrong text count, so the
            // result is cancelled and a Crashlytics breadcrumb is logged.
            if (providerResponse != null && providerResponse.isOk()) {
                chainedResult.markCancelled();
                FirebaseCrashlytics.getInstance().log("self_hosted_youdao_result_count_mismatch");
            }
            boolean z = providerResponse != null && "PROVIDER".equals(providerResponse.getFailureOrigin()) && "LANGUAGE_UNSUPPORTED".equals(providerResponse.getFailureClass());
            // The flag is true for a provider-side unsupported-language failure or a count
            // mismatch. It is false for every other failure, including a null response.
            if (z || (providerResponse != null && providerResponse.isOk())) {
                i = 1;
            }
            this.service.handleFailure(chainedResult, resultListener, i != 0, providerResponse);
            return;
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            chainedResult.setMessage(i2, texts[i2]);
        }
        resultListener.onResult(chainedResult, 53, true);
    }
}
