/*
 * Handles the provider response for one Baidu translation of a node. On success the joined texts
 * become the node's tag and the callback gets code 1. Otherwise the engine retries or fails.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;

public final class BaiduEngineResultHandler implements Consumer {
    public final BaiduTranslateEngine task;
    public final TextSplitter translator;
    public final ResultListener callback;
    public final NodeState node;

    public BaiduEngineResultHandler(BaiduTranslateEngine baiduTranslateEngine, TextSplitter textSplitter, NodeState nodeState, ResultListener resultListener) {
        this.task = baiduTranslateEngine;
        this.translator = textSplitter;
        this.node = nodeState;
        this.callback = resultListener;
    }

    @Override
    public final void accept(Object value) {
        ProviderResponse response = (ProviderResponse) value;
        BaiduTranslateEngine engine = this.task;
        Context context = engine.context;
        boolean ok = response.isOk();
        // join runs only for an ok response. A null from join also counts as failure, so an ok
        // response can still reach the retry path.
        String translated = ok ? this.translator.join(response.getTexts()) : null;
        if (translated != null) {
            this.node.tag = translated;
            this.callback.onResult(this.node, 1, false);
        } else {
            if (!response.isOk()) {
                // Only a response that is not ok stamps the Baidu cooldown time, and it does so
                // before the retry.
                CooldownStore.getInstance(context).saveTime(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
            }
            engine.retryOrFail(context, this.node, this.callback);
        }
    }
}
