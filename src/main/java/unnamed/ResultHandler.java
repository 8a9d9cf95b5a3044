package unnamed;

import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.RapidApiDeepTranslate;
import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

/**
 * Success consumer for two engines. Kind 0 handles a Google-style response, and any other kind
 * handles a DeepL-style one. The source and the response object must match that kind, or the casts
 * fail.
 */
public final class ResultHandler implements Consumer {
    public final byte kind;
    public final TranslationEngineBase source;
    public final NodeState request;
    public final ResultListener callback;

    public ResultHandler(TranslationEngineBase dataSource, NodeState translationTask, ResultListener translationTestService, byte b) {
        this.kind = b;
        this.source = dataSource;
        this.request = translationTask;
        this.callback = translationTestService;
    }

    @Override
    public final void accept(Object object) {
        List list;
        byte b;
        b = this.kind;
        ResultListener translationTestService = this.callback;
        NodeState translationTask = this.request;
        TranslationEngineBase cloudTranslationSource = this.source;
        // Case 0 is empty and falls out of the switch into the Google branch below. The default
        // branch returns on every path, so it never reaches that code.
        switch(b) {
            default:
                RapidApiDeepTranslate dataSource = (RapidApiDeepTranslate)cloudTranslationSource;
                DeepTranslateJsonResult deepLTranslationResponse = (DeepTranslateJsonResult)object;
                Context context = dataSource.context;
                // A null response, a non-zero code or null data all go to retryOrFail. On success
                // only the first returned text is used, and it is reported with code 14.
                if(deepLTranslationResponse == null || deepLTranslationResponse.getCode() != 0 || deepLTranslationResponse.getData() == null) {
                    dataSource.retryOrFail(context, translationTask, translationTestService);
                    return;
                } else {
                    list = deepLTranslationResponse.getData().getResult().getTexts();
                    if(list != null && !list.isEmpty()) {
                        translationTask.tag = (String)list.get(0);
                        translationTestService.onResult(translationTask, 14, false);
                    } else {
                        dataSource.retryOrFail(context, translationTask, translationTestService);
                        return;
                    }
                    return;
                }
            case 0:
                { }
        }
        TranslateEngine dataSource = (TranslateEngine)cloudTranslationSource;
        GoogleTranslateResponse googleTranslationResponse = (GoogleTranslateResponse)object;
        Context context = dataSource.context;
        // For this engine success means code 200, unlike the 0 checked in the other branch.
        if(googleTranslationResponse != null && googleTranslationResponse.getCode() == 200) {
            list = googleTranslationResponse.getResults();
            if(list != null && !list.isEmpty()) {
                int size = list.size();
                StringBuilder builder = new StringBuilder();
                // Entries that are null or have no translations are skipped. Each other entry adds
                // its first translation and a newline, and trim drops the final newline. For
                // example, "a", an empty entry and "b" give "a\nb".
                for(int i = 0; i < size; ++i) {
                    MicrosoftTranslateItemResult translationResponse = (MicrosoftTranslateItemResult)list.get(i);
                    if(translationResponse == null || translationResponse.getTranslations() == null || translationResponse.getTranslations().isEmpty()) {
                    } else {
                        builder.append(((MicrosoftTranslateItemResult.MicrosoftTranslateText)translationResponse.getTranslations().get(0)).getText());
                        builder.append("\n");
                    }
                }
                // If every entry was skipped, an empty text is still reported as a result with
                // code 15.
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
