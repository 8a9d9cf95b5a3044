/*
 * Packages one parameterised SQLite statement, chosen from a fixed set, as a Kotlin Function1 that
 * is applied to an open SQLiteConnection. The operation code fixed at construction selects the
 * SQL, and the single long argument fills its one placeholder as either a row id or a created_at
 * cutoff. invoke prepares the statement, binds the argument, steps it and closes it in a finally
 * block, so each call uses and releases its own statement. Deletes return null, Unit.INSTANCE or a
 * changed-row count; the three single-row selects return one mapped entity or null; the fallback
 * select returns a list of TranslationRecord objects.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;
import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no connection and no mutable state, so one instance can be applied to a connection more
 * than once and reruns the same statement with the same argument each time.
 */
public final class DatabaseStatementRunner implements Function1 {
    /**
     * Codes 0 to 11 each map to their own case in invoke; every other value falls through to the
     * created_at range select in the default branch.
     */
    public final int operation;
    /**
     * Bound as parameter 1 of every statement: a row id for cases 0, 2, 3, 4, 5, 7, 9 and 10, and
     * a created_at bound for cases 1, 6, 8, 11 and the default.
     */
    public final long argument;

    /**
     * The argument comes first and the operation second, the reverse of the field order, so new
     * DatabaseStatementRunner(42L, 2) reads the doc_translate_tasks row with id 42.
     */
    public DatabaseStatementRunner(long argument, int operation) {
        this.operation = operation;
        this.argument = argument;
    }

