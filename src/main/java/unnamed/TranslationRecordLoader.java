/*
 * Database function whose action is picked by the byte given at construction. Type 0 advances a
 * given statement once and returns the step result as a Boolean. Any other type queries all
 * translation records, newest first, maps each row into a TranslationRecord, and returns them in
 * an ArrayList. The statement is closed when done.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationRecordLoader implements DbFunction {
    /**
     * Only 0 is special-cased; every other value runs the full record query.
     */
    public final byte queryType;

    public TranslationRecordLoader(byte b) {
        this.queryType = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                SqlStatement execSQL = (SqlStatement) obj;
                // The caller owns this statement; it is neither prepared nor closed here.
                return Boolean.valueOf(execSQL.step());
            }
            default: {
                Database db = (Database) obj;
                // created_at DESC puts the newest first; rows with equal created_at come back in
                // no order that SQL guarantees.
                final SqlStatement query = db.prepare("SELECT * FROM translation_records ORDER BY created_at DESC");
                try {
                    // Each column index is looked up by name once, before the loop, so every row
                    // reuses it.
                    int columnIndexOrThrow = SharedHelpers.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = SharedHelpers.getColumnIndexOrThrow(query, "file_name");
                    int columnIndexOrThrow3 = SharedHelpers.getColumnIndexOrThrow(query, "file_type");
                    int columnIndexOrThrow4 = SharedHelpers.getColumnIndexOrThrow(query, "file_path");
                    int columnIndexOrThrow5 = SharedHelpers.getColumnIndexOrThrow(query, "result_file_path");
                    int columnIndexOrThrow6 = SharedHelpers.getColumnIndexOrThrow(query, "source_language");
                    int columnIndexOrThrow7 = SharedHelpers.getColumnIndexOrThrow(query, "target_language");
                    int columnIndexOrThrow8 = SharedHelpers.getColumnIndexOrThrow(query, "original_text");
                    int columnIndexOrThrow9 = SharedHelpers.getColumnIndexOrThrow(query, "translated_text");
                    int columnIndexOrThrow10 = SharedHelpers.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow11 = SharedHelpers.getColumnIndexOrThrow(query, "pdfType");
                    int columnIndexOrThrow12 = SharedHelpers.getColumnIndexOrThrow(query, "is_favorite");
                    int columnIndexOrThrow13 = SharedHelpers.getColumnIndexOrThrow(query, "ocr_data_json");
                    int columnIndexOrThrow14 = SharedHelpers.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow15 = SharedHelpers.getColumnIndexOrThrow(query, "updated_at");
                    ArrayList destination = new ArrayList();
                    // step() moves to the next row and returns false once the rows run out, which
                    // ends the loop.
                    while (query.step()) {
                        TranslationRecord translationRecord = new TranslationRecord();
                        // id, pdfType, is_favorite, created_at and updated_at are read as numbers
                        // without a null check. The text columns below each check isNull, so SQL
                        // NULL becomes Java null.
                        translationRecord.id = query.getLong(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            translationRecord.fileName = null;
                        } else {
                            translationRecord.fileName = query.getText(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            translationRecord.fileType = null;
                        } else {
                            translationRecord.fileType = query.getText(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            translationRecord.filePath = null;
                        } else {
                            translationRecord.filePath = query.getText(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            translationRecord.resultFilePath = null;
                        } else {
                            translationRecord.resultFilePath = query.getText(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            translationRecord.sourceLanguage = null;
                        } else {
                            translationRecord.sourceLanguage = query.getText(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            translationRecord.targetLanguage = null;
                        } else {
                            translationRecord.targetLanguage = query.getText(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            translationRecord.originalText = null;
                        } else {
                            translationRecord.originalText = query.getText(columnIndexOrThrow8);
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            translationRecord.translatedText = null;
                        } else {
                            translationRecord.translatedText = query.getText(columnIndexOrThrow9);
                        }
                        if (query.isNull(columnIndexOrThrow10)) {
                            translationRecord.status = null;
                        } else {
                            translationRecord.status = query.getText(columnIndexOrThrow10);
                        }
                        // The cast keeps only the low 32 bits, so a stored 4294967297 becomes 1.
                        translationRecord.pdfType = (int) query.getLong(columnIndexOrThrow11);
                        // Any non-zero value, such as 2, means true. The int cast runs first, so
                        // 4294967296 becomes 0 and reads as false.
                        translationRecord.isFavorite = (int) query.getLong(columnIndexOrThrow12) != 0;
                        // ocr_data_json is kept as raw text; no JSON parsing happens here.
                        if (query.isNull(columnIndexOrThrow13)) {
                            translationRecord.ocrDataJson = null;
                        } else {
                            translationRecord.ocrDataJson = query.getText(columnIndexOrThrow13);
                        }
                        translationRecord.createdAt = query.getLong(columnIndexOrThrow14);
                        translationRecord.updatedAt = query.getLong(columnIndexOrThrow15);
                        destination.add(translationRecord);
                    }
                    // An empty table gives an empty list, never null.
                    return destination;
                } finally {
                    // Closes the statement whether the loop finishes or a read throws; a returned
                    // list is already complete by then.
                    query.close();
                }
            }
        }
    }
}
