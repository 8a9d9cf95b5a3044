/*
 * Implements the translation cache DAO by wrapping each call in a small operation object and
 * running it through DatabaseRunner against the given database. Queries pass true and then false
 * as the two flags, while calls that change data pass false and then true. Each method either
 * returns the runner's result cast to the expected type or discards it.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import java.util.List;

public final class TranslationCacheDaoImpl implements TranslationCacheDao {
    public final RoomDatabaseBase database;
    public final TranslationConverter converter;


    public TranslationCacheDaoImpl(TranslationDatabase database) {
        this.database = database;
        this.converter = new TranslationConverter();
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final TranslationCacheEntry findByKey(String key) {
        TranslationQueryFunction findByKeyQuery = new TranslationQueryFunction(key, (byte) 1);
        return (TranslationCacheEntry) DatabaseRunner.run(this.database, true, false, findByKeyQuery);
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final int getCacheCount() {
        CacheCountFunction cacheCountQuery = new CacheCountFunction((byte) 0);
        // The result is unboxed, so the runner must return a non-null Integer; otherwise intValue
        // throws NullPointerException. The same holds for deleteInvalidSameTextEntries.
        return ((Integer) DatabaseRunner.run(this.database, true, false, cacheCountQuery)).intValue();
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final void clearAll() {
        ClearAllFunction clearAllOperation = new ClearAllFunction((byte) 1);
        DatabaseRunner.run(this.database, false, true, clearAllOperation);
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final int deleteInvalidSameTextEntries() {
        DeleteInvalidFunction deleteInvalidOperation = new DeleteInvalidFunction((byte) 1);
        return ((Integer) DatabaseRunner.run(this.database, false, true, deleteInvalidOperation)).intValue();
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final void deleteOlderThan(long startTime) {
        // startTime reaches the delete operation unchanged, and the operation runs with the
        // data-changing flags.
        DeleteOlderThanFunction deleteOlderThanOperation = new DeleteOlderThanFunction(startTime);
        DatabaseRunner.run(this.database, false, true, deleteOlderThanOperation);
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final List<TranslationCacheEntry> getRecent(int limit) {
        RecentFunction queryOperation = new RecentFunction(limit);
        // limit reaches RecentFunction unchanged, and the function runs with the query flags.
        return (List<TranslationCacheEntry>) DatabaseRunner.run(this.database, true, false, queryOperation);
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final void incrementHitCount(String key) {
        IncrementHitCountFunction sqlCallback = new IncrementHitCountFunction(key, (byte) 0);
        DatabaseRunner.run(this.database, false, true, sqlCallback);
    }

    @Override // com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao
    public final void insertOrUpdate(TranslationCacheEntry cacheEntry) {
        // Unlike the other operations, which receive only their arguments, this one receives the
        // DAO itself as well as the entry.
        InsertOrUpdateFunction sqlCallback = new InsertOrUpdateFunction(this, cacheEntry);
        DatabaseRunner.run(this.database, false, true, sqlCallback);
    }
}
