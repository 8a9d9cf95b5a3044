package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.vo.MemoryTranslateResult;

import io.reactivex.functions.Consumer;

/**
 * MyMemoryTranslateEngine's answer step: a successful MyMemory result with text is the node's
 * translation; a failed result or an empty text goes on to retryOrFail.
 */
public final class MemoryTranslateResultHandler implements Consumer<MemoryTranslateResult> {
    public final MyMemoryTranslateEngine engine;
    public final NodeState node;
    public final ResultListener listener;

    public MemoryTranslateResultHandler(MyMemoryTranslateEngine engine, NodeState node, ResultListener listener) {
        this.engine = engine;
        this.node = node;
        this.listener = listener;
    }

    @Override
    public final void accept(MemoryTranslateResult result) {
        if (result == null || !result.isSuccess() || TextUtils.isEmpty(result.getResponseData().getTranslatedText())) {
            engine.retryOrFail(engine.context, node, listener);
            return;
        }
        node.tag = result.getResponseData().getTranslatedText();
        listener.onResult(node, 4, false);
    }
}
