/*
 * Increments the hit count of one cached record through the cache's DAO, passing the current time
 * as the timestamp.
 */
package unnamed;

public final class HitCountTask implements Runnable {
   public final TranslationMemoryCache cache;
   public final long recordId;

   public HitCountTask(TranslationMemoryCache cache, long recordId) {
      this.cache = cache;
      this.recordId = recordId;
   }

   public void run() {
      TranslationMemoryCache cache = this.cache;
      long recordId = this.recordId;

      // Exceptions are dropped here, so a failed update leaves the count unchanged and the caller
      // is not told.
      try {
         cache.dao.incrementHitCount(recordId, System.currentTimeMillis());
      } catch (Exception ignored) {
      }

   }
}
