/*
 * Stores and reads translation_records rows through Room. The constructor builds three statement
 * adapters that bind a TranslationRecord's fifteen fields: one for insert-or-replace, one for
 * delete by id and one for a full-row update. Most DAO methods hand a helper object to RxRoom as a
 * Completable, Single or Flowable, so no SQL runs until something subscribes. Flowables name
 * translation_records so that Room runs the query again after writes to that table, while Singles
 * and Completables run once per subscription. The last four methods prepare their SQL inline; two
 * of them block the caller through DBUtil.performBlocking instead of returning a reactive type.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import unnamed.DatabaseQueryFunction;
import unnamed.DatabaseStatementRunner;
import unnamed.DatabaseQueryTask;
import unnamed.FavoriteUpdateFunction;
import unnamed.LanguagePairQuery;
import unnamed.SqlStatementRunner;
import unnamed.TranslationDbAction;
import unnamed.TranslationRecordInsertFunction;
import unnamed.TranslationRecordQuery;

/**
 * 翻译记录DAO实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationRecordDao_Impl implements TranslationRecordDao {
    // Every RxRoom and DBUtil call runs against this database; the constructor stores the
    // TranslationDatabase passed in, so that class must extend RoomDatabase.
    public final RoomDatabase database;

    // Builds an INSERT OR REPLACE from a whole record, so a row that conflicts on a unique
    // constraint is replaced rather than failing; nullif(?, 0) stores an id of 0 as NULL instead
    // of 0.
    public final EntityInsertAdapter insertAdapter;

    // Binds only the entity's id, so no other field of the record passed in affects which row is
    // deleted.
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    // Rewrites every column of the row whose id matches; OR ABORT makes a constraint violation
    // abort the statement.
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    // The three adapters are built once per DAO instance, and each one's createQuery text must
    // keep the same placeholder count and order as its bind method.
    public TranslationRecordDao_Impl(TranslationDatabase translationDatabase) {
        this.database = translationDatabase;
        this.insertAdapter = new EntityInsertAdapter<TranslationRecord>() {
            @Override
            public final void bind(SQLiteStatement statement, TranslationRecord entity) {
                // Example: a record with id 0, fileName null and isFavorite true binds 0 at slot
                // 1, which nullif turns into NULL, then NULL at slot 2 and 1 at slot 12.
                TranslationRecord translationRecord = entity;
                // Bind indexes are 1-based and must follow the column order in createQuery(): 1 id through
                // 15 updated_at. Reordering either side alone writes values into the wrong
                // columns.
                statement.bindLong(1, translationRecord.id);
                String fileName = translationRecord.fileName;
                // bindText is not used for null values; each nullable text column takes the
                // bindNull branch instead, so absent strings are stored as SQL NULL.
                if (fileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, fileName);
                }
                String fileType = translationRecord.fileType;
                if (fileType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, fileType);
                }
                String filePath = translationRecord.filePath;
                if (filePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, filePath);
                }
                String resultFilePath = translationRecord.resultFilePath;
                if (resultFilePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, resultFilePath);
                }
                String sourceLanguage = translationRecord.sourceLanguage;
                if (sourceLanguage == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, sourceLanguage);
                }
                String targetLanguage = translationRecord.targetLanguage;
                if (targetLanguage == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, targetLanguage);
                }
                String originalText = translationRecord.originalText;
                if (originalText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, originalText);
                }
                String translatedText = translationRecord.translatedText;
                if (translatedText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, translatedText);
                }
                String status = translationRecord.status;
                if (status == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, status);
                }
                // pdfType is bound as an integer column with bindLong rather than as text.
                statement.bindLong(11, translationRecord.pdfType);
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                statement.bindLong(12, (long) (translationRecord.isFavorite ? 1 : 0));
                String ocrDataJson = translationRecord.ocrDataJson;
                if (ocrDataJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, ocrDataJson);
                }
                // Both timestamps are stored as raw long values with no conversion, so the range
                // and time-based queries compare these stored numbers directly.
                statement.bindLong(14, translationRecord.createdAt);
                statement.bindLong(15, translationRecord.updatedAt);
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `translation_records` (`id`,`file_name`,`file_type`,`file_path`,`result_file_path`,`source_language`,`target_language`,`original_text`,`translated_text`,`status`,`pdfType`,`is_favorite`,`ocr_data_json`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<TranslationRecord>() {
            @Override
            public final void bind(SQLiteStatement statement, TranslationRecord entity) {
                statement.bindLong(1, entity.id);
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `translation_records` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TranslationRecord>() {
            @Override
            public final void bind(SQLiteStatement statement, TranslationRecord entity) {
                TranslationRecord translationRecord = entity;
                // Slot 1 sets id to the record's own id and slot 16 repeats it in the WHERE
                // clause, so the row keeps its id; binding a different value at slot 1 alone would
                // move the row to a new id.
                statement.bindLong(1, translationRecord.id);
                String fileName = translationRecord.fileName;
                if (fileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, fileName);
                }
                String fileType = translationRecord.fileType;
                if (fileType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, fileType);
                }
                String filePath = translationRecord.filePath;
                if (filePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, filePath);
                }
                String resultFilePath = translationRecord.resultFilePath;
                if (resultFilePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, resultFilePath);
                }
                String sourceLanguage = translationRecord.sourceLanguage;
                if (sourceLanguage == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, sourceLanguage);
                }
                String targetLanguage = translationRecord.targetLanguage;
                if (targetLanguage == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, targetLanguage);
                }
                String originalText = translationRecord.originalText;
                if (originalText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, originalText);
                }
                String translatedText = translationRecord.translatedText;
                if (translatedText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, translatedText);
                }
                String status = translationRecord.status;
                if (status == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, status);
                }
                statement.bindLong(11, translationRecord.pdfType);
                statement.bindLong(12, (long) (translationRecord.isFavorite ? 1 : 0));
                String ocrDataJson = translationRecord.ocrDataJson;
                if (ocrDataJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, ocrDataJson);
                }
                statement.bindLong(14, translationRecord.createdAt);
                statement.bindLong(15, translationRecord.updatedAt);
                statement.bindLong(16, translationRecord.id);
            }

            @Override
            public final String createQuery() {
                // If no row has the bound id, the UPDATE matches nothing and changes no rows
                // without raising an error.
                return "UPDATE OR ABORT `translation_records` SET `id` = ?,`file_name` = ?,`file_type` = ?,`file_path` = ?,`result_file_path` = ?,`source_language` = ?,`target_language` = ?,`original_text` = ?,`translated_text` = ?,`status` = ?,`pdfType` = ?,`is_favorite` = ?,`ocr_data_json` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Completable deleteAllRecords() {
        // read-only false and in-transaction true: when the Completable is subscribed, the
        // helper's work runs as one write transaction on a Room connection, and the helper is cast
        // to the Function1 block form RxRoom takes.
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(14);
        return RxRoom.createCompletable(this.database, false, true, (kotlin.jvm.functions.Function1) databaseQueryFunction);
    }

    @Override
    public final Completable deleteFavoriteRecords() {
        // Same write-transaction pattern as deleteAllRecords; only the helper's constructor
        // argument differs.
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(15);
        return RxRoom.createCompletable(this.database, false, true, (kotlin.jvm.functions.Function1) databaseQueryFunction);
    }

    @Override
    public final Completable deleteFileHistoryOnly() {
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(12);
        return RxRoom.createCompletable(this.database, false, true, (kotlin.jvm.functions.Function1) databaseQueryFunction);
    }

    @Override
    public final Completable deleteRecord(TranslationRecord translationRecord) {
        // The helper receives this DAO instance along with the record; insertRecord and
        // updateRecord build the same helper type with other trailing ints.
        TranslationRecordInsertFunction translationRecordInsertFunction = new TranslationRecordInsertFunction(this, translationRecord, 2);
        return RxRoom.createCompletable(this.database, false, true, translationRecordInsertFunction);
    }

    @Override
    public final Completable deleteRecordById(long id) {
        // Only the id travels with the helper, so a caller can delete a row without holding a
        // TranslationRecord.
        DatabaseStatementRunner databaseStatementRunner = new DatabaseStatementRunner(id, 10);
        return RxRoom.createCompletable(this.database, false, true, databaseStatementRunner);
    }

    @Override
    public final Completable deleteRecordsByFileType(String fileType) {
        // The fileType string is passed to the helper as given, with no null check here.
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(fileType, 17);
        return RxRoom.createCompletable(this.database, false, true, databaseQueryTask);
    }

    @Override
    public final Completable deleteRecordsOlderThan(long beforeTime) {
        // beforeTime is passed through unchanged as a long, the same type in which created_at and
        // updated_at are stored.
        DatabaseStatementRunner databaseStatementRunner = new DatabaseStatementRunner(beforeTime, 11);
        return RxRoom.createCompletable(this.database, false, true, databaseStatementRunner);
    }

    @Override
    public final Flowable getAllRecords() {
        // Naming translation_records makes Room run the query again and emit a fresh result
        // whenever a write touches that table, including writes made through this DAO's own
        // Completables.
        String[] tableNames = {"translation_records"};
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(18);
        // in-transaction false: each emission is a plain read with no surrounding transaction.
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryFunction);
    }

    @Override
    public final Flowable getFailedRecords() {
        String[] tableNames = {"translation_records"};
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(17);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryFunction);
    }

    @Override
    public final Flowable getFavoriteRecords() {
        String[] tableNames = {"translation_records"};
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(13);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryFunction);
    }

    @Override
    public final Single getLatestSuccessfulRecords(int limit) {
        // Shares the helper type with getRecentRecords, but as a Single with read-only true it
        // reads once per subscription and does not emit again after later writes.
        TranslationRecordQuery translationRecordQuery = new TranslationRecordQuery(limit, 1);
        return RxRoom.createSingle(this.database, true, false, translationRecordQuery);
    }

    @Override
    public final Flowable getRecentRecords(int limit) {
        String[] tableNames = {"translation_records"};
        TranslationRecordQuery translationRecordQuery = new TranslationRecordQuery(limit, 0);
        return RxRoom.createFlowable(this.database, false, tableNames, translationRecordQuery);
    }

    @Override
    public final Single getRecordById(long id) {
        // One read-only lookup per subscription; what the Single emits for an id with no row
        // depends on the helper.
        DatabaseStatementRunner databaseStatementRunner = new DatabaseStatementRunner(id, 9);
        return RxRoom.createSingle(this.database, true, false, databaseStatementRunner);
    }

    @Override
    public final Single getRecordCount() {
        // Runs once per subscription, so later inserts or deletes are not reflected until the
        // caller subscribes again.
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(16);
        return RxRoom.createSingle(this.database, true, false, databaseQueryFunction);
    }

    @Override
    public final Flowable getRecordsByDateAndType(String fileType, long startTime, long endTime) {
        String[] tableNames = {"translation_records"};
        // This method and getRecordsByDateAndTypeSync pass the same three values to the same
        // helper type: this one keeps emitting on table changes, the Sync variant reads once.
        SqlStatementRunner sqlStatementRunner = new SqlStatementRunner(fileType, startTime, endTime, 3);
        return RxRoom.createFlowable(this.database, false, tableNames, sqlStatementRunner);
    }

    @Override
    public final Single getRecordsByDateAndTypeSync(String fileType, long startTime, long endTime) {
        // "Sync" here still means a Single that runs only on subscription; the caller is not
        // blocked.
        SqlStatementRunner sqlStatementRunner = new SqlStatementRunner(fileType, startTime, endTime, 4);
        return RxRoom.createSingle(this.database, true, false, sqlStatementRunner);
    }

    @Override
    public final Flowable getRecordsByFileType(String fileType) {
        String[] tableNames = {"translation_records"};
        // The Flowable form of the file-type query; getRecordsByFileTypeSync below gives a
        // one-shot Single.
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(fileType, 18);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Single getRecordsByFileTypeSync(String fileType) {
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(fileType, 16);
        return RxRoom.createSingle(this.database, true, false, databaseQueryTask);
    }

    @Override
    public final Flowable getRecordsByLanguagePair(String sourceLanguage, String targetLanguage) {
        String[] tableNames = {"translation_records"};
        // Both language codes go to the helper in source, target order, matching this method's
        // parameter order.
        LanguagePairQuery languagePairQuery = new LanguagePairQuery(sourceLanguage, targetLanguage, 1);
        return RxRoom.createFlowable(this.database, false, tableNames, languagePairQuery);
    }

    @Override
    public final Flowable getRecordsByStatus(String status) {
        String[] tableNames = {"translation_records"};
        // The status string is passed as given; this method and getRecordsByFileType use the same
        // helper class with different trailing ints.
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(status, 14);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Flowable getRecordsByTimeRange(long startTime, long endTime) {
        String[] tableNames = {"translation_records"};
        // startTime comes before endTime in the helper's constructor; both are long, so swapping
        // them would still compile.
        TranslationDbAction translationDbAction = new TranslationDbAction(startTime, endTime, 4);
        return RxRoom.createFlowable(this.database, false, tableNames, translationDbAction);
    }

    @Override
    public final Single getSuccessfulRecordCount() {
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(19);
        return RxRoom.createSingle(this.database, true, false, databaseQueryFunction);
    }

    @Override
    public final Flowable getSuccessfulRecords() {
        String[] tableNames = {"translation_records"};
        DatabaseQueryFunction databaseQueryFunction = new DatabaseQueryFunction(20);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryFunction);
    }

    @Override
    public final Flowable getTodayRecords(long todayStart) {
        String[] tableNames = {"translation_records"};
        // todayStart is supplied by the caller; no day boundary is computed here.
        DatabaseStatementRunner databaseStatementRunner = new DatabaseStatementRunner(todayStart, 12);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseStatementRunner);
    }

    @Override
    public final Single insertRecord(TranslationRecord translationRecord) {
        TranslationRecordInsertFunction translationRecordInsertFunction = new TranslationRecordInsertFunction(this, translationRecord, 0);
        // Unlike the other write methods, this returns a Single, so the value the helper produces
        // reaches the subscriber; it still runs as a write in a transaction.
        return RxRoom.createSingle(this.database, false, true, translationRecordInsertFunction);
    }

    @Override
    public final Flowable searchRecords(String keyword) {
        String[] tableNames = {"translation_records"};
        // The four search methods pass the keyword unchanged and differ only in the helper's
        // trailing int.
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(keyword, 11);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Flowable searchRecordsByFileName(String keyword) {
        String[] tableNames = {"translation_records"};
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(keyword, 15);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Flowable searchRecordsByOriginalText(String keyword) {
        String[] tableNames = {"translation_records"};
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(keyword, 12);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Flowable searchRecordsByTranslatedText(String keyword) {
        String[] tableNames = {"translation_records"};
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(keyword, 13);
        return RxRoom.createFlowable(this.database, false, tableNames, databaseQueryTask);
    }

    @Override
    public final Completable setFavorite(long recordId, boolean isFavorite, long updatedAt) {
        // The helper takes updatedAt, recordId and isFavorite in that order, not this method's
        // parameter order; swapping the two longs would compile and target the wrong row.
        FavoriteUpdateFunction favoriteUpdateFunction = new FavoriteUpdateFunction(updatedAt, recordId, isFavorite);
        return RxRoom.createCompletable(this.database, false, true, favoriteUpdateFunction);
    }

    @Override
    public final Completable toggleFavorite(long id, long updatedAt) {
        // Here too updatedAt comes before id in the helper's constructor, and a swap of the two
        // longs would not be caught by the compiler.
        TranslationDbAction translationDbAction = new TranslationDbAction(updatedAt, id, 3);
        return RxRoom.createCompletable(this.database, false, true, translationDbAction);
    }

    @Override
    public final Completable updateRecord(TranslationRecord translationRecord) {
        // Runs as a write transaction like deleteRecord, using the same helper type with a
        // different trailing int.
        TranslationRecordInsertFunction translationRecordInsertFunction = new TranslationRecordInsertFunction(this, translationRecord, 1);
        return RxRoom.createCompletable(this.database, false, true, translationRecordInsertFunction);
    }

    @Override
    public final Completable touchRecord(long id, long newTime) {
        // Changes only updated_at; every other column keeps its value. If no row has the id, the
        // UPDATE changes nothing and the Completable still completes.
        return RxRoom.createCompletable(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE translation_records SET updated_at = ? WHERE id = ?");
            // The finally block closes the prepared statement even when binding or step throws.
            try {
                statement.bindLong(1, newTime);
                statement.bindLong(2, id);
                // For an UPDATE, step produces no rows, so its return value is ignored.
                statement.step();
                // The block must return Unit to satisfy the Function1 form RxRoom expects.
                return kotlin.Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final Single<List<Long>> findRecentDuplicate(String originalText, String sourceLang, String targetLang, String fileName, String fileType, long since) {
        // Read-only with no transaction, one result per subscription. The file_name and file_type
        // clauses use IS, so a null argument matches rows where that column is NULL; the three =
        // comparisons match no rows when their argument is null.
        return RxRoom.createSingle(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT id FROM translation_records WHERE original_text = ? AND source_language = ? AND target_language = ? AND file_name IS ? AND file_type IS ? AND created_at >= ? ORDER BY created_at DESC");
            try {
                // Array order must match placeholders 1 to 5 in the SQL, since index i binds to
                // slot i + 1.
                String[] values = {originalText, sourceLang, targetLang, fileName, fileType};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindText(i + 1, values[i]);
                    }
                }
                // Slot 6 keeps rows whose created_at is at or after since.
                statement.bindLong(6, since);
                List<Long> ids = new ArrayList<Long>();
                // IDs are collected newest first, following ORDER BY created_at DESC; when nothing
                // matches, the list is empty, never null.
                while (statement.step()) {
                    ids.add(statement.getLong(0));
                }
                return ids;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final List<String> findPathsReferencing(String basename) {
        // Blocks the calling thread, read-only. instr does substring matching, so basename "a.pdf"
        // also matches a path ending in "data.pdf"; a NULL column gives NULL from instr, which
        // fails the > 0 test.
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT file_path FROM translation_records WHERE instr(file_path, ?) > 0 UNION ALL SELECT result_file_path FROM translation_records WHERE instr(result_file_path, ?) > 0 UNION ALL SELECT ocr_data_json FROM translation_records WHERE instr(ocr_data_json, ?) > 0");
            try {
                // The same basename fills all three placeholders, one per UNION ALL branch.
                for (int i = 1; i <= 3; i++) {
                    statement.bindText(i, basename);
                }
                List<String> paths = new ArrayList<String>();
                while (statement.step()) {
                    // UNION ALL keeps duplicates, so a row matching in both file_path and
                    // result_file_path adds two entries, and OCR matches add the whole JSON text
                    // rather than a path.
                    paths.add(statement.getText(0));
                }
                return paths;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final int relocateFilePaths(String oldPrefix, String newPrefix) {
        // Runs as a blocking write transaction. replace() substitutes every occurrence anywhere in
        // the value: oldPrefix "/a" and newPrefix "/b" turn "/a/x/a/y" into "/b/x/b/y".
        return DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE translation_records SET file_path = replace(file_path, ?, ?), result_file_path = replace(result_file_path, ?, ?), ocr_data_json = replace(ocr_data_json, ?, ?) WHERE instr(file_path, ?) > 0 OR instr(result_file_path, ?) > 0 OR instr(ocr_data_json, ?) > 0");
            try {
                // Index trace: i = 0 binds slots 1, 2 and 7; i = 1 binds 3, 4 and 8; i = 2 binds
                // 5, 6 and 9. Slots 1 to 6 are the three replace pairs, and 7 to 9 are the WHERE
                // tests.
                for (int i = 0; i < 3; i++) {
                    statement.bindText(2 * i + 1, oldPrefix);
                    statement.bindText(2 * i + 2, newPrefix);
                    statement.bindText(7 + i, oldPrefix);
                }
                // A row selected because one column matches still runs replace on its other
                // columns, which leaves them unchanged when oldPrefix is absent and keeps NULLs as
                // NULL.
                statement.step();
                // The changed-row count Room reports for this connection after the UPDATE becomes
                // the int returned to the caller.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        });
    }
}
