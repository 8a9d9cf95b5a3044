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
        MicrosoftTranslateEngine translateEngine = (MicrosoftTranslateEngine) this.source;
        ChainedResult chainedResult2 = this.builder;
        ResultListener resultListener2 = this.sink;
        List items = this.items;
        MicrosoftTranslateResult batchResponse = (MicrosoftTranslateResult) obj;
        Context context2 = translateEngine.context;
        if (batchResponse != null && batchResponse.getCode() == 200) {
            List results = batchResponse.getResult();
            if (results == null || results.isEmpty()) {
                chainedResult2.markCancelled();
                translateEngine.retryOrFail(context2, chainedResult2, resultListener2);
                return;
            }
            int size2 = results.size();
            if (size2 == items.size()) {
                for (int i2 = 0; i2 < size2; i2++) {
                    MicrosoftTranslateItemResult translationResponse2 = (MicrosoftTranslateItemResult) results.get(i2);
                    if (translationResponse2 != null && translationResponse2.getTranslations() != null && !translationResponse2.getTranslations().isEmpty() && translationResponse2.getTranslations().get(0) != null) {
                        chainedResult2.setMessage(i2, translationResponse2.getTranslations().get(0).getText());
                    }
                }
                resultListener2.onResult(chainedResult2, 15, true);
                return;
            }
            chainedResult2.markCancelled();
            translateEngine.retryOrFail(context2, chainedResult2, resultListener2);
            return;
        }
        translateEngine.retryOrFail(context2, chainedResult2, resultListener2);
    }
}
