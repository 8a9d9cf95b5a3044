package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The batch answer of MicrosoftVipTranslateEngine (kind 1): one item per text sent, each item's first
 * translation set on the result in order (IrctcapiTranslateEngine's list answer is kind 2, acceptList). A failed call, an empty answer or a count that differs
 * from the texts sent goes on to retryOrFail.
 */
public final class SuccessCallback implements Consumer {
    public final byte kind;
    public final MicrosoftVipTranslateEngine engine;
    public final IrctcapiTranslateEngine registry;
    public final ChainedResult result;
    public final ResultListener listener;
    public final List items;

    public SuccessCallback(MicrosoftVipTranslateEngine engine, ChainedResult result, ResultListener listener, List items, byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.registry = null;
        this.result = result;
        this.listener = listener;
        this.items = items;
    }

    public SuccessCallback(IrctcapiTranslateEngine registry, ChainedResult result, ResultListener listener, List items, byte kind) {
        this.kind = kind;
        this.engine = null;
        this.registry = registry;
        this.result = result;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 2) {
            acceptList((IrctcapiTranslateResult) obj);
            return;
        }
        MicrosoftTranslateResult response = (MicrosoftTranslateResult) obj;
        Context context = engine.context;
        if (response == null || response.getCode() != 200) {
            engine.retryOrFail(context, result, listener);
            return;
        }
        List<MicrosoftTranslateItemResult> results = response.getResult();
        if (results == null || results.isEmpty() || results.size() != items.size()) {
            result.markCancelled();
            engine.retryOrFail(context, result, listener);
            return;
        }
        for (int i = 0; i < results.size(); i++) {
            MicrosoftTranslateItemResult item = results.get(i);
            if (item != null && item.getTranslations() != null && !item.getTranslations().isEmpty() && item.getTranslations().get(0) != null) {
                result.setMessage(i, item.getTranslations().get(0).getText());
            }
        }
        listener.onResult(result, 31, true);
    }

    /**
     * The list answer of IrctcapiTranslateEngine (kind 2): code 0 and one translation per text sent, set
     * on the result in order; anything else goes on to retryOrFail.
     */
    public final void acceptList(IrctcapiTranslateResult response) {
        List<IrctcapiTranslateResult.Datatranslations> translations = response == null || response.getCode() != 0
                || response.getData() == null ? null : response.getData().getTranslations();
        if (translations == null || translations.size() != items.size()) {
            registry.retryOrFail(registry.context, result, listener);
            return;
        }
        for (int i = 0; i < translations.size(); i++) {
            if (translations.get(i) != null) {
                result.setMessage(i, translations.get(i).getTranslatedText());
            }
        }
        listener.onResult(result, 36, true);
    }
}
