/*
 * Acts as both an RxJava single source and a consumer, with four untyped fields whose meaning
 * depends on the role in use. As a source, it fetches recommended apps and emits them or the
 * error. As a consumer, it takes a translation response and joins its texts through the splitter.
 * It then either stores the joined text on the node and reports it to the listener, or hands the
 * node to the engine's retry path.
 */
package unnamed;

import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

/**
 * The fields are typed by use: subscribe reads them as a Context and three strings, and accept
 * reads them as the service, splitter, node and listener.
 */
public final class TranslationResultCallback implements Consumer, SingleOnSubscribe {
    public final Object context;
    public final Object key;
    public final Object value;
    public final Object callback;

    public TranslationResultCallback(Object context, Object key, Object value, Object callback) {
        this.context = context;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void subscribe(SingleEmitter result) {
        Context context = (Context) this.context;
        String system = (String) this.key;
        String language = (String) this.value;
        String locale = (String) this.callback;
        try {
            // The fetch runs synchronously on the calling thread. Any Throwable, errors included,
            // goes to onError.
            result.onSuccess(RecommendedAppsLoader.fetchRecommendedApps(context, system, language, locale));
        } catch (Throwable throwable) {
            result.onError(throwable);
        }
    }

    @Override
    public void accept(Object t) {
        RapidAiTranslateEngine service = (RapidAiTranslateEngine) this.context;
        TextSplitter splitter = (TextSplitter) this.key;
        NodeState node = (NodeState) this.value;
        ResultListener l = (ResultListener) this.callback;
        HeBingBingTranslateJsonResult resp = (HeBingBingTranslateJsonResult) t;
        List<String> list = null;
        // A null response, a failed one, null texts or a null join all lead to retryOrFail rather
        // than onResult.
        if (resp != null && resp.isSuccess()) {
            list = resp.getTexts();
        }
        String value = null;
        if (list != null) {
            value = splitter.join(list.toArray(new String[0]));
        }
        if (value == null) {
            service.retryOrFail(service.context, node, l);
        } else {
            node.tag = value;
            l.onResult(node, 18, false);
        }
    }
}
