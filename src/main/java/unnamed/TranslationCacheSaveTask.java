/*
 * Task that saves one translation as a cache entry stamped with the current time, then sometimes
 * prunes old entries. Pruning is throttled through the cache owner's lastCleanup field, so saves
 * close together trigger at most one purge per window.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

public final class TranslationCacheSaveTask implements RunnableInterface {
   public final TranslationCache cacheOwner;
   public final String cacheKey;
   public final String originalText;
   public final String translatedText;
   public final String sourceLanguage;
   public final String targetLanguage;
   public final int engineType;

   public TranslationCacheSaveTask(TranslationCache cacheOwner, String cacheKey, String originalText, String translatedText, String sourceLanguage, String targetLanguage, int engineType) {
      this.cacheOwner = cacheOwner;
      this.cacheKey = cacheKey;
      this.originalText = originalText;
      this.translatedText = translatedText;
      this.sourceLanguage = sourceLanguage;
      this.targetLanguage = targetLanguage;
      this.engineType = engineType;
   }

   @Override
   public final void run() {
      TranslationCache cache = this.cacheOwner;
      String key = this.cacheKey;
      String original = this.originalText;
      String translated = this.translatedText;
      String source = this.sourceLanguage;
      String target = this.targetLanguage;
      int engine = this.engineType;
      TranslationCacheEntry entry = new TranslationCacheEntry();
      entry.cacheKey = key;
      entry.originalText = original;
      entry.translatedText = translated;
      entry.sourceLanguage = source;
      entry.targetLanguage = target;
      entry.engineType = engine;
      // Taken before the insert. Because the cutoff below is computed from a later clock reading,
      // the entry just saved is always newer than the cutoff.
      entry.createdAt = System.currentTimeMillis();
      cache.dao.insertOrUpdate(entry);
      long now = System.currentTimeMillis();
      // Purge old entries at most every 6 hours, dropping those older than 30 days
      if (now - cache.lastCleanup > 21600000L) {
         // Updated before the delete, so a delete that throws is not attempted again until the
         // next window passes.
         cache.lastCleanup = now;
         cache.dao.deleteOlderThan(now - 2592000000L);
      }

   }
}
