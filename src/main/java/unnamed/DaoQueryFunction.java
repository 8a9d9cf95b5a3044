/*
 * Runs one of two fixed search queries against a Database, or hands off to an Invoker, chosen by
 * the kind byte given at construction. Kind 1 searches translation_records across file name,
 * original text and translated text; kind 0 searches glossary_entries across source and translated
 * text; any other value passes the argument and the database to Invoker.invoke. Both queries bind
 * the same term to every placeholder, resolve column indexes once, map each row into a fresh
 * entity and return the list newest first by created_at. The prepared statement is closed in a
 * finally block whatever the mapping does.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * 原始 SQL DAO 方法的函数对象。
 */
public final class DaoQueryFunction implements DbFunction {
    /**
     * Selects the branch in invoke: 0 for glossary search, 1 for translation-record search,
     * anything else for the Invoker path.
     */
    public final byte kind;
    /**
     * A String search term for kinds 0 and 1, an Invoker otherwise; a value of the wrong type
     * fails with ClassCastException when invoke casts it.
     */
    public final Object argument;

    public DaoQueryFunction(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object db) {
        ArrayList result;
        switch ((int) kind) {
            default: {
                // Any kind other than 0 or 1, including negative byte values, lands here, and
                // argument must then be an Invoker.
                return Invoker.invoke((Invoker) argument, db);
            }
            case 1: {
                String query = (String) argument;
                // One term fills all three placeholders, so a row matches if any of the three
                // columns contains it as a substring; the term "abc" matches a file named
                // "xabcy.pdf" even when neither text column contains it.
                SqlStatement stmt = ((Database) db).prepare("SELECT * FROM translation_records WHERE file_name LIKE '%' || ? || '%' OR original_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
                try {
                    String term = query;
                    // A null term is bound as SQL NULL; '%' || NULL yields NULL in SQL, so no LIKE
                    // test is true and the result is an empty list.
                    if (query == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1, query);
                    }

                    // term is the same reference as query, so these binds repeat the first one for
                    // placeholders 2 and 3.
                    if (term == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, term);
                    }

                    if (term == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, term);
                    }

                    // Indexes are looked up by name once, before stepping, so the row loop reads
                    // by position only.
                    int idIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "id");
                    int fileNameIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "file_name");
                    int fileTypeIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "file_type");
                    int filePathIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "file_path");
                    int resultFilePathIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "result_file_path");
                    int sourceLangIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "source_language");
                    int targetLangIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "target_language");
                    int originalTextIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "original_text");
                    int translatedTextIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "translated_text");
                    int statusIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "status");
                    int pdfTypeIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "pdfType");
                    int isFavoriteIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "is_favorite");
                    int ocrJsonIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "ocr_data_json");
                    int createdAtIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "created_at");
                    int updatedAtIndex = SharedHelpers.getColumnIndexOrThrow(stmt, "updated_at");

                    ArrayList<TranslationRecord> records = new ArrayList();
                    // Each step advances to the next matching row; the loop ends when step returns
                    // false, so zero matches give an empty, non-null list.
                    while (stmt.step()) {
                        TranslationRecord record = new TranslationRecord();
                        record.id = stmt.getLong(idIndex);

                        // Every text column is checked with isNull before reading, so an SQL NULL
                        // becomes a null field instead of a string.
                        if (stmt.isNull(fileNameIndex)) {
                            record.fileName = null;
                        } else {
                            record.fileName = stmt.getText(fileNameIndex);
                        }

                        if (stmt.isNull(fileTypeIndex)) {
                            record.fileType = null;
                        } else {
                            record.fileType = stmt.getText(fileTypeIndex);
                        }

                        if (stmt.isNull(filePathIndex)) {
                            record.filePath = null;
                        } else {
                            record.filePath = stmt.getText(filePathIndex);
                        }

                        if (stmt.isNull(resultFilePathIndex)) {
                            record.resultFilePath = null;
                        } else {
                            record.resultFilePath = stmt.getText(resultFilePathIndex);
                        }

                        if (stmt.isNull(sourceLangIndex)) {
                            record.sourceLanguage = null;
                        } else {
                            record.sourceLanguage = stmt.getText(sourceLangIndex);
                        }

                        if (stmt.isNull(targetLangIndex)) {
                            record.targetLanguage = null;
                        } else {
                            record.targetLanguage = stmt.getText(targetLangIndex);
                        }

                        if (stmt.isNull(originalTextIndex)) {
                            record.originalText = null;
                        } else {
                            record.originalText = stmt.getText(originalTextIndex);
                        }

                        if (stmt.isNull(translatedTextIndex)) {
                            record.translatedText = null;
                        } else {
                            record.translatedText = stmt.getText(translatedTextIndex);
                        }

                        if (stmt.isNull(statusIndex)) {
                            record.status = null;
                        } else {
                            record.status = stmt.getText(statusIndex);
                        }

                        // pdfType and is_favorite are read as integers with no null check;
                        // is_favorite becomes true for any nonzero value, such as 1 or 2, and
                        // false only for 0.
                        record.pdfType = (int) stmt.getLong(pdfTypeIndex);
                        record.isFavorite = ((int) stmt.getLong(isFavoriteIndex)) != 0;

                        if (stmt.isNull(ocrJsonIndex)) {
                            record.ocrDataJson = null;
                        } else {
                            record.ocrDataJson = stmt.getText(ocrJsonIndex);
                        }

                        // Both timestamps are copied as raw longs with no conversion.
                        record.createdAt = stmt.getLong(createdAtIndex);
                        record.updatedAt = stmt.getLong(updatedAtIndex);
                        records.add(record);
                    }

                    result = records;
                } finally {
                    // Closing in finally releases the statement even if a column read or entity
                    // assignment throws.
                    stmt.close();
                }

                return result;
            }
            case 0: {
                String glossaryQuery = (String) argument;
                // Same pattern with two placeholders: an entry matches when either source_text or
                // translated_text contains the term.
                SqlStatement glossaryStmt = ((Database) db).prepare("SELECT * FROM glossary_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
                try {
                    String glossaryTerm = glossaryQuery;
                    // A null term binds NULL to both placeholders, so no row can match.
                    if (glossaryQuery == null) {
                        glossaryStmt.bindNull(1);
                    } else {
                        glossaryStmt.bindString(1, glossaryQuery);
                    }

                    if (glossaryTerm == null) {
                        glossaryStmt.bindNull(2);
                    } else {
                        glossaryStmt.bindString(2, glossaryTerm);
                    }

                    // Only these six columns are mapped; any other column in glossary_entries is
                    // ignored by the loop.
                    int glossaryIdIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "id");
                    int sourceTextIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "source_text");
                    int translatedTextIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "translated_text");
                    int sourceLangIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "source_language");
                    int targetLangIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "target_language");
                    int createdAtIndex = SharedHelpers.getColumnIndexOrThrow(glossaryStmt, "created_at");

                    ArrayList<GlossaryEntry> entries = new ArrayList();
                    while (glossaryStmt.step()) {
                        GlossaryEntry entry = new GlossaryEntry();

                        entry.id = glossaryStmt.getLong(glossaryIdIndex);

                        if (glossaryStmt.isNull(sourceTextIndex)) {
                            entry.sourceText = null;
                        } else {
                            entry.sourceText = glossaryStmt.getText(sourceTextIndex);
                        }

                        if (glossaryStmt.isNull(translatedTextIndex)) {
                            entry.translatedText = null;
                        } else {
                            entry.translatedText = glossaryStmt.getText(translatedTextIndex);
                        }

                        if (glossaryStmt.isNull(sourceLangIndex)) {
                            entry.sourceLanguage = null;
                        } else {
                            entry.sourceLanguage = glossaryStmt.getText(sourceLangIndex);
                        }

                        if (glossaryStmt.isNull(targetLangIndex)) {
                            entry.targetLanguage = null;
                        } else {
                            entry.targetLanguage = glossaryStmt.getText(targetLangIndex);
                        }

                        // created_at is read with no null check, unlike the four text columns
                        // above.
                        entry.createdAt = glossaryStmt.getLong(createdAtIndex);
                        entries.add(entry);
                    }

                    result = entries;
                } finally {
                    // Released in finally for the same reason as the translation-record statement.
                    glossaryStmt.close();
                }

                return result;
            }
        }
    }
}
