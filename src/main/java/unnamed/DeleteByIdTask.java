/*
 * Runnable that deletes one record by id from the store and then evicts it from the in-memory
 * cache.
 */
package unnamed;

public final class DeleteByIdTask implements Runnable {
    public final TranslationMemoryCache cache;
    public final long recordId;

    public DeleteByIdTask(TranslationMemoryCache cache, long recordId) {
        this.cache = cache;
        this.recordId = recordId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TranslationMemoryCache memoryCache = this.cache;
        long id = this.recordId;
        try {
            memoryCache.dao.deleteById(id);
            // Eviction runs under the cache lock, and only after the delete returns; if the delete
            // throws, the cached entry stays.
            synchronized (memoryCache.lock) {
                memoryCache.evictById(id);
            }
        } catch (Exception e) {
            // Failures are ignored
        }
    }
}
