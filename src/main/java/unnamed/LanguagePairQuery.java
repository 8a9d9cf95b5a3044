/*
 * Runs one query on the SQLiteConnection passed to invoke and maps every result row to an entity.
 * The kind fixed at construction chooses between tm_entries rows turned into TmEntry objects and
 * translation_records rows turned into TranslationRecord objects. Both branches follow the same
 * sequence: prepare the statement, bind the two language parameters and resolve column positions
 * by name. They then step through the rows, copying columns into a fresh entity for each row, and
 * close the statement in a finally block. The language pair is held in the instance, so every
 * invocation asks for the same pair.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Loads either translation memory entries (kind 0) or translation records
 * for one source/target language pair, newest first.
 */
public final class LanguagePairQuery implements Function1 {
    /**
     * Only 0 selects tm_entries; every other value, including negative ones, selects
     * translation_records.
     */
    public final int queryKind;
    /**
     * Bound to the first placeholder and may be null; see the binding step.
     */
    public final String sourceLanguage;
    public final String targetLanguage;

    public LanguagePairQuery(String sourceLanguage, String targetLanguage, int queryKind) {
        this.queryKind = queryKind;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.queryKind) {
            case 0: {
                // The argument must be a SQLiteConnection. The prepared statement is owned by this
                // method and released in the finally block below, even when binding, column lookup
                // or stepping throws.
                SQLiteStatement statement = ((SQLiteConnection) value)
                        .prepare("SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY updated_at DESC");
                ArrayList<TmEntry> list;
                try {
                    // A null language is bound as SQL NULL. Because a comparison with NULL is
                    // never true in SQL, a null source or target yields an empty list rather than
                    // rows with null languages.
                    if (this.sourceLanguage == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, this.sourceLanguage);
                    }
                    if (this.targetLanguage == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.targetLanguage);
                    }
                    // Column positions are resolved once by name before stepping, so the row loop
                    // reads by index. getColumnIndexOrThrow throws if the result lacks any of
                    // these columns, and the statement is still closed.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
                    int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
                    int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
                    int hitCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hit_count");
                    int userConfirmedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_confirmed");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    list = new ArrayList<>();
                    // Each step advances one row. When no row matches, the loop never runs and an
                    // empty list is returned, never null.
                    while (statement.step()) {
                        TmEntry entry = new TmEntry();
                        entry.id = statement.getLong(idIndex);
                        // Text columns are checked with isNull first, so a SQL NULL becomes a null
                        // Java field instead of being read as text.
                        if (statement.isNull(sourceTextIndex)) {
                            entry.sourceText = null;
                        } else {
                            entry.sourceText = statement.getText(sourceTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            entry.translatedText = null;
                        } else {
                            entry.translatedText = statement.getText(translatedTextIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            entry.sourceLanguage = null;
                        } else {
                            entry.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            entry.targetLanguage = null;
                        } else {
                            entry.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        // hit_count is read as a 64-bit value and narrowed to int, so a stored
                        // value above Integer.MAX_VALUE would wrap.
                        entry.hitCount = (int) statement.getLong(hitCountIndex);
                        // Any nonzero integer counts as confirmed: both 1 and 2 give true, and
                        // only 0 gives false.
                        entry.isUserConfirmed = (int) statement.getLong(userConfirmedIndex) != 0;
                        entry.createdAt = statement.getLong(createdAtIndex);
                        entry.updatedAt = statement.getLong(updatedAtIndex);
                        list.add(entry);
                    }
                } finally {
                    // Closing here releases the statement before the list is handed back.
                    statement.close();
                }
                return list;
            }
            default: {
                SQLiteStatement statement = ((SQLiteConnection) value)
                        .prepare("SELECT * FROM translation_records WHERE source_language = ? AND target_language = ? ORDER BY created_at DESC");
                ArrayList<TranslationRecord> list;
                try {
                    if (this.sourceLanguage == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, this.sourceLanguage);
                    }
                    if (this.targetLanguage == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.targetLanguage);
                    }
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
                    // This column is looked up by the camel-case name pdfType, unlike the
                    // snake_case names around it, so the string must match the table exactly.
                    int pdfTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                    int ocrDataJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    list = new ArrayList<>();
                    // Each row gets a new TranslationRecord, so no entity is shared between list
                    // entries.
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
                        // pdfType is narrowed from long to int, and is_favorite is true for any
                        // nonzero value such as 1 or 5, and false only for 0.
                        record.pdfType = (int) statement.getLong(pdfTypeIndex);
                        record.isFavorite = (int) statement.getLong(favoriteIndex) != 0;
                        // ocr_data_json stays null when the column is NULL, so callers must allow
                        // for a missing OCR payload.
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
                    statement.close();
                }
                return list;
            }
        }
    }
}
