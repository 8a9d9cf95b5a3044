/*
 * The success consumer of GoogleVipTranslateEngine's single-text call: the answer's translations
 * are copied in order and the splitter rebuilds the line layout from them. The joined text is
 * written onto the request itself.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.GoogleTranslateResult;

import java.util.List;

/**
 * The answer to GoogleVipTranslateEngine's single-text call: one translation per splitter part, put
 * back together by the splitter. A failed or unusable answer goes on to retryOrFail.
 */
public final class TextSplitterCallback implements Consumer {
    public final GoogleVipTranslateEngine engine;
    public final NodeState request;
    public final ResultListener listener;
    public final TextSplitter splitter;

    public TextSplitterCallback(GoogleVipTranslateEngine engine, NodeState request, ResultListener listener, TextSplitter splitter) {
        this.engine = engine;
        this.request = request;
        this.listener = listener;
        this.splitter = splitter;
    }

    @Override
    public final void accept(Object obj) {
        GoogleTranslateResult response = (GoogleTranslateResult) obj;
        String joined = null;
        if (response != null && response.isSuccess() && response.getData() != null && response.getData().getTranslations() != null) {
            List<GoogleTranslateResult.GoogleTranslateBlock> translations = response.getData().getTranslations();
            // A null item gives a null slot, which makes join return null. A count that differs
            // from the parts does the same.
            String[] texts = new String[translations.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = translations.get(i) == null ? null : translations.get(i).getTranslatedText();
            }
            joined = splitter.join(texts);
        }
        // Every failure ends here alike: a failed response, missing data, or a join that returned
        // null.
        if (joined == null) {
            engine.retryOrFail(engine.context, request, listener);
            return;
        }
        // The joined text overwrites the request's tag before the listener gets the request with
        // the engine's code.
        request.tag = joined;
        listener.onResult(request, engine.getRowCount(), false);
    }
}
