package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Rebuilds the translation memory's hot cache from the database (the user-confirmed entries), then
 * marks the cache ready and releases the latch that lookups wait on.
 */
public final class LatchedTask implements Runnable {
    public final TranslationMemoryCache cache;
    public final CountDownLatch latch;
    public final byte kind;

    public LatchedTask(TranslationMemoryCache cache, CountDownLatch latch, byte kind) {
        this.cache = cache;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TranslationMemoryCache cache = this.cache;
        try {
            synchronized (cache.lock) {
                cache.memoryCache.clear();
                cache.sourceIndex.clear();
                cache.cacheFull = false;
            }
            List<TmEntry> entries = cache.dao.getAll();
            if (entries != null) {
                for (TmEntry entry : entries) {
                    if (entry.isUserConfirmed) {
                        cache.updateEntry(entry.id, entry);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // A later rebuild replaces readyLatch; only the current one marks the cache ready.
            if (cache.readyLatch == latch) {
                cache.ready = true;
            }
            latch.countDown();
        }
    }
}
