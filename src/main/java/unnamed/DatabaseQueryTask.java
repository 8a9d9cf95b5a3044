/*
 * Runs one chosen database query or update, or one string merge, through the Kotlin Function1
 * interface. The constructor fixes an integer selector and a string argument, and invoke uses the
 * selector to pick a private static helper, handing it the argument together with the value invoke
 * receives. All but one of the helpers prepare a single SQL statement on the given
 * SQLiteConnection, bind the argument to each placeholder, step through the result and copy each
 * row into an entity object from the database.entities package. Each statement is closed in a
 * finally block. Apart from the two final fields no state is kept, so one instance can be invoked
 * again with another connection.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Implements the raw Function1 type, so invoke takes and returns plain Object and neither the
 * input nor the result is type-checked at compile time; the cast happens inside each switch branch
 * and at the caller.
 */
public final class DatabaseQueryTask implements Function1 {
    /**
     * Selects the operation in invoke. Values 0 to 17 each reach their own branch, and every other
     * value, negative or above 17, falls through to the default branch. That branch runs the same
     * file-type query as 16, so for example 18, 99 and -1 all behave like 16.
     */
    public final int type;
    /**
     * Bound to every ? placeholder of the chosen statement, so a search helper with three
     * placeholders receives the same string three times. For type 7 it is instead the accumulated
     * text that the incoming chunk is merged into. A null argument is bound as SQL NULL.
     */
    public final String argument;

