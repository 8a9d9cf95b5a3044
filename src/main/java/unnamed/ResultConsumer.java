/*
 * Handles a Microsoft batch translation response by matching its results to the submitted items by
 * position. A full result list of the same size fills the chained result and reports it to the
 * listener; any other response goes to the engine's retryOrFail.
 */
package unnamed;

import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

public final class ResultConsumer implements Consumer {
    public final byte kind;
    public final List items;
    public final ResultListener sink;
    public final ChainedResult builder;
    public final TranslationEngineBase source;

    public ResultConsumer(TranslationEngineBase translateEngineBase, ChainedResult chainedResult, ResultListener resultListener, List list, byte kind) {
        this.kind = kind;
        this.source = translateEngineBase;
        this.builder = chainedResult;
        this.sink = resultListener;
        this.items = list;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // The source must be a MicrosoftTranslateEngine, since both its context and its retry path
        // are used.
        MicrosoftTranslateEngine translateEngine = (MicrosoftTranslateEngine) this.source;
        ChainedResult result = this.builder;
        ResultListener listener = this.sink;
        List items = this.items;
        MicrosoftTranslateResult batchResponse = (MicrosoftTranslateResult) obj;
        Context context = translateEngine.context;
        if (batchResponse != null && batchResponse.getCode() == 200) {
            List results = batchResponse.getResult();
            // An empty result list, or one whose size differs from the item count, is marked
            // cancelled before the retry. A null or non-200 response is retried without that mark.
            if (results == null || results.isEmpty()) {
                result.markCancelled();
                translateEngine.retryOrFail(context, result, listener);
                return;
            }
            int size = results.size();
            // For example, three items with two results is a mismatch. With three results, result
            // i sets message i from its first translation, and results without a usable first
            // translation are skipped.
            if (size == items.size()) {
                for (int i = 0; i < size; i++) {
                    MicrosoftTranslateItemResult itemResult = (MicrosoftTranslateItemResult) results.get(i);
                    if (itemResult != null && itemResult.getTranslations() != null && !itemResult.getTranslations().isEmpty() && itemResult.getTranslations().get(0) != null) {
                        result.setMessage(i, itemResult.getTranslations().get(0).getText());
                    }
                }
                listener.onResult(result, 15, true);
                return;
            }
            result.markCancelled();
            translateEngine.retryOrFail(context, result, listener);
            return;
        }
        translateEngine.retryOrFail(context, result, listener);
    }
}
