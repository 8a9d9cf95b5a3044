/*
 * A Runnable that stores a new translated text and the current time into a saved record identified
 * by longArg, choosing the store by kind. Kind 2 updates through a GlossaryCache's glossaryDao and
 * kind 3 through a TranslationMemoryImpl's tmDao. Any other kind makes run do nothing. An
 * exception from either update is caught, so a failed write ends the task without reaching whoever
 * ran it.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

public final class CallbackTaskRunnable implements Runnable {
    public final int kind;
    public final long longArg;
    public final Object payload;
    public final Object target;

    public CallbackTaskRunnable(Object target, Object payload, long longArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.longArg = longArg;
    }

    /**
     * Sets the same four fields as the other constructor, with the arguments in a different order.
     * For both handled kinds the payload must be the translated String.
     */
    public CallbackTaskRunnable(Object target, String payload, int kind, long longArg) {
        this.kind = kind;
        this.target = target;
        this.longArg = longArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        long longArg = this.longArg;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 2: {
                GlossaryCache glossaryProviderImpl = (GlossaryCache) target;
                String translatedText = (String) payload;
                try {
                    // The timestamp is taken when the task runs, not when it was created, so
                    // queueing delay moves the stored time.
                    glossaryProviderImpl.glossaryDao.updateTranslatedText(longArg, translatedText, System.currentTimeMillis());
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
            case 3: {
                TranslationMemoryImpl translationMemoryImpl = (TranslationMemoryImpl) target;
                String translatedText = (String) payload;
                try {
                    translationMemoryImpl.tmDao.updateTranslatedText(longArg, translatedText, System.currentTimeMillis());
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
        }
    }
}