    // Runs the query selected by operation on the given connection, with argument bound to its only parameter.
    @Override
    public final Object invoke(Object value) {
        // The value parameter must be a SQLiteConnection; each case casts it before preparing, so
        // any other type fails with ClassCastException and nothing runs.
        switch (this.operation) {
            // Deletes one doc_translate_tasks row by id; a missing id deletes nothing and is not
            // reported, because the result is null either way.
            case 0: {
                // Each case prepares a fresh statement on the passed connection; none is cached
                // between calls.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM doc_translate_tasks WHERE id = ?");
                try {
                    // Parameter indices start at 1, so index 1 names the single ? placeholder.
                    statement.bindLong(1, this.argument);
                    // One step executes the DELETE; its boolean result is ignored because a DELETE
                    // produces no rows to read.
                    statement.step();
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws, and the exception still reaches the caller.
                    statement.close();
                }
                // This case and cases 1, 3, 7 and 8 return null, while cases 10 and 11 return
                // Unit.INSTANCE, so a caller inspecting the result must know which case it ran.
                return null;
            }
            case 1: {
                // Removes doc_translate_tasks rows whose status is 2, 3 or 4 and whose created_at
                // is strictly below the argument; with argument 1000, a status-3 row created at
                // 999 goes, while a row created at 1000, or one with any other status, stays.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM doc_translate_tasks WHERE status IN (2, 3, 4) AND created_at < ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 2: {
                // Looks up one doc_translate_tasks row by id and maps it into a DocTranslateTask.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM doc_translate_tasks WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    // Column positions are resolved by name once, before the first step, so the
                    // mapping below does not depend on the table's column order; if the result set
                    // lacks one of these names the lookup throws here and no row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id");
                    int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int fileSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_size");
                    int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int sourceLanguageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language_name");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int targetLanguageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language_name");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int downloadUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "download_url");
                    int localFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_file_path");
                    int charCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "char_count");
                    int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                    int errorMsgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error_msg");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int notifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notified");
                    // Stays null when the query matches no row, and that null is what the caller
                    // receives.
                    DocTranslateTask result = null;
                    // Only the first row is read; the statement is not stepped again, so any
                    // further matching rows are ignored.
                    if (statement.step()) {
                        DocTranslateTask task = new DocTranslateTask();
                        task.id = statement.getLong(idIndex);
                        // Text columns are checked with isNull first so an SQL NULL is stored as a
                        // Java null; the same check repeats for every nullable text column below.
                        if (statement.isNull(taskIdIndex)) {
                            task.taskId = null;
                        } else {
                            task.taskId = statement.getText(taskIdIndex);
                        }
                        if (statement.isNull(fileNameIndex)) {
                            task.fileName = null;
                        } else {
                            task.fileName = statement.getText(fileNameIndex);
                        }
                        // Numeric columns such as file_size are read with getLong directly, with
                        // no isNull check.
                        task.fileSize = statement.getLong(fileSizeIndex);
                        if (statement.isNull(fileTypeIndex)) {
                            task.fileType = null;
                        } else {
                            task.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            task.sourceLanguage = null;
                        } else {
                            task.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(sourceLanguageNameIndex)) {
                            task.sourceLanguageName = null;
                        } else {
                            task.sourceLanguageName = statement.getText(sourceLanguageNameIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            task.targetLanguage = null;
                        } else {
                            task.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageNameIndex)) {
                            task.targetLanguageName = null;
                        } else {
                            task.targetLanguageName = statement.getText(targetLanguageNameIndex);
                        }
                        // status is read as a long and narrowed to int by a plain cast, which
                        // keeps only the low 32 bits; charCount and progress are narrowed the same
                        // way.
                        task.status = (int) statement.getLong(statusIndex);
                        if (statement.isNull(downloadUrlIndex)) {
                            task.downloadUrl = null;
                        } else {
                            task.downloadUrl = statement.getText(downloadUrlIndex);
                        }
                        if (statement.isNull(localFilePathIndex)) {
                            task.localFilePath = null;
                        } else {
                            task.localFilePath = statement.getText(localFilePathIndex);
                        }
                        task.charCount = (int) statement.getLong(charCountIndex);
                        task.progress = (int) statement.getLong(progressIndex);
                        if (statement.isNull(errorMsgIndex)) {
                            task.errorMsg = null;
                        } else {
                            task.errorMsg = statement.getText(errorMsgIndex);
                        }
                        // created_at and updated_at are kept as full longs with no narrowing.
                        task.createdAt = statement.getLong(createdAtIndex);
                        task.updatedAt = statement.getLong(updatedAtIndex);
                        // Any nonzero integer in notified becomes true and only 0 becomes false,
                        // so a stored 2 also reads as true.
                        task.notified = ((int) statement.getLong(notifiedIndex)) != 0;
                        result = task;
                    }
                    // The return value is computed before the finally block closes the statement,
                    // so the task is fully mapped before the statement is released.
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                // Deletes one glossary_entries row by id and, like case 0, reports nothing about
                // whether a row existed.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM glossary_entries WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 4: {
                // The connection is held in a local because it is needed again after the delete to
                // read the change count.
                SQLiteConnection connection = (SQLiteConnection) value;
                SQLiteStatement statement = connection.prepare("DELETE FROM smart_detection_records WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                    // getTotalChangedRows asks this same connection for the rows changed by its
                    // most recent statement, so it must run right after step and before any other
                    // statement on the connection; an id with no row gives 0.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 5: {
                // Maps the first smart_detection_records row with the given id into a
                // SmartDetectionRecord, or returns null when none matches.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM smart_detection_records WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    // Same name-based index lookup as case 2, here over this table's fourteen
                    // columns.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int detectionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detection_type");
                    int appPackageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_package");
                    int appNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_name");
                    int originalTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int aiExplanationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ai_explanation");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int sceneDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scene_description");
                    int screenshotPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "screenshot_path");
                    int dateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_string");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    SmartDetectionRecord result = null;
                    if (statement.step()) {
                        SmartDetectionRecord record = new SmartDetectionRecord();
                        record.id = statement.getLong(idIndex);
                        // Eleven nullable text columns follow, each copied as null or as its text
                        // by the same isNull check.
                        if (statement.isNull(detectionTypeIndex)) {
                            record.detectionType = null;
                        } else {
                            record.detectionType = statement.getText(detectionTypeIndex);
                        }
                        if (statement.isNull(appPackageIndex)) {
                            record.appPackage = null;
                        } else {
                            record.appPackage = statement.getText(appPackageIndex);
                        }
                        if (statement.isNull(appNameIndex)) {
                            record.appName = null;
                        } else {
                            record.appName = statement.getText(appNameIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            record.originalText = null;
                        } else {
                            record.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            record.translatedText = null;
                        } else {
                            record.translatedText = statement.getText(translatedTextIndex);
                        }
                        if (statement.isNull(aiExplanationIndex)) {
                            record.aiExplanation = null;
                        } else {
                            record.aiExplanation = statement.getText(aiExplanationIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            record.sourceLanguage = null;
                        } else {
                            record.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            record.targetLanguage = null;
                        } else {
                            record.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(sceneDescriptionIndex)) {
                            record.sceneDescription = null;
                        } else {
                            record.sceneDescription = statement.getText(sceneDescriptionIndex);
                        }
                        if (statement.isNull(screenshotPathIndex)) {
                            record.screenshotPath = null;
                        } else {
                            record.screenshotPath = statement.getText(screenshotPathIndex);
                        }
                        if (statement.isNull(dateStringIndex)) {
                            record.dateString = null;
                        } else {
                            record.dateString = statement.getText(dateStringIndex);
                        }
                        // createdAt is read as a full long with no null check.
                        record.createdAt = statement.getLong(createdAtIndex);
                        // is_favorite becomes true for any nonzero value and false only for 0.
                        record.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                        result = record;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) value;
                // Deletes every smart_detection_records row created strictly before the argument
                // and returns how many went; with cutoff 500, a row at 499 is removed and a row at
                // 500 is kept.
                SQLiteStatement statement = connection.prepare("DELETE FROM smart_detection_records WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                    // The count comes from the connection rather than from step, and is read
                    // before the finally block closes the statement.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // Deletes one tm_entries row by id; the result is null whether or not a row
                // matched.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM tm_entries WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 8: {
                // Clears translation_cache rows whose created_at is strictly below the argument;
                // the number removed is not returned.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM translation_cache WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 9: {
                // Reads one translation_records row by id into a TranslationRecord, or returns
                // null when there is none.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM translation_records WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
                    int resultFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int originalTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    // This column is named pdfType rather than in the snake_case the other columns
                    // use, and the lookup must match that exact name.
                    int pdfTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int ocrDataJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    TranslationRecord result = null;
                    if (statement.step()) {
                        TranslationRecord record = new TranslationRecord();
                        record.id = statement.getLong(idIndex);
                        if (statement.isNull(fileNameIndex)) {
                            record.fileName = null;
                        } else {
                            record.fileName = statement.getText(fileNameIndex);
                        }
                        if (statement.isNull(fileTypeIndex)) {
                            record.fileType = null;
                        } else {
                            record.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(filePathIndex)) {
                            record.filePath = null;
                        } else {
                            record.filePath = statement.getText(filePathIndex);
                        }
                        if (statement.isNull(resultFilePathIndex)) {
                            record.resultFilePath = null;
                        } else {
                            record.resultFilePath = statement.getText(resultFilePathIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            record.sourceLanguage = null;
                        } else {
                            record.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            record.targetLanguage = null;
                        } else {
                            record.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            record.originalText = null;
                        } else {
                            record.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            record.translatedText = null;
                        } else {
                            record.translatedText = statement.getText(translatedTextIndex);
                        }
                        // Unlike the integer status of doc_translate_tasks, status here is a
                        // nullable text column and is copied as a string.
                        if (statement.isNull(statusIndex)) {
                            record.status = null;
                        } else {
                            record.status = statement.getText(statusIndex);
                        }
                        // pdfType is narrowed from long to int and is never null-checked.
                        record.pdfType = (int) statement.getLong(pdfTypeIndex);
                        // is_favorite follows the same nonzero-is-true rule as the other flag
                        // columns.
                        record.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                        if (statement.isNull(ocrDataJsonIndex)) {
                            record.ocrDataJson = null;
                        } else {
                            record.ocrDataJson = statement.getText(ocrDataJsonIndex);
                        }
                        record.createdAt = statement.getLong(createdAtIndex);
                        record.updatedAt = statement.getLong(updatedAtIndex);
                        result = record;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // Deletes one translation_records row by id and returns Unit.INSTANCE, the Kotlin
                // value for a function that produces no result.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM translation_records WHERE id = ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Deletes translation_records rows created strictly before the argument; with the
                // same argument, this and the default case's created_at >= query split rows that
                // have a created_at value between them with no overlap.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM translation_records WHERE created_at < ?");
                try {
                    statement.bindLong(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            // Any operation outside 0 to 11, such as 12 or -1, runs this select.
            default: {
                // Returns every translation_records row created at or after the argument, newest
                // first; with argument 1000, rows at 1000 and 1500 come back as [1500, 1000] and a
                // row at 999 is left out.
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM translation_records WHERE created_at >= ? ORDER BY created_at DESC");
                try {
                    statement.bindLong(1, this.argument);
                    // Same column lookup as case 9, done once before the loop so every row reuses
                    // the indices.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
                    int resultFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int originalTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int pdfTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int ocrDataJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    // An empty list, not null, is returned when no row qualifies.
                    ArrayList records = new ArrayList();
                    // Each step advances one row until step returns false, so records are appended
                    // in the query's descending created_at order.
                    while (statement.step()) {
                        TranslationRecord record = new TranslationRecord();
                        record.id = statement.getLong(idIndex);
                        if (statement.isNull(fileNameIndex)) {
                            record.fileName = null;
                        } else {
                            record.fileName = statement.getText(fileNameIndex);
                        }
                        if (statement.isNull(fileTypeIndex)) {
                            record.fileType = null;
                        } else {
                            record.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(filePathIndex)) {
                            record.filePath = null;
                        } else {
                            record.filePath = statement.getText(filePathIndex);
                        }
                        if (statement.isNull(resultFilePathIndex)) {
                            record.resultFilePath = null;
                        } else {
                            record.resultFilePath = statement.getText(resultFilePathIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            record.sourceLanguage = null;
                        } else {
                            record.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            record.targetLanguage = null;
                        } else {
                            record.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            record.originalText = null;
                        } else {
                            record.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            record.translatedText = null;
                        } else {
                            record.translatedText = statement.getText(translatedTextIndex);
                        }
                        if (statement.isNull(statusIndex)) {
                            record.status = null;
                        } else {
                            record.status = statement.getText(statusIndex);
                        }
                        // Each row gets the same narrowing and flag rules as case 9.
                        record.pdfType = (int) statement.getLong(pdfTypeIndex);
                        record.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                        if (statement.isNull(ocrDataJsonIndex)) {
                            record.ocrDataJson = null;
                        } else {
                            record.ocrDataJson = statement.getText(ocrDataJsonIndex);
                        }
                        record.createdAt = statement.getLong(createdAtIndex);
                        record.updatedAt = statement.getLong(updatedAtIndex);
                        records.add(record);
                    }
                    // Returned as a raw ArrayList holding only TranslationRecord objects.
                    return records;
                } finally {
                    // Closing here also covers an exception thrown while mapping a middle row, in
                    // which case the partly filled list is discarded and the exception propagates.
                    statement.close();
                }
            }
        }
    }
}
