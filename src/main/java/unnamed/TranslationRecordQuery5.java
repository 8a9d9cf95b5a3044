/*
 * Searches translation records whose original text contains a query string and maps each matching
 * row, newest first by created_at, into a TranslationRecord. When invoked with a Database, it
 * prepares the statement, binds the query, resolves all column indexes once, steps through the
 * rows, and closes the statement whether mapping succeeds or fails. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

//翻译记录查询
public final class TranslationRecordQuery5 implements DbFunction {
    /**
     * 查询字符串
     */
    public final String query;


    public TranslationRecordQuery5(String str) {
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // SQL concatenation wraps the parameter in % on both sides, so a query of "cat"
            // becomes the pattern %cat% and matches "concatenate". A % or _ inside the query also
            // acts as a LIKE wildcard.
            SqlStatement statement = ((Database) obj)
                    .prepare("SELECT * FROM translation_records WHERE original_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
            String str = query;
            try {
                // A null query binds SQL NULL, which turns the concatenated pattern into NULL, so
                // the LIKE test never holds and the result is an empty list.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                //id
                int idColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "id");
                //fileName
                int fileNameColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "file_name");
                //fileType
                int fileTypeColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "file_type");
                //filePath
                int filePathColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "file_path");
                //resultFilePath
                int resultFilePathColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "result_file_path");
                //sourceLanguage
                int sourceLanguageColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "source_language");
                //targetLanguage
                int targetLanguageColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "target_language");
                //originalText
                int originalTextColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "original_text");
                //translatedText
                int translatedTextColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "translated_text");
                //status
                int statusColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "status");
                //pdfType
                int pdfTypeColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "pdfType");
                //isFavorite
                int isFavoriteColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "is_favorite");
                //ocrDataJson
                int ocrDataJsonColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "ocr_data_json");
                //createdAt
                int createdAtColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "created_at");
                //updatedAt
                int updatedAtColumnIndex = SharedHelpers.getColumnIndexOrThrow(statement, "updated_at");

                // The column indexes above are looked up by name once, before the loop, and reused
                // for every row. The pdfType column keeps its camel-case name in the table, unlike
                // the others.
                ArrayList arrayList = new ArrayList();
                // Each step advances to the next matching row; when no rows match, the loop never
                // runs and an empty list is returned, not null.
                while (statement.step()) {
                    TranslationRecord record = new TranslationRecord();
                    record.id = statement.getLong(idColumnIndex);
                    // Each text column is tested with isNull first, so a SQL NULL becomes a null
                    // field instead of going through getText.
                    if (statement.isNull(fileNameColumnIndex)) {
                        record.fileName = null;
                    } else {
                        record.fileName = statement.getText(fileNameColumnIndex);
                    }
                    if (statement.isNull(fileTypeColumnIndex)) {
                        record.fileType = null;
                    } else {
                        record.fileType = statement.getText(fileTypeColumnIndex);
                    }
                    if (statement.isNull(filePathColumnIndex)) {
                        record.filePath = null;
                    } else {
                        record.filePath = statement.getText(filePathColumnIndex);
                    }
                    if (statement.isNull(resultFilePathColumnIndex)) {
                        record.resultFilePath = null;
                    } else {
                        record.resultFilePath = statement.getText(resultFilePathColumnIndex);
                    }
                    if (statement.isNull(sourceLanguageColumnIndex)) {
                        record.sourceLanguage = null;
                    } else {
                        record.sourceLanguage = statement.getText(sourceLanguageColumnIndex);
                    }
                    if (statement.isNull(targetLanguageColumnIndex)) {
                        record.targetLanguage = null;
                    } else {
                        record.targetLanguage = statement.getText(targetLanguageColumnIndex);
                    }
                    if (statement.isNull(originalTextColumnIndex)) {
                        record.originalText = null;
                    } else {
                        record.originalText = statement.getText(originalTextColumnIndex);
                    }
                    if (statement.isNull(translatedTextColumnIndex)) {
                        record.translatedText = null;
                    } else {
                        record.translatedText = statement.getText(translatedTextColumnIndex);
                    }
                    if (statement.isNull(statusColumnIndex)) {
                        record.status = null;
                    } else {
                        record.status = statement.getText(statusColumnIndex);
                    }
                    // The stored value is read as a long and narrowed to int, so a value beyond
                    // the int range wraps.
                    record.pdfType = (int) statement.getLong(pdfTypeColumnIndex);
                    boolean z = false;
                    // Any nonzero value counts as a favorite, but the narrowing happens first, so
                    // a stored 4294967296 narrows to 0 and reads as false.
                    if (((int) statement.getLong(isFavoriteColumnIndex)) != 0) {
                        z = true;
                    }
                    record.isFavorite = z;
                    if (statement.isNull(ocrDataJsonColumnIndex)) {
                        record.ocrDataJson = null;
                    } else {
                        record.ocrDataJson = statement.getText(ocrDataJsonColumnIndex);
                    }
                    record.createdAt = statement.getLong(createdAtColumnIndex);
                    record.updatedAt = statement.getLong(updatedAtColumnIndex);
                    arrayList.add(record);
                }
                return arrayList;
            } finally {
                // Closing in finally releases the statement on a normal return and on any
                // exception thrown while binding or mapping.
                statement.close();
            }
        } catch (Throwable t) {
            // Writing it as throw rethrow(t) tells the compiler this branch ends, even though
            // rethrow itself never returns normally.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail, and checked
        // exceptions pass through without being declared or wrapped.
        throw (T) thrown;
    }
}
