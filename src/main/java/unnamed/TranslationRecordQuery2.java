/*
 * Given a database connection, prepares a query for translation records whose status is SUCCESS,
 * newest first, and binds the row limit. It resolves each column index by name and builds one
 * TranslationRecord per row. The statement is closed in a finally block whether reading succeeds
 * or throws, and the collected list is returned only when every row was read.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationRecordQuery2 implements DbFunction {
    /**
     * Maximum number of rows to return, bound as a long into the query's single parameter.
     */
    public final int limit;

    public TranslationRecordQuery2(int limit) {
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object connection) {
        int limit = this.limit;
        // The query orders by created_at descending, so with a limit of 5 the five most recent
        // successful records come back, newest first.
        DbStatement statement = ((Database) connection).prepare("SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC LIMIT ?");
        long limitValue = limit;
        ArrayList list;
        try {
            // Parameter indexes start at 1, matching the single placeholder in the query.
            statement.bindLong(1, limitValue);
            // Indexes are looked up by column name once, before stepping, so the table's column
            // order does not matter; a missing column throws before any row is read.
            int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
            int fileNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "file_type");
            int filePathIndex = StatementUtils.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathIndex = StatementUtils.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageIndex = StatementUtils.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageIndex = StatementUtils.getColumnIndexOrThrow(statement, "target_language");
            int originalTextIndex = StatementUtils.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextIndex = StatementUtils.getColumnIndexOrThrow(statement, "translated_text");
            int statusIndex = StatementUtils.getColumnIndexOrThrow(statement, "status");
            int pdfTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "pdfType");
            int isFavoriteIndex = StatementUtils.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonIndex = StatementUtils.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "updated_at");
            // The list exists once every column has resolved, so a query with no matching rows
            // returns an empty list, not null.
            list = new ArrayList<>();
            // Each step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (statement.step()) {
                TranslationRecord record = new TranslationRecord();
                record.id = statement.getLong(idIndex);
                // Each text column is checked for SQL NULL first, so that NULL becomes a Java null
                // rather than a converted value.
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
                // pdfType, is_favorite, created_at and updated_at are read as numbers without a
                // null check, and the int casts narrow the stored long.
                record.pdfType = (int) statement.getLong(pdfTypeIndex);
                // Any nonzero stored value means favorite: 2 gives true and 0 gives false.
                record.isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                if (statement.isNull(ocrDataJsonIndex)) {
                    record.ocrDataJson = null;
                } else {
                    record.ocrDataJson = statement.getText(ocrDataJsonIndex);
                }
                record.createdAt = statement.getLong(createdAtIndex);
                record.updatedAt = statement.getLong(updatedAtIndex);
                list.add(record);
            }
        } finally {
            // Runs even when a lookup or read throws; the exception then propagates and no list is
            // returned.
            statement.close();
        }
        return list;
    }
}
