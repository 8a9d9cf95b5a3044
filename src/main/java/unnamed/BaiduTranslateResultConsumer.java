/*
 * Handles one provider response for a batch of texts sent through BaiduTranslateEngine. A response
 * is accepted only if it is ok and returns exactly one text per source text and per segment. In
 * that case each translation is stored in the ChainedResult by index and the listener receives
 * onResult(result, 1, true). Every other case ends in the engine's retryOrFail, which decides what
 * happens next.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BaiduTranslateResultConsumer implements Consumer {
    public final BaiduTranslateEngine engine;
    public final ArrayList sourceTexts;
    public final List segments;
    public final ChainedResult result;
    public final ResultListener listener;

    public BaiduTranslateResultConsumer(BaiduTranslateEngine baiduTranslateEngine, ArrayList arrayList, List list, ChainedResult chainedResult, ResultListener resultListener) {
        this.engine = baiduTranslateEngine;
        this.sourceTexts = arrayList;
        this.segments = list;
        this.result = chainedResult;
        this.listener = resultListener;
    }

    @Override
    public final void accept(Object value) {
        ProviderResponse providerResponse = (ProviderResponse) value;
        BaiduTranslateEngine baiduTranslateEngine = this.engine;
        Context context = baiduTranslateEngine.context;
        // A failed response records the current time under BD_TRANSLATE_STATE in CooldownStore,
        // while an ok response with null or wrongly sized texts marks the result cancelled; both
        // then hand over to retryOrFail.
        if (!providerResponse.isOk() || providerResponse.getTexts() == null || providerResponse.getTexts().length != this.sourceTexts.size()) {
            if (providerResponse.isOk()) {
                this.result.markCancelled();
            } else {
                CooldownStore.getInstance(context).saveTime(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
            }
            baiduTranslateEngine.retryOrFail(context, this.result, this.listener);
            return;
        }
        String[] texts = providerResponse.getTexts();
        // This is a second check against the segment list: with 3 source texts, 3 returned texts
        // and only 2 segments, the result is cancelled, logged to Crashlytics and retried.
        if (this.segments.size() != texts.length) {
            this.result.markCancelled();
            FirebaseCrashlytics.getInstance().log("baidu_result_count_mismatch");
            baiduTranslateEngine.retryOrFail(context, this.result, this.listener);
            return;
        }
        // The segment count equals the texts length here, so every index is within range.
        for (int i = 0; i < this.segments.size(); i++) {
            this.result.setMessage(i, texts[i]);
        }
        this.listener.onResult(this.result, 1, true);
    }
}
