package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

/**
 * The database lookup that a main-thread lookup cannot wait for: a user-confirmed exact match
 * counts as a hit, as it does when the lookup runs off the main thread.
 */
public final class ExactLookupTask implements Runnable {
    public final TranslationMemoryCache cache;
    public final String source;
    public final String sourceLang;
    public final String targetLang;

    public ExactLookupTask(TranslationMemoryCache cache, String source, String sourceLang, String targetLang) {
        this.cache = cache;
        this.source = source;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    public final void run() {
        try {
            TmEntry exact = cache.dao.findExact(source, sourceLang, targetLang);
            if (exact != null && exact.isUserConfirmed) {
                cache.dao.incrementHitCount(exact.id, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
