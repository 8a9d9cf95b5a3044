/*
 * Turns a Microsoft translation response into one text for the pending task: a code-200 response
 * with a non-empty result list is flattened and reported through the listener, and anything else,
 * including a null response, hands the task back to the engine's retryOrFail with the engine's
 * context. The kind byte is stored but accept never reads it.
 */
package unnamed;

import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

/**
 * Success consumer of MicrosoftTranslateEngine's single-text request (kind 0, the only kind created).
 */
public final class ResultHandler implements Consumer {
    public final byte kind;
    public final TranslationEngineBase source;
    public final NodeState request;
    public final ResultListener callback;

    public ResultHandler(TranslationEngineBase dataSource, NodeState translationTask, ResultListener translationTestService, byte kind) {
        this.kind = kind;
        this.source = dataSource;
        this.request = translationTask;
        this.callback = translationTestService;
    }

    @Override
    public final void accept(Object object) {
        List list;
        ResultListener translationTestService = this.callback;
        NodeState translationTask = this.request;
        TranslationEngineBase cloudTranslationSource = this.source;
        // The source must be a MicrosoftTranslateEngine; any other engine makes this cast throw.
        MicrosoftTranslateEngine dataSource = (MicrosoftTranslateEngine)cloudTranslationSource;
        MicrosoftTranslateResult googleTranslationResponse = (MicrosoftTranslateResult)object;
        Context context = dataSource.context;
        // Success means code 200.
        if(googleTranslationResponse != null && googleTranslationResponse.getCode() == 200) {
            list = googleTranslationResponse.getResult();
            if(list != null && !list.isEmpty()) {
                int size = list.size();
                StringBuilder builder = new StringBuilder();
                for(int i = 0; i < size; ++i) {
                    MicrosoftTranslateItemResult translationResponse = (MicrosoftTranslateItemResult)list.get(i);
                    // Null items and items with null or empty translation lists are skipped, and
                    // only the first translation of each other item is used.
                    if(translationResponse == null || translationResponse.getTranslations() == null || translationResponse.getTranslations().isEmpty()) {
                    } else {
                        builder.append(translationResponse.getTranslations().get(0).getText());
                        builder.append("\n");
                    }
                }
                // trim drops the trailing newline: items giving "Hola" and "Mundo" build
                // "Hola\nMundo\n" and store "Hola\nMundo". If every item was skipped the tag
                // becomes an empty string and success is still reported with 15 and false.
                translationTask.tag = builder.toString().trim();
                translationTestService.onResult(translationTask, 15, false);
            } else {
                dataSource.retryOrFail(context, translationTask, translationTestService);
                return;
            }
        } else {
            dataSource.retryOrFail(context, translationTask, translationTestService);
            return;
        }
    }
}
