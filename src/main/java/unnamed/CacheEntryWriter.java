/*
 * An RxJava Action that, when run, writes one translation result into the cache's DAO and then, at
 * most once per interval, purges old rows. All entry data is captured in the constructor, so the
 * action can be scheduled and run later. The purge timestamp lives on the shared cache object, so
 * every writer of that cache throttles against the same clock.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

public final class CacheEntryWriter implements Action {
    public final TranslationCacheImpl cache;
    public final String cacheKey;
    public final String originalText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int engineType;

    public CacheEntryWriter(TranslationCacheImpl translationCacheImpl, String cacheKey, String originalText, String translatedText, String sourceLanguage, String targetLanguage, int engineType) {
        this.cache = translationCacheImpl;
        this.cacheKey = cacheKey;
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.engineType = engineType;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        TranslationCacheImpl translationCacheImpl = this.cache;
        TranslationCacheEntry translationCacheEntry = new TranslationCacheEntry();
        translationCacheEntry.cacheKey = this.cacheKey;
        translationCacheEntry.originalText = this.originalText;
        translationCacheEntry.translatedText = this.translatedText;
        translationCacheEntry.sourceLanguage = this.sourceLanguage;
        translationCacheEntry.targetLanguage = this.targetLanguage;
        translationCacheEntry.engineType = this.engineType;
        // The creation time is taken when run() executes, not when the action was built.
        translationCacheEntry.createdAt = System.currentTimeMillis();
        translationCacheImpl.cacheDao.insertOrUpdate(translationCacheEntry);
        long currentTimeMillis = System.currentTimeMillis();
        // At most every 6 hours, purge entries older than 30 days
        if (currentTimeMillis - translationCacheImpl.lastUpdated > 21600000L) {
            // The timestamp moves forward before the delete, so even if deleteOlderThan throws,
            // the next purge still waits a full interval.
            translationCacheImpl.lastUpdated = currentTimeMillis;
            // For example, with lastUpdated at 1,000,000 and now at 22,600,001 the gap is
            // 21,600,001, just over the limit, so rows created before now minus 2,592,000,000 ms
            // are deleted; the entry inserted above is newer and survives.
            translationCacheImpl.cacheDao.deleteOlderThan(currentTimeMillis - 2592000000L);
        }
    }
}
