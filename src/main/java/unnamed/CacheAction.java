/*
 * Runs one of three deferred jobs as an RxJava Action, chosen by kind. Kind 0 loads a cache row by
 * key from the translation cache's DAO into its in-memory LRU cache. Kind 1 increments that row's
 * hit count. Any other kind passes a list to RoomTranslationHistoryManager.deleteFiles. Owner and
 * argument are untyped, so each kind needs its matching types or run throws ClassCastException.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.functions.Action;

import java.util.List;

public final class CacheAction implements Action {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CacheAction(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                TranslationCacheImpl translationCacheImpl = (TranslationCacheImpl)owner;
                String key = (String)argument;
                try {
                    TranslationCacheEntry translationCacheEntry = translationCacheImpl.cacheDao.findByKey(key);
                    // A missing row leaves the LRU cache unchanged, so a later in-memory lookup of
                    // this key still misses.
                    if (translationCacheEntry != null) {
                        translationCacheImpl.lruCache.put(key, translationCacheEntry.translatedText);
                    }
                }
                catch (Exception exception) {
                    // Any failure from the DAO lookup or the LRU put is caught here, so run
                    // returns normally for kind 0.
                    exception.getMessage();
                }
                return;
            }
            case 1: {
                TranslationCacheImpl translationCacheImpl = (TranslationCacheImpl)owner;
                String key = (String)argument;
                // Unlike kind 0, a failure here is not caught and propagates out of run.
                translationCacheImpl.cacheDao.incrementHitCount(key);
                return;
            }
        }
        RoomTranslationHistoryManager roomTranslationHistoryManager = (RoomTranslationHistoryManager)owner;
        List list = (List)argument;
        // Dereferences the owner so a null owner fails with NullPointerException, even though
        // deleteFiles is called statically.
        roomTranslationHistoryManager.getClass();
        RoomTranslationHistoryManager.deleteFiles(list);
    }
}
