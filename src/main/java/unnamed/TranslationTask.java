/*
 * Runnable holding one of two jobs, selected by kind, which each constructor sets. Kind 0 stores a
 * new translation for a glossary session row and reports success to a callback. Kind 1 waits on a
 * pending result and schedules its delivery to a consumer under the given id. Fields are typed
 * Object and cast back in run, so each constructor's argument order must match those casts.
 */
package unnamed;

import java.util.concurrent.Future;

public final class TranslationTask implements Runnable {
    /**
     * The first constructor sets 0 and the second sets 1; any value other than 0 takes the default
     * branch.
     */
    public final byte kind;
    public final Object target;
    public final long id;
    public final Object payload;
    public final Object callback;

    public TranslationTask(UserRequestSummaryRegenerator glossaryCache, long sessionId, String translatedText, GlossaryStore.ResultCallback callback) {
        this.kind = 0;
        this.target = glossaryCache;
        this.id = sessionId;
        this.payload = translatedText;
        this.callback = callback;
    }

    public TranslationTask(AsyncResultDispatcher dispatcher, PendingResult pendingResult, long id, DeliveringConsumer consumer) {
        this.kind = 1;
        this.target = dispatcher;
        this.payload = pendingResult;
        this.id = id;
        this.callback = consumer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                UserRequestSummaryRegenerator glossaryCache = (UserRequestSummaryRegenerator) target;
                long sessionId = this.id;
                String translatedText = (String) payload;
                GlossaryStore.ResultCallback resultCallback = (GlossaryStore.ResultCallback) callback;

                try {
                    boolean success;

                    int rowsUpdated = glossaryCache.dao.updateTranslatedText(
                        sessionId,
                        translatedText,
                        System.currentTimeMillis());
                    // Success means at least one row changed; zero rows, as for an unknown id,
                    // reports false.
                    success = (rowsUpdated > 0);

                    // Update in-memory cache on success
                    String originalText = (String) glossaryCache.sourceTextById.get(sessionId);
                    // The cache is keyed by source text, so it is updated only when the id's
                    // source text is known.
                    if (success && originalText != null) {
                        glossaryCache.translationCache.put(originalText, translatedText);
                    }

                    UserRequestSummaryRegenerator.invokeCallback(resultCallback, success);
                } catch (Exception e) {
                    e.getMessage();
                    // Any exception during the update or caching reports false, so the callback
                    // still receives a result.
                    UserRequestSummaryRegenerator.invokeCallback(resultCallback, false);
                }
                return;
            }
            default: {
                AsyncResultDispatcher dispatcher = (AsyncResultDispatcher) target;
                Future<?> future = (PendingResult) payload;
                long resultId = this.id;
                ResultConsumer consumer = (ResultConsumer) callback;
                try {
                    // Blocks the running thread until the pending result completes.
                    LoadedResult result = (LoadedResult) future.get();
                    // Delivery is scheduled under the id; if get fails, the catch drops the error
                    // and nothing is scheduled.
                    dispatcher.scheduler.schedule(resultId, new ResultDelivery(dispatcher, consumer, result, (byte) 1));
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
