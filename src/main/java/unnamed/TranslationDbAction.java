/*
 * Runs one of five database actions on a given SQLite connection, chosen by the mode fixed at
 * construction, and uses the two stored long values as bound parameters. Modes 0 to 3 each update
 * one row by id and stamp updated_at with the first value. They mark a document task notified,
 * increment a memory entry's hit count, confirm an entry, or toggle a record's favorite flag. Any
 * other mode reads the translation records whose created_at lies between the two values, newest
 * first, and returns them as a list. Each prepared statement is closed in a finally block, so it
 * is released even when binding or stepping throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslationDbAction implements Function1
{
    /**
     * Selects the action: 0 to 3 run the updates, and every other value, including negatives, runs
     * the range query.
     */
    public final int mode;


    /**
     * In modes 0 to 3 this is the new updated_at value; in the query it is the inclusive lower
     * bound of created_at.
     */
    public final long timestamp;
    /**
     * In modes 0 to 3 this is the row id to update; in the query it is the inclusive upper bound
     * of created_at. For example, values of 100 and 200 match records created at 100 through 200.
     */
    public final long id;

    public TranslationDbAction(final long timestamp, final long id, final int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.id = id;
    }
    
    @Override
    public Object invoke(final Object o) {
        final long timestamp = this.timestamp;
        final long id = this.id;
        // The caller supplies the connection and keeps ownership of it, since only statements are
        // opened and closed here. Any other argument type throws ClassCastException.
        final SQLiteConnection connection = (SQLiteConnection)o;
        switch (this.mode) {
            case 0: {
                final SQLiteStatement statement = connection.prepare("UPDATE doc_translate_tasks SET notified = 1, updated_at = ? WHERE id = ?");
                try {
                    // Parameter indexes are 1-based: index 1 fills the updated_at placeholder and
                    // index 2 the id placeholder, matching their order in the SQL.
                    statement.bindLong(1, timestamp);
                    statement.bindLong(2, id);
                    // A single step executes the UPDATE. If no row has this id, nothing changes
                    // and no error is raised here.
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
            case 1: {
                // The increment is computed inside SQLite, so the current count never has to be
                // read first.
                final SQLiteStatement statement = connection.prepare("UPDATE tm_entries SET hit_count = hit_count + 1, updated_at = ? WHERE id = ?");
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindLong(2, id);
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
            case 2: {
                final SQLiteStatement statement = connection.prepare("UPDATE tm_entries SET is_user_confirmed = 1, updated_at = ? WHERE id = ?");
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindLong(2, id);
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
            case 3: {
                // NOT flips the stored flag on each call, so running this action twice restores
                // the original favorite state.
                final SQLiteStatement statement = connection.prepare("UPDATE translation_records SET is_favorite = NOT is_favorite, updated_at = ? WHERE id = ?");
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindLong(2, id);
                    statement.step();
                    // The finally block still closes the statement after this value is chosen as
                    // the result.
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            default: {
                // Here both stored values are range bounds, lower then upper. If the first exceeds
                // the second, BETWEEN matches nothing and an empty list is returned.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM translation_records WHERE created_at BETWEEN ? AND ? ORDER BY created_at DESC");
                final ArrayList<TranslationRecord> list;
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindLong(2, id);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order of SELECT *. A missing column throws
                    // before any row is read.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    final int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    final int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
                    final int resultFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
                    final int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    final int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    final int originalTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
                    final int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    final int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    final int pdfTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    final int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    final int ocrDataJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    final int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    list = new ArrayList<TranslationRecord>();
                    // step returns true while a row is available, so each pass maps exactly one
                    // row and the loop ends after the last one.
                    while (statement.step()) {
                        final TranslationRecord record = new TranslationRecord();
                        record.id = statement.getLong(idIndex);
                        // Each text column is checked with isNull first, so a SQL NULL is kept as
                        // a Java null field.
                        if (statement.isNull(fileNameIndex)) {
                            record.fileName = null;
                        }
                        else {
                            record.fileName = statement.getText(fileNameIndex);
                        }
                        if (statement.isNull(fileTypeIndex)) {
                            record.fileType = null;
                        }
                        else {
                            record.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(filePathIndex)) {
                            record.filePath = null;
                        }
                        else {
                            record.filePath = statement.getText(filePathIndex);
                        }
                        if (statement.isNull(resultFilePathIndex)) {
                            record.resultFilePath = null;
                        }
                        else {
                            record.resultFilePath = statement.getText(resultFilePathIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            record.sourceLanguage = null;
                        }
                        else {
                            record.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            record.targetLanguage = null;
                        }
                        else {
                            record.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            record.originalText = null;
                        }
                        else {
                            record.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            record.translatedText = null;
                        }
                        else {
                            record.translatedText = statement.getText(translatedTextIndex);
                        }
                        if (statement.isNull(statusIndex)) {
                            record.status = null;
                        }
                        else {
                            record.status = statement.getText(statusIndex);
                        }
                        // Numeric columns are read without a null check, and pdfType is narrowed
                        // from long to int.
                        record.pdfType = (int)statement.getLong(pdfTypeIndex);
                        // Any nonzero stored value counts as a favorite; for example, 1 gives true
                        // and 0 gives false.
                        record.isFavorite = (int)statement.getLong(isFavoriteIndex) != 0;
                        if (statement.isNull(ocrDataJsonIndex)) {
                            record.ocrDataJson = null;
                        }
                        else {
                            record.ocrDataJson = statement.getText(ocrDataJsonIndex);
                        }
                        record.createdAt = statement.getLong(createdAtIndex);
                        record.updatedAt = statement.getLong(updatedAtIndex);
                        list.add(record);
                    }
                }
                finally {
                    statement.close();
                }
                return list;
            }
        }
        // Only modes 0 to 2 reach this line, after their break, so the caller receives null from
        // those updates.
        return null;
    }
}
