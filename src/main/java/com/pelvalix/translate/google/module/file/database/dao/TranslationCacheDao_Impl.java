/*
 * Implements the translation cache DAO. Writes of cache entries go through one INSERT OR REPLACE
 * adapter built in the constructor, while lookups, counters and cleanups hand small function
 * objects to DBUtil.performBlocking. Reads run read-only outside a transaction, and every write,
 * including insertOrUpdate, runs inside a transaction.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import unnamed.DatabaseQueryFunction;
import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;

public final class TranslationCacheDao_Impl implements TranslationCacheDao {
  /**
   * The database shared by every call; the constructor stores the translation database it is
   * given.
   */
  public final RoomDatabase __db;

  /**
   * The replacing insert adapter for translation_cache rows, and the only adapter this DAO holds.
   */
  public final EntityInsertAdapter<TranslationCacheEntry> __insertAdapterOfTranslationCacheEntry;

  public TranslationCacheDao_Impl(final TranslationDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTranslationCacheEntry = new EntityInsertAdapter<TranslationCacheEntry>() {
      @Override
      public final void bind(final SQLiteStatement statement,
          final TranslationCacheEntry entity) {
        // The SQL turns an id of 0 into NULL through nullif, so a new entry's key is chosen by
        // SQLite; a nonzero id replaces the row that has that id.
        statement.bindLong(1, entity.id);
        // A null text field is bound as SQL NULL. Indexes follow the column list in createQuery
        // and must stay in step with it.
        if (entity.cacheKey == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.cacheKey);
        }
        if (entity.originalText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.originalText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.targetLanguage);
        }
        // The engine type is stored as an integer exactly as given, with no mapping here.
        statement.bindLong(7, entity.engineType);
        statement.bindLong(8, entity.createdAt);
        statement.bindLong(9, entity.hitCount);
      }

      @Override
      public final String createQuery() {
        // OR REPLACE makes insertOrUpdate an upsert: an entry that clashes on the key or another
        // unique constraint is deleted, and this row is written instead.
        return "INSERT OR REPLACE INTO `translation_cache` (`id`,`cache_key`,`original_text`,`translated_text`,`source_language`,`target_language`,`engine_type`,`created_at`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertOrUpdate(final TranslationCacheEntry entry) {
    // Writes a single entry in a transaction; the block returns null because the method has no
    // result.
    DBUtil.performBlocking(__db, false, true, connection -> {
      __insertAdapterOfTranslationCacheEntry.insert(connection, entry);
      return null;
    });
  }

  @Override
  public TranslationCacheEntry findByKey(final String cacheKey) {
    // The cache key is carried into the task, and the result is cast to the entry type.
    return (TranslationCacheEntry) DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(cacheKey, 9));
  }

  @Override
  public void incrementHitCount(final String cacheKey) {
    // Counter update keyed by cache key, run in a write transaction.
    DBUtil.performBlocking(__db, false, true, new DatabaseQueryTask(cacheKey, 10));
  }

  @Override
  public void deleteOlderThan(final long cutoffTime) {
    // The cutoff is passed straight through, with no check on its value here.
    DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(cutoffTime, 8));
  }

  @Override
  public int deleteInvalidSameTextEntries() {
    return (Integer) DBUtil.performBlocking(__db, false, true, (kotlin.jvm.functions.Function1) new DatabaseQueryFunction(10));
  }

  @Override
  public void clearAll() {
    DBUtil.performBlocking(__db, false, true, new DatabaseQueryFunction(9));
  }

  @Override
  public int getCacheCount() {
    // The Integer result is unboxed, so the query must return a count.
    return (Integer) DBUtil.performBlocking(__db, true, false, (kotlin.jvm.functions.Function1) new DatabaseQueryFunction(11));
  }
}
