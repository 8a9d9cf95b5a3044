/*
 * An RxJava Action that prunes the translation cache, chosen by selector. Selector 0 deletes cache
 * rows older than thirty days. Any other value deletes invalid same-text entries through both
 * cacheDao and tmDao.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;

import io.reactivex.functions.Action;

public final class TranslationCacheCleaner implements Action {
    public final int selector;
    public final TranslationCacheImpl cache;

    public TranslationCacheCleaner(TranslationCacheImpl cache, int selector) {
        this.selector = selector;
        this.cache = cache;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        TranslationCacheImpl cache = this.cache;
        switch (selector) {
            case 0:
                {
                    // The L suffix keeps the product in long: 30 days is 2,592,000,000 ms, which
                    // exceeds Integer.MAX_VALUE.
                    long cutoffTime = System.currentTimeMillis() - (30L * 24L * 60L * 60L * 1000L);
                    cache.cacheDao.deleteOlderThan(cutoffTime);
                    return;
                }
            default:
                try {
                    // If this delete throws, the tmDao cleanup below is skipped.
                    cache.cacheDao.deleteInvalidSameTextEntries();
                    cache.tmDao.deleteInvalidSameTextEntries();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
        }
    }
}