    /**
     * The parameters come in the order argument then type, the reverse of the field declarations.
     * Neither value is validated here, so an unknown type only shows up later, when invoke sends
     * it to the default branch.
     */
    public DatabaseQueryTask(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Results differ by case. Searches return a list, lookups return one entity or null, and
        // the date count returns an Integer. Deletes and the increment return null, Unit.INSTANCE
        // or the result of SQLiteConnectionUtil.a, so callers must cast according to the type they
        // built. Every case except 7 casts value to SQLiteConnection, so passing anything else
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return DatabaseQueryTask.findDocTaskByTaskId(this.argument, (SQLiteConnection) value);
            case 1:
                return DatabaseQueryTask.deleteDocTaskByTaskId(this.argument, (SQLiteConnection) value);
            case 2:
                return DatabaseQueryTask.searchGlossaryEntries(this.argument, (SQLiteConnection) value);
            case 3:
                return DatabaseQueryTask.searchSmartDetectionRecords(this.argument, (SQLiteConnection) value);
            case 4:
                return DatabaseQueryTask.countSmartDetectionsByDate(this.argument, (SQLiteConnection) value);
            case 5:
                return DatabaseQueryTask.deleteSmartDetectionsByAppPackage(this.argument, (SQLiteConnection) value);
            case 6:
                return DatabaseQueryTask.countSmartDetectionsPerDate(this.argument, (SQLiteConnection) value);
            // Here the roles are swapped: value is the new chunk and this.argument is the text
            // built so far. The result is a String, not a database result.
            case 7:
                return DatabaseQueryTask.appendText((String) value, this.argument);
            case 8:
                return DatabaseQueryTask.searchTmEntries(this.argument, (SQLiteConnection) value);
            case 9:
                return DatabaseQueryTask.findCacheEntryByKey(this.argument, (SQLiteConnection) value);
            case 10:
                return DatabaseQueryTask.incrementCacheHitCount(this.argument, (SQLiteConnection) value);
            case 11:
                return DatabaseQueryTask.searchRecords(this.argument, (SQLiteConnection) value);
            case 12:
                return DatabaseQueryTask.searchRecordsByOriginalText(this.argument, (SQLiteConnection) value);
            case 13:
                return DatabaseQueryTask.searchRecordsByTranslatedText(this.argument, (SQLiteConnection) value);
            case 14:
                return DatabaseQueryTask.findRecordsByStatus(this.argument, (SQLiteConnection) value);
            case 15:
                return DatabaseQueryTask.searchRecordsByFileName(this.argument, (SQLiteConnection) value);
            // Selector 16 and the default branch run identical SQL with the same column mapping,
            // so both return the same list for the same argument.
            case 16:
                return DatabaseQueryTask.findRecordsByFileType(this.argument, (SQLiteConnection) value);
            case 17:
                return DatabaseQueryTask.deleteRecordsByFileType(this.argument, (SQLiteConnection) value);
            default:
                return DatabaseQueryTask.queryRecordsByFileType(this.argument, (SQLiteConnection) value);
        }
    }

    /**
     * Returns an ArrayList of TranslationRecord for one file type, with the largest created_at
     * first. If no row matches, the list is empty rather than null. Its SQL and mapping match
     * findRecordsByFileType exactly.
     */
    private static Object queryRecordsByFileType(String fileType, SQLiteConnection connection) {
        // The filter uses SQL equality, so a null fileType matches no row at all, because NULL =
        // NULL is not true in SQL. Records whose file_type is NULL therefore cannot be fetched
        // through this query. Rows with equal created_at come back in an order SQLite chooses.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE file_type = ? ORDER BY created_at DESC");
        try {
            // Placeholder indexes are 1-based; index 1 is the only ? in this statement. A null
            // argument is bound with bindNull, and any other string with bindText.
            if (fileType == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, fileType);
            }
            // Column positions are resolved by name once, before any row is stepped, because
            // SELECT * returns columns in table-definition order. getColumnIndexOrThrow fails at
            // this point if a name such as pdfType is absent from the table, so a schema mismatch
            // surfaces before any row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // step returns true while another row is available. When the first call returns false,
            // the loop never runs and the empty list is returned.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                // Each nullable text column is checked with isNull before getText, so a SQL NULL
                // becomes a Java null field. The same test is repeated below for file_type,
                // file_path, result_file_path, both languages, both texts, status and
                // ocr_data_json.
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                // pdfType is read as a 64-bit value and narrowed to int, which keeps only the low
                // 32 bits: a stored 4294967297 becomes 1. Under SQLite's type conversion a NULL in
                // this column reads as 0.
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                // The favourite flag is narrowed to int before the non-zero test, so 1 or 5 give
                // true and 0 gives false. A stored 4294967296 narrows to 0 and so reads as false.
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                // Timestamps are kept as long with no narrowing. A NULL created_at or updated_at
                // reads as 0 rather than null, because these fields are filled with getLong
                // without an isNull check.
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            return records;
        } finally {
            // The finally block closes the statement whether the loop finishes, a column lookup
            // throws, or a read fails, so no prepared statement outlives this call.
            statement.close();
        }
    }

    /**
     * Substring search over original_text only, returning TranslationRecord objects with the
     * largest created_at first. It uses the same fifteen-column mapping as the file-type query
     * above.
     */
    private static Object searchRecordsByOriginalText(String keyword, SQLiteConnection connection) {
        // The pattern is assembled in SQL as '%' || keyword || '%'. For the keyword "cat", it
        // matches "concatenate" and, since SQLite's LIKE ignores ASCII case by default, also "Cat
        // food". The % and _ characters inside the keyword act as wildcards, so "a_c" matches
        // "abc".
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE original_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            // A null keyword makes the concatenated pattern NULL. LIKE NULL is never true, so the
            // result is an empty list. An empty keyword gives the pattern '%%', which matches
            // every row whose original_text is not NULL.
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // Every row that matches becomes a new TranslationRecord appended in result order, so
            // the list keeps the created_at DESC order produced by the SQL.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                // The same narrowing applies as in the file-type query: pdfType keeps only the low
                // 32 bits of the stored integer.
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // The list is returned from inside try, and the finally block still closes the
            // statement before control reaches the caller.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Reached by selector 16. Returns every TranslationRecord whose file_type equals the argument
     * exactly, with the largest created_at first, or an empty list.
     */
    private static Object findRecordsByFileType(String fileType, SQLiteConnection connection) {
        // Equality here means that, unlike the LIKE searches, a partial value such as "pd" does
        // not match a stored "pdf". A null argument matches nothing.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE file_type = ? ORDER BY created_at DESC");
        try {
            if (fileType == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, fileType);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // One TranslationRecord is created per row. The fields are filled column by column
            // using the indexes resolved above, and each object is appended in SQL order.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                // pdfType and is_favorite are read without an isNull check, so a NULL in either
                // reads as 0. For is_favorite, that means false.
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // The raw ArrayList is returned as Object, and the caller must cast it to a list of
            // TranslationRecord.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up a single DocTranslateTask by its task_id string. It returns the task built from the
     * first matching row, or null when no row matches.
     */
    private static Object findDocTaskByTaskId(String taskId, SQLiteConnection connection) {
        // There is no ORDER BY or LIMIT, but only the first row is read below. If several rows
        // share a task_id, the one returned is whichever SQLite yields first.
        SQLiteStatement statement = connection.prepare("SELECT * FROM doc_translate_tasks WHERE task_id = ?");
        try {
            if (taskId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, taskId);
            }
            // Eighteen columns are resolved by name. A table missing any of them, for example
            // notified, throws here before the single row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int taskIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_size");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int sourceLanguageNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language_name");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int targetLanguageNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language_name");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int downloadUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "download_url");
            int localFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_file_path");
            int charCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "char_count");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
            int errorMsgColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error_msg");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int notifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notified");
            // This stays null unless a row is found, and that null is what invoke passes back to
            // the caller for a missing task.
            DocTranslateTask docTranslateTask = null;
            // This is an if rather than a loop, so at most one row is consumed. Any further
            // matching rows are left unread when the statement is closed.
            if (statement.step()) {
                DocTranslateTask task = new DocTranslateTask();
                task.id = statement.getLong(idColumn);
                if (statement.isNull(taskIdColumn)) {
                    task.taskId = null;
                } else {
                    task.taskId = statement.getText(taskIdColumn);
                }
                if (statement.isNull(fileNameColumn)) {
                    task.fileName = null;
                } else {
                    task.fileName = statement.getText(fileNameColumn);
                }
                // The file size is kept as a full long, so sizes above the int range are not
                // truncated, unlike charCount and progress below.
                task.fileSize = statement.getLong(fileSizeColumn);
                if (statement.isNull(fileTypeColumn)) {
                    task.fileType = null;
                } else {
                    task.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    task.sourceLanguage = null;
                } else {
                    task.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(sourceLanguageNameColumn)) {
                    task.sourceLanguageName = null;
                } else {
                    task.sourceLanguageName = statement.getText(sourceLanguageNameColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    task.targetLanguage = null;
                } else {
                    task.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(targetLanguageNameColumn)) {
                    task.targetLanguageName = null;
                } else {
                    task.targetLanguageName = statement.getText(targetLanguageNameColumn);
                }
                // Here status is an integer code narrowed from a long. In translation_records, by
                // contrast, status is read as text.
                task.status = (int) statement.getLong(statusColumn);
                if (statement.isNull(downloadUrlColumn)) {
                    task.downloadUrl = null;
                } else {
                    task.downloadUrl = statement.getText(downloadUrlColumn);
                }
                if (statement.isNull(localFilePathColumn)) {
                    task.localFilePath = null;
                } else {
                    task.localFilePath = statement.getText(localFilePathColumn);
                }
                // charCount and progress keep only the low 32 bits of the stored value. A NULL in
                // either column reads as 0.
                task.charCount = (int) statement.getLong(charCountColumn);
                task.progress = (int) statement.getLong(progressColumn);
                if (statement.isNull(errorMsgColumn)) {
                    task.errorMsg = null;
                } else {
                    task.errorMsg = statement.getText(errorMsgColumn);
                }
                task.createdAt = statement.getLong(createdAtColumn);
                task.updatedAt = statement.getLong(updatedAtColumn);
                // notified is true for any value that is non-zero after narrowing to int, so 1
                // gives true and 0 gives false.
                task.notified = ((int) statement.getLong(notifiedColumn)) != 0;
                docTranslateTask = task;
            }
            return docTranslateTask;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes every doc_translate_tasks row whose task_id equals the argument. It always returns
     * null, whether it removed zero rows or several.
     */
    private static Object deleteDocTaskByTaskId(String taskId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM doc_translate_tasks WHERE task_id = ?");
        try {
            if (taskId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, taskId);
            }
            // A single step executes the DELETE. Without this call the statement would be prepared
            // and closed without changing anything. A null taskId removes nothing, because task_id
            // = NULL is never true.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Searches smart_detection_records for the keyword inside either original_text or
     * translated_text, returning SmartDetectionRecord objects with the largest created_at first.
     */
    private static Object searchSmartDetectionRecords(String keyword, SQLiteConnection connection) {
        // The two LIKE tests are joined with OR, so a row matching both texts is returned once.
        // For the keyword "hi", the original "Hi there" or the translation "this one" would each
        // qualify.
        SQLiteStatement statement = connection.prepare("SELECT * FROM smart_detection_records WHERE original_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            // The same keyword must be bound at index 2 as well. SQLite treats an unbound
            // parameter as NULL, so skipping this bind would make the translated_text test never
            // match.
            if (keyword == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, keyword);
            }
            // Fourteen columns are resolved by name, and the mapping below fills every nullable
            // text field through the same isNull and getText pattern.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int detectionTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detection_type");
            int appPackageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_package");
            int appNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_name");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int aiExplanationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ai_explanation");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int sceneDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scene_description");
            int screenshotPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "screenshot_path");
            int dateStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_string");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            ArrayList records = new ArrayList();
            // Each matching row becomes one SmartDetectionRecord, appended in the order the SQL
            // returns.
            while (statement.step()) {
                SmartDetectionRecord smartDetectionRecord = new SmartDetectionRecord();
                smartDetectionRecord.id = statement.getLong(idColumn);
                if (statement.isNull(detectionTypeColumn)) {
                    smartDetectionRecord.detectionType = null;
                } else {
                    smartDetectionRecord.detectionType = statement.getText(detectionTypeColumn);
                }
                if (statement.isNull(appPackageColumn)) {
                    smartDetectionRecord.appPackage = null;
                } else {
                    smartDetectionRecord.appPackage = statement.getText(appPackageColumn);
                }
                if (statement.isNull(appNameColumn)) {
                    smartDetectionRecord.appName = null;
                } else {
                    smartDetectionRecord.appName = statement.getText(appNameColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    smartDetectionRecord.originalText = null;
                } else {
                    smartDetectionRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    smartDetectionRecord.translatedText = null;
                } else {
                    smartDetectionRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(aiExplanationColumn)) {
                    smartDetectionRecord.aiExplanation = null;
                } else {
                    smartDetectionRecord.aiExplanation = statement.getText(aiExplanationColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    smartDetectionRecord.sourceLanguage = null;
                } else {
                    smartDetectionRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    smartDetectionRecord.targetLanguage = null;
                } else {
                    smartDetectionRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(sceneDescriptionColumn)) {
                    smartDetectionRecord.sceneDescription = null;
                } else {
                    smartDetectionRecord.sceneDescription = statement.getText(sceneDescriptionColumn);
                }
                if (statement.isNull(screenshotPathColumn)) {
                    smartDetectionRecord.screenshotPath = null;
                } else {
                    smartDetectionRecord.screenshotPath = statement.getText(screenshotPathColumn);
                }
                if (statement.isNull(dateStringColumn)) {
                    smartDetectionRecord.dateString = null;
                } else {
                    smartDetectionRecord.dateString = statement.getText(dateStringColumn);
                }
                // createdAt is a long with no isNull check, so a NULL reads as 0.
                smartDetectionRecord.createdAt = statement.getLong(createdAtColumn);
                // The favourite flag is narrowed to int and then tested for non-zero, so 2 reads
                // as true and 4294967296 reads as false.
                smartDetectionRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                records.add(smartDetectionRecord);
            }
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Counts smart_detection_records whose date_string equals the argument exactly and returns the
     * count as a boxed Integer.
     */
    private static Object countSmartDetectionsByDate(String dateString, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM smart_detection_records WHERE date_string = ?");
        try {
            if (dateString == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, dateString);
            }
            // COUNT(*) without GROUP BY always produces one row, so step normally returns true and
            // index 0 holds the count. If no record has that date, the count is 0. A null
            // dateString also gives 0, because date_string = NULL never holds. The fallback 0
            // after the colon applies only if step returns false.
            return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
        } finally {
            statement.close();
        }
    }

    /**
     * Groups one app package's smart detection records by date_string and returns an ArrayList of
     * SmartDetectionRecordDao.DateGroupCount, one entry per distinct date.
     */
    private static Object countSmartDetectionsPerDate(String appPackage, SQLiteConnection connection) {
        // date_string is compared as text when ordering, so a date string beginning "9" sorts
        // before one beginning "10". Dates with no records for this package are absent rather than
        // listed with 0. Rows with a NULL date_string form one group of their own.
        SQLiteStatement statement = connection.prepare("SELECT date_string, COUNT(*) as count FROM smart_detection_records WHERE app_package = ? GROUP BY date_string ORDER BY date_string DESC");
        try {
            if (appPackage == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appPackage);
            }
            // This list stays empty when the package has no records, or when appPackage is null,
            // since app_package = NULL never matches.
            ArrayList counts = new ArrayList();
            while (statement.step()) {
                // Row values are read and stored in the group count.
                SmartDetectionRecordDao.DateGroupCount count = new SmartDetectionRecordDao.DateGroupCount();
                // Columns are read by position rather than by name: index 0 is date_string and
                // index 1 is the aliased COUNT(*), matching the SELECT order. Reordering the
                // select list would therefore swap the values.
                if (statement.isNull(0)) {
                    count.dateString = null;
                } else {
                    count.dateString = statement.getText(0);
                }
                // The group count is narrowed to int. For example, a group of 3 rows stores 3.
                count.count = (int) statement.getLong(1);
                counts.add(count);
            }
            return counts;
        } finally {
            statement.close();
        }
    }

    private static Object appendText(String chunk, String current) {
        // A blank chunk replaces the text only when it is at least as long; any other chunk is appended.
        if (!StringsKt.isBlank(chunk)) {
            // concat is called on current, so this branch throws NullPointerException when the
            // argument given to the constructor was null.
            current = current.concat(chunk);
        } else if (chunk.length() >= current.length()) {
            current = chunk;
        }
        // Returns the merged String typed as Object. Neither input is changed, because Java
        // strings are immutable and concat builds a new one.
        return current;
    }

    /**
     * Searches glossary_entries for the keyword inside either source_text or translated_text and
     * returns GlossaryEntry objects with the largest created_at first.
     */
    private static Object searchGlossaryEntries(String keyword, SQLiteConnection connection) {
        // A null keyword yields no rows, because both LIKE patterns become NULL. An empty keyword
        // matches every entry with at least one non-NULL text column.
        SQLiteStatement statement = connection.prepare("SELECT * FROM glossary_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            // The second placeholder receives the same keyword. Both binds are needed because the
            // SQL uses two separate ? markers rather than a numbered ?1.
            if (keyword == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, keyword);
            }
            // Only six columns are mapped here, and a glossary table without any of these names
            // throws before iteration starts.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            ArrayList entries = new ArrayList();
            while (statement.step()) {
                GlossaryEntry glossaryEntry = new GlossaryEntry();
                glossaryEntry.id = statement.getLong(idColumn);
                if (statement.isNull(sourceTextColumn)) {
                    glossaryEntry.sourceText = null;
                } else {
                    glossaryEntry.sourceText = statement.getText(sourceTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    glossaryEntry.translatedText = null;
                } else {
                    glossaryEntry.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    glossaryEntry.sourceLanguage = null;
                } else {
                    glossaryEntry.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    glossaryEntry.targetLanguage = null;
                } else {
                    glossaryEntry.targetLanguage = statement.getText(targetLanguageColumn);
                }
                // createdAt is read as a long with no isNull check, so a NULL value becomes 0.
                glossaryEntry.createdAt = statement.getLong(createdAtColumn);
                entries.add(glossaryEntry);
            }
            // Returns an empty ArrayList, not null, when nothing matches.
            return entries;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes every smart_detection_records row for one app package. Unlike the other deletes, it
     * returns a changed-row result instead of null or Unit.
     */
    private static Object deleteSmartDetectionsByAppPackage(String appPackage, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM smart_detection_records WHERE app_package = ?");
        try {
            if (appPackage == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, appPackage);
            }
            statement.step();
            // Called only after step has run the DELETE, so the value read from the connection by
            // SQLiteConnectionUtil.getTotalChangedRows reflects this statement. It is returned as
            // the Object result of invoke for selector 5.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes every translation_records row whose file_type equals the argument exactly. A null
     * argument removes nothing, because file_type = NULL is never true.
     */
    private static Object deleteRecordsByFileType(String fileType, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM translation_records WHERE file_type = ?");
        try {
            if (fileType == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, fileType);
            }
            // One step executes the DELETE. There are no result rows, so nothing is read back.
            statement.step();
            // Returns Unit.INSTANCE, the Kotlin no-value marker, regardless of how many rows were
            // deleted. The other deletes in this class return null or a row count instead.
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Substring search over file_name only, returning TranslationRecord objects with the largest
     * created_at first, using the same fifteen-column mapping as the other translation_records
     * queries.
     */
    private static Object searchRecordsByFileName(String keyword, SQLiteConnection connection) {
        // For the keyword "report", this matches "Q1_report.pdf" and, since SQLite's LIKE ignores
        // ASCII case by default, also "REPORT.docx". A keyword of "_" matches any file name that
        // is at least one character long.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE file_name LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            // Names are resolved once per call, so each row access below is by index rather than
            // by a name lookup per row.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // Loops until step returns false. With a null keyword the pattern is NULL and the loop
            // never runs.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // Like the other searches, it returns a fresh list built in this call, with one
            // TranslationRecord per matching row.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Searches tm_entries for the keyword inside either source_text or translated_text and returns
     * TmEntry objects.
     */
    private static Object searchTmEntries(String keyword, SQLiteConnection connection) {
        // Results are ordered by updated_at rather than created_at, so an entry updated recently
        // comes first even if it was created long ago.
        SQLiteStatement statement = connection.prepare("SELECT * FROM tm_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY updated_at DESC");
        try {
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            // The keyword is bound a second time for the translated_text pattern. A null keyword
            // sets both patterns to NULL, giving an empty list.
            if (keyword == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, keyword);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            // hit_count and is_user_confirmed are numeric columns read later without isNull
            // checks, so a NULL in either reads as 0.
            int hitCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hit_count");
            int userConfirmedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_confirmed");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList entries = new ArrayList();
            while (statement.step()) {
                TmEntry tmEntry = new TmEntry();
                tmEntry.id = statement.getLong(idColumn);
                if (statement.isNull(sourceTextColumn)) {
                    tmEntry.sourceText = null;
                } else {
                    tmEntry.sourceText = statement.getText(sourceTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    tmEntry.translatedText = null;
                } else {
                    tmEntry.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    tmEntry.sourceLanguage = null;
                } else {
                    tmEntry.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    tmEntry.targetLanguage = null;
                } else {
                    tmEntry.targetLanguage = statement.getText(targetLanguageColumn);
                }
                // hitCount keeps only the low 32 bits of the stored long. A count of 7 stays 7.
                tmEntry.hitCount = (int) statement.getLong(hitCountColumn);
                // isUserConfirmed is true for any value that is non-zero after narrowing to int.
                tmEntry.isUserConfirmed = ((int) statement.getLong(userConfirmedColumn)) != 0;
                tmEntry.createdAt = statement.getLong(createdAtColumn);
                tmEntry.updatedAt = statement.getLong(updatedAtColumn);
                entries.add(tmEntry);
            }
            // Returns the entries in updated_at DESC order, or an empty list when nothing matches.
            return entries;
        } finally {
            statement.close();
        }
    }

    /**
     * Broad search across file_name, original_text and translated_text of translation_records,
     * returning TranslationRecord objects with the largest created_at first.
     */
    private static Object searchRecords(String keyword, SQLiteConnection connection) {
        // The three LIKE tests are joined with OR, so a row is returned once even when the keyword
        // appears in all three columns. For the keyword "menu", a file named "menu.pdf" with
        // unrelated text would still match.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE file_name LIKE '%' || ? || '%' OR original_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            if (keyword == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, keyword);
            }
            // All three placeholders receive the same keyword. Leaving one unbound would make that
            // column's test NULL, so it would never match.
            if (keyword == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, keyword);
            }
            // The mapping from here down is the same fifteen-column TranslationRecord mapping used
            // by the narrower searches.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // Each row that satisfies any of the three tests becomes one TranslationRecord.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // An empty keyword returns every row in which at least one of the three columns is
            // non-NULL.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Substring search over translated_text only, returning TranslationRecord objects with the
     * largest created_at first.
     */
    private static Object searchRecordsByTranslatedText(String keyword, SQLiteConnection connection) {
        // Rows whose translated_text is NULL never match, whatever the keyword, because NULL LIKE
        // any pattern is not true.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
        try {
            // A null keyword is bound as NULL, which turns the whole pattern into NULL and yields
            // an empty list.
            if (keyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, keyword);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // Steps through every matching row and fills one TranslationRecord per row using the
            // indexes resolved above.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // Returns the list typed as Object, and the caller casts it to a list of
            // TranslationRecord.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every TranslationRecord whose status text equals the argument exactly, with the
     * largest created_at first.
     */
    private static Object findRecordsByStatus(String status, SQLiteConnection connection) {
        // Equality rather than LIKE means "done" does not match "Done" or "done!". A null status
        // matches no row, including rows whose status is NULL.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE status = ? ORDER BY created_at DESC");
        try {
            // The single status value is bound at index 1. A null is bound with bindNull.
            if (status == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, status);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList records = new ArrayList();
            // Each matching row is mapped into a TranslationRecord in the same way as the other
            // translation_records queries.
            while (statement.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = statement.getLong(idColumn);
                if (statement.isNull(fileNameColumn)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = statement.getText(fileNameColumn);
                }
                if (statement.isNull(fileTypeColumn)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = statement.getText(fileTypeColumn);
                }
                if (statement.isNull(filePathColumn)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = statement.getText(filePathColumn);
                }
                if (statement.isNull(resultFilePathColumn)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = statement.getText(resultFilePathColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = statement.getText(targetLanguageColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = statement.getText(translatedTextColumn);
                }
                // status is read back as text here, matching the string comparison used in the
                // WHERE clause.
                if (statement.isNull(statusColumn)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = statement.getText(statusColumn);
                }
                translationRecord.pdfType = (int) statement.getLong(pdfTypeColumn);
                translationRecord.isFavorite = ((int) statement.getLong(favoriteColumn)) != 0;
                if (statement.isNull(ocrDataJsonColumn)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = statement.getText(ocrDataJsonColumn);
                }
                translationRecord.createdAt = statement.getLong(createdAtColumn);
                translationRecord.updatedAt = statement.getLong(updatedAtColumn);
                records.add(translationRecord);
            }
            // Returns an empty list when no record has the requested status.
            return records;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up a single TranslationCacheEntry by its cache_key. It returns the entry, or null when
     * the key is absent.
     */
    private static Object findCacheEntryByKey(String cacheKey, SQLiteConnection connection) {
        // LIMIT 1 makes SQLite stop after one match. Without an ORDER BY, duplicate keys return
        // whichever row SQLite finds first.
        SQLiteStatement statement = connection.prepare("SELECT * FROM translation_cache WHERE cache_key = ? LIMIT 1");
        try {
            if (cacheKey == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, cacheKey);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int cacheKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
            int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int sourceLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int engineTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "engine_type");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int hitCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hit_count");
            // This stays null unless step finds a row, and that null is what invoke returns for a
            // cache miss.
            TranslationCacheEntry translationCacheEntry = null;
            // A single step is enough, because the LIMIT guarantees at most one row.
            if (statement.step()) {
                TranslationCacheEntry entry = new TranslationCacheEntry();
                entry.id = statement.getLong(idColumn);
                if (statement.isNull(cacheKeyColumn)) {
                    entry.cacheKey = null;
                } else {
                    entry.cacheKey = statement.getText(cacheKeyColumn);
                }
                if (statement.isNull(originalTextColumn)) {
                    entry.originalText = null;
                } else {
                    entry.originalText = statement.getText(originalTextColumn);
                }
                if (statement.isNull(translatedTextColumn)) {
                    entry.translatedText = null;
                } else {
                    entry.translatedText = statement.getText(translatedTextColumn);
                }
                if (statement.isNull(sourceLanguageColumn)) {
                    entry.sourceLanguage = null;
                } else {
                    entry.sourceLanguage = statement.getText(sourceLanguageColumn);
                }
                if (statement.isNull(targetLanguageColumn)) {
                    entry.targetLanguage = null;
                } else {
                    entry.targetLanguage = statement.getText(targetLanguageColumn);
                }
                // engineType is an integer code narrowed from a long. A NULL reads as 0.
                entry.engineType = (int) statement.getLong(engineTypeColumn);
                entry.createdAt = statement.getLong(createdAtColumn);
                // hitCount is narrowed to int. It reflects the stored value at read time, before
                // any later call to incrementCacheHitCount.
                entry.hitCount = (int) statement.getLong(hitCountColumn);
                translationCacheEntry = entry;
            }
            // Returns the entry or null. Callers cast to TranslationCacheEntry and must handle
            // null.
            return translationCacheEntry;
        } finally {
            statement.close();
        }
    }

    /**
     * Adds one to hit_count for the cache entry with the given key and returns null whether or not
     * a row was updated.
     */
    private static Object incrementCacheHitCount(String cacheKey, SQLiteConnection connection) {
        // The increment is computed inside SQLite, so no read-modify-write happens in Java. Every
        // row sharing the key is incremented, even though findCacheEntryByKey returns only one of
        // them. A NULL hit_count stays NULL, because NULL + 1 is NULL in SQL.
        SQLiteStatement statement = connection.prepare("UPDATE translation_cache SET hit_count = hit_count + 1 WHERE cache_key = ?");
        try {
            if (cacheKey == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, cacheKey);
            }
            // One step runs the UPDATE. An unknown or null key simply updates zero rows without
            // raising an error.
            statement.step();
            // The return value carries no information. The call is made only for its effect on
            // hit_count.
            return null;
        } finally {
            statement.close();
        }
    }
}
