/*
 * Implements the translation memory DAO on the generated translation database. The constructor
 * builds two insert adapters for tm_entries that bind the columns identically and differ only in
 * conflict handling: one skips a clashing row and the other replaces it. Every method runs through
 * DBUtil.performBlocking, with reads as read-only calls outside a transaction and writes inside a
 * transaction. Most methods hand their work to small function objects, while insertAll uses the
 * replacing adapter directly.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase_Impl;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.List;

import unnamed.DatabaseQueryFunction;
import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;
import unnamed.EntryLookupQuery;
import unnamed.LanguagePairQuery;
import unnamed.SqlStatementRunner;
import unnamed.TmDaoFunction;
import unnamed.TmEntryQuery;
import unnamed.TranslationDbAction;
import unnamed.TranslationMemoryUpdater;

public final class TmDao_Impl implements TmDao {
    /**
     * The generated database that every call runs on, typed as the concrete implementation class.
     */
    public final TranslationDatabase_Impl database;

    /**
     * Inserts with OR IGNORE, so a row that would break a unique constraint is skipped without an
     * error.
     */
    public final EntityInsertAdapter insertIgnoreAdapter;
    /**
     * Inserts with OR REPLACE, so a clashing row is removed and the new one written; insertAll
     * uses this adapter.
     */
    public final EntityInsertAdapter insertReplaceAdapter;

    public TmDao_Impl(TranslationDatabase_Impl database) {
        this.database = database;
        insertIgnoreAdapter = new EntityInsertAdapter<TmEntry>() {
            @Override
            public final void bind(SQLiteStatement statement, TmEntry entity) {
                // The SQL turns an id of 0 into NULL through nullif, so a new entry gets a key
                // chosen by SQLite instead of 0.
                statement.bindLong(1, entity.id);
                if (entity.sourceText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.sourceText);
                }
                if (entity.translatedText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.translatedText);
                }
                if (entity.sourceLanguage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.sourceLanguage);
                }
                if (entity.targetLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.targetLanguage);
                }
                statement.bindLong(6, entity.hitCount);
                // The confirmation flag is stored as 1 or 0.
                statement.bindLong(7, entity.isUserConfirmed ? 1L : 0L);
                statement.bindLong(8, entity.createdAt);
                statement.bindLong(9, entity.updatedAt);
            }

            @Override
            public final String createQuery() {
                // Uses the same nine columns in the same order as the replacing adapter; only the
                // conflict clause differs.
                return "INSERT OR IGNORE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        insertReplaceAdapter = new EntityInsertAdapter<TmEntry>() {
            @Override
            public final void bind(SQLiteStatement statement, TmEntry entity) {
                // This binding is identical to the ignoring adapter's, so a change to the columns
                // must be made in both bind methods and both queries.
                statement.bindLong(1, entity.id);
                if (entity.sourceText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.sourceText);
                }
                if (entity.translatedText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.translatedText);
                }
                if (entity.sourceLanguage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.sourceLanguage);
                }
                if (entity.targetLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.targetLanguage);
                }
                statement.bindLong(6, entity.hitCount);
                statement.bindLong(7, entity.isUserConfirmed ? 1L : 0L);
                statement.bindLong(8, entity.createdAt);
                statement.bindLong(9, entity.updatedAt);
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public long insertOrUpdate(final TmEntry entry) {
        // The result is cast to Long and unboxed, so the function object must return a non-null
        // value.
        return (Long) DBUtil.performBlocking(database, false, true, new TmDaoFunction(this, entry, 0));
    }

    @Override
    public long insert(final TmEntry entry) {
        // Uses the same function class and write flags as insertOrUpdate; only the integer
        // argument differs.
        return (Long) DBUtil.performBlocking(database, false, true, new TmDaoFunction(this, entry, 1));
    }

    @Override
    public void insertAll(final List<TmEntry> entities) {
        // The list is written in a single transaction with the replacing adapter, so one failing
        // row rolls back the rest, and a clashing row overwrites the stored one. The block returns
        // null because there is no result.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertReplaceAdapter.insert(connection, entities);
            return null;
        });
    }

    @Override
    public long findIdByKey(final String sourceText, final String sourceLanguage, final String targetLanguage) {
        // Read-only lookup by source text and language pair; the Long result is unboxed, so the
        // query must yield a value.
        return (Long) DBUtil.performBlocking(database, true, false, new EntryLookupQuery(sourceText, sourceLanguage, targetLanguage, 1));
    }

    @Override
    public void updateTranslatedText(final long id, final String translatedText, final long updatedAt) {
        // The function receives the text, then the timestamp, then the id, which differs from the
        // order of this method's parameters.
        DBUtil.performBlocking(database, false, true, new SqlStatementRunner(translatedText, updatedAt, id, 2));
    }

    @Override
    public void updateTranslation(final String sourceText, final String translatedText, final String sourceLanguage, final String targetLanguage, final long updatedAt) {
        // Updates by text and language pair instead of by id; the timestamp goes first in the
        // updater's constructor.
        DBUtil.performBlocking(database, false, true, new TranslationMemoryUpdater(updatedAt, translatedText, sourceText, sourceLanguage, targetLanguage));
    }

    @Override
    public TmEntry findExact(final String sourceText, final String sourceLanguage, final String targetLanguage) {
        return (TmEntry) DBUtil.performBlocking(database, true, false, new EntryLookupQuery(sourceText, sourceLanguage, targetLanguage, 2));
    }

    @Override
    public List<TmEntry> findByLanguagePair(final String sourceLanguage, final String targetLanguage, final int limit) {
        // The limit is passed to the query function without any check here.
        return (List<TmEntry>) DBUtil.performBlocking(database, true, false, new TmEntryQuery(sourceLanguage, targetLanguage, limit));
    }

    @Override
    public List<TmEntry> findByLanguagePairAll(final String sourceLanguage, final String targetLanguage) {
        return (List<TmEntry>) DBUtil.performBlocking(database, true, false, new LanguagePairQuery(sourceLanguage, targetLanguage, 0));
    }

    @Override
    public void incrementHitCount(final long id, final long timestamp) {
        // Runs in a write transaction; the timestamp comes before the id in the action's
        // arguments, the same as in markAsConfirmed.
        DBUtil.performBlocking(database, false, true, new TranslationDbAction(timestamp, id, 1));
    }

    @Override
    public void markAsConfirmed(final long id, final long timestamp) {
        DBUtil.performBlocking(database, false, true, new TranslationDbAction(timestamp, id, 2));
    }

    @Override
    public void deleteById(final long id) {
        DBUtil.performBlocking(database, false, true, new DatabaseStatementRunner(id, 7));
    }

    @Override
    public List<TmEntry> getAll() {
        return (List<TmEntry>) DBUtil.performBlocking(database, true, false, (kotlin.jvm.functions.Function1) new DatabaseQueryFunction(3));
    }

    @Override
    public List<TmEntry> search(final String text) {
        return (List<TmEntry>) DBUtil.performBlocking(database, true, false, new DatabaseQueryTask(text, 8));
    }

    @Override
    public int getCount() {
        // The count is unboxed from Integer, so the query must produce a value.
        return (Integer) DBUtil.performBlocking(database, true, false, (kotlin.jvm.functions.Function1) new DatabaseQueryFunction(6));
    }

    @Override
    public int deleteInvalidSameTextEntries() {
        // Runs in a write transaction and returns the function's int result, unboxed.
        return (Integer) DBUtil.performBlocking(database, false, true, (kotlin.jvm.functions.Function1) new DatabaseQueryFunction(4));
    }

    @Override
    public void clearAll() {
        // Runs in a write transaction like the other deletes and returns nothing.
        DBUtil.performBlocking(database, false, true, new DatabaseQueryFunction(5));
    }
}
