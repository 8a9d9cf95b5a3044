/*
 * Deferred hand-off: when run, it wraps the provider, items, target text, source text and listener
 * in a YandexTranslateTask and passes that to Clock.schedule under the stored request id.
 */
package unnamed;

import java.util.List;

public final class ResultDispatchTask2 implements Runnable {
    public final SelfHostedYandexProvider owner;
    public final List items;
    public final TranslateService.Listener callback;
    public final String targetText;
    public final long requestId;
    public final String sourceText;

    public ResultDispatchTask2(SelfHostedYandexProvider provider, long requestId, List itemsList, String targetText, String fromLang, TranslateService.Listener cb) {
        this.owner = provider;
        this.requestId = requestId;
        this.items = itemsList;
        this.targetText = targetText;
        // The constructor's fromLang argument is what the task later receives as sourceText.
        this.sourceText = fromLang;
        this.callback = cb;
    }

    @Override
    public final void run() {
        YandexTranslateTask task = new YandexTranslateTask(
                this.owner, this.items, this.targetText, this.sourceText, this.callback);
        Clock.schedule(this.requestId, task);
    }
}
