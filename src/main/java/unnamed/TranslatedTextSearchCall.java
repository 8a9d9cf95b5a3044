/*
 * Runs a substring search on the translated_text column of translation_records and maps every
 * matching row, newest created_at first, into a list of TranslationRecord. The DAO hands an
 * instance to RxQueries.createObservable. invoke receives the database, prepares the statement,
 * binds the search text, resolves column positions, walks the rows and closes the statement in a
 * finally. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslatedTextSearchCall implements ObjectFunction {
    public final String searchText;

    public TranslatedTextSearchCall(String str) {
        this.searchText = str;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            // Concatenating '%' on both sides makes the parameter a contains-match. A '%' or '_'
            // inside the search text still acts as a wildcard, so 'a_c' matches 'abc'. SQLite's
            // LIKE also ignores ASCII case by default.
            SqlStatement statement = ((Database) db).prepare("SELECT * FROM translation_records WHERE translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
            try {
                String str = this.searchText;
                // A null search text binds NULL. In SQL, '%' || NULL || '%' is NULL, so LIKE
                // matches nothing and the list comes back empty.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                // Positions are looked up by name once, before the row loop, so each row reads by
                // index and the mapping does not depend on the column order of SELECT *.
                int columnIndexOrThrow = SharedHelpers.getColumnIndexOrThrow(statement, "id");
                int columnIndexOrThrow2 = SharedHelpers.getColumnIndexOrThrow(statement, "file_name");
                int columnIndexOrThrow3 = SharedHelpers.getColumnIndexOrThrow(statement, "file_type");
                int columnIndexOrThrow4 = SharedHelpers.getColumnIndexOrThrow(statement, "file_path");
                int columnIndexOrThrow5 = SharedHelpers.getColumnIndexOrThrow(statement, "result_file_path");
                int columnIndexOrThrow6 = SharedHelpers.getColumnIndexOrThrow(statement, "source_language");
                int columnIndexOrThrow7 = SharedHelpers.getColumnIndexOrThrow(statement, "target_language");
                int columnIndexOrThrow8 = SharedHelpers.getColumnIndexOrThrow(statement, "original_text");
                int columnIndexOrThrow9 = SharedHelpers.getColumnIndexOrThrow(statement, "translated_text");
                int columnIndexOrThrow10 = SharedHelpers.getColumnIndexOrThrow(statement, "status");
                int columnIndexOrThrow11 = SharedHelpers.getColumnIndexOrThrow(statement, "pdfType");
                int columnIndexOrThrow12 = SharedHelpers.getColumnIndexOrThrow(statement, "is_favorite");
                int columnIndexOrThrow13 = SharedHelpers.getColumnIndexOrThrow(statement, "ocr_data_json");
                int columnIndexOrThrow14 = SharedHelpers.getColumnIndexOrThrow(statement, "created_at");
                int columnIndexOrThrow15 = SharedHelpers.getColumnIndexOrThrow(statement, "updated_at");
                // The list is created before the loop, so a query with no matching rows returns an
                // empty list, never null.
                ArrayList arrayList2 = new ArrayList();
                while (statement.step()) {
                    TranslationRecord translationRecord = new TranslationRecord();
                    translationRecord.id = statement.getLong(columnIndexOrThrow);
                    // Text columns are checked with isNull first and stored as Java null; id,
                    // pdfType, is_favorite and the two timestamps are read without that check.
                    if (statement.isNull(columnIndexOrThrow2)) {
                        translationRecord.fileName = null;
                    } else {
                        translationRecord.fileName = statement.getText(columnIndexOrThrow2);
                    }
                    if (statement.isNull(columnIndexOrThrow3)) {
                        translationRecord.fileType = null;
                    } else {
                        translationRecord.fileType = statement.getText(columnIndexOrThrow3);
                    }
                    if (statement.isNull(columnIndexOrThrow4)) {
                        translationRecord.filePath = null;
                    } else {
                        translationRecord.filePath = statement.getText(columnIndexOrThrow4);
                    }
                    if (statement.isNull(columnIndexOrThrow5)) {
                        translationRecord.resultFilePath = null;
                    } else {
                        translationRecord.resultFilePath = statement.getText(columnIndexOrThrow5);
                    }
                    if (statement.isNull(columnIndexOrThrow6)) {
                        translationRecord.sourceLanguage = null;
                    } else {
                        translationRecord.sourceLanguage = statement.getText(columnIndexOrThrow6);
                    }
                    if (statement.isNull(columnIndexOrThrow7)) {
                        translationRecord.targetLanguage = null;
                    } else {
                        translationRecord.targetLanguage = statement.getText(columnIndexOrThrow7);
                    }
                    if (statement.isNull(columnIndexOrThrow8)) {
                        translationRecord.originalText = null;
                    } else {
                        translationRecord.originalText = statement.getText(columnIndexOrThrow8);
                    }
                    if (statement.isNull(columnIndexOrThrow9)) {
                        translationRecord.translatedText = null;
                    } else {
                        translationRecord.translatedText = statement.getText(columnIndexOrThrow9);
                    }
                    if (statement.isNull(columnIndexOrThrow10)) {
                        translationRecord.status = null;
                    } else {
                        translationRecord.status = statement.getText(columnIndexOrThrow10);
                    }
                    // pdfType keeps only the low 32 bits of the stored long because of the int
                    // cast.
                    translationRecord.pdfType = (int) statement.getLong(columnIndexOrThrow11);
                    // Any stored value whose low 32 bits are nonzero counts as favorite: 1 gives
                    // true and 0 gives false.
                    translationRecord.isFavorite = ((int) statement.getLong(columnIndexOrThrow12)) != 0;
                    if (statement.isNull(columnIndexOrThrow13)) {
                        translationRecord.ocrDataJson = null;
                    } else {
                        translationRecord.ocrDataJson = statement.getText(columnIndexOrThrow13);
                    }
                    translationRecord.createdAt = statement.getLong(columnIndexOrThrow14);
                    translationRecord.updatedAt = statement.getLong(columnIndexOrThrow15);
                    arrayList2.add(translationRecord);
                }
                return arrayList2;
            } finally {
                // The finally closes the statement on the normal return and on any exception from
                // binding, lookup or reading.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the statement escape invoke, whose signature declares none,
            // with their original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw, since the
        // method never returns normally.
        throw (T) thrown;
    }
}
