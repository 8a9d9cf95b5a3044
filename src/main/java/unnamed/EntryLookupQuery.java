/*
 * Runs one parameterised lookup against an SQLite connection for a triple of source text, source
 * language and target language, and returns at most one match. The kind code set at construction
 * picks both the query and the shape of the result. invoke() receives the connection as its only
 * argument, prepares the statement, binds the three strings and reads the first row if there is
 * one. It closes the statement in a finally block whether or not reading succeeds. Null strings
 * are bound as SQL NULL, and because the WHERE clause compares with '=', a NULL parameter matches
 * no row.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import kotlin.jvm.functions.Function1;

public final class EntryLookupQuery
implements Function1 {
    public final int kind;
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;

    /**
     * The source text comes first and the kind code last. Any int other than 0 or 1 selects the
     * full translation-memory row.
     */
    public EntryLookupQuery(String string, String sourceLanguage, String targetLanguage, int kind) {
        this.kind = kind;
        this.sourceText = string;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /*
     * kind 0: glossary entry lookup, kind 1: translation memory id lookup,
     * otherwise: full translation memory entry lookup.
     */
    @Override
    public final Object invoke(Object object) {
        // The connection is not closed here; only the prepared statement is released.
        SQLiteConnection connection = (SQLiteConnection) object;
        // Stays null when no row matches, and that null is what case 0 and the default case return
        // for a miss.
        Object result = null;
        switch (this.kind) {
            case 0: {
                // LIMIT 1 keeps one matching row. With no ORDER BY, which row comes back when
                // several share the triple is not fixed.
                SQLiteStatement stmt = connection.prepare("SELECT * FROM glossary_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");
                try {
                    // Bind positions are 1-based and follow the order of the three '?'
                    // placeholders: source text, source language, target language.
                    if (this.sourceText == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindText(1, this.sourceText);
                    }
                    if (this.sourceLanguage == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindText(2, this.sourceLanguage);
                    }
                    if (this.targetLanguage == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindText(3, this.targetLanguage);
                    }
                    // Column indexes are resolved by name once, before stepping.
                    // getColumnIndexOrThrow throws if the result lacks a named column, so a schema
                    // mismatch surfaces here instead of as a misread value.
                    int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cSourceText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_text");
                    int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
                    int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
                    int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
                    int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
                    // step() returns false when nothing matches, which leaves result null.
                    if (stmt.step()) {
                        GlossaryEntry glossaryEntry = new GlossaryEntry();
                        // id and created_at are read with getLong and no isNull check, unlike the
                        // text columns.
                        glossaryEntry.id = stmt.getLong(cId);
                        // Each text column is tested with isNull first, so a database NULL becomes
                        // a Java null on the entity.
                        if (stmt.isNull(cSourceText)) {
                            glossaryEntry.sourceText = null;
                        } else {
                            glossaryEntry.sourceText = stmt.getText(cSourceText);
                        }
                        if (stmt.isNull(cTranslatedText)) {
                            glossaryEntry.translatedText = null;
                        } else {
                            glossaryEntry.translatedText = stmt.getText(cTranslatedText);
                        }
                        if (stmt.isNull(cSourceLanguage)) {
                            glossaryEntry.sourceLanguage = null;
                        } else {
                            glossaryEntry.sourceLanguage = stmt.getText(cSourceLanguage);
                        }
                        if (stmt.isNull(cTargetLanguage)) {
                            glossaryEntry.targetLanguage = null;
                        } else {
                            glossaryEntry.targetLanguage = stmt.getText(cTargetLanguage);
                        }
                        glossaryEntry.createdAt = stmt.getLong(cCreatedAt);
                        result = glossaryEntry;
                    }
                } finally {
                    // The finally block releases the statement even when binding, column lookup or
                    // reading throws.
                    stmt.close();
                }
                return result;
            }
            case 1: {
                // Only id is selected, so the value is read by position 0 rather than by column
                // name.
                SQLiteStatement stmt = connection.prepare("SELECT id FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");
                try {
                    if (this.sourceText == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindText(1, this.sourceText);
                    }
                    if (this.sourceLanguage == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindText(2, this.sourceLanguage);
                    }
                    if (this.targetLanguage == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindText(3, this.targetLanguage);
                    }
                    // A miss yields 0, so callers must read 0 as not found. The finally block
                    // still closes the statement after this value is computed and before it is
                    // returned.
                    return stmt.step() ? stmt.getLong(0) : 0L;
                } finally {
                    stmt.close();
                }
            }
            default: {
                // Same WHERE clause as case 1, but the whole row is mapped to a TmEntry.
                SQLiteStatement stmt = connection.prepare("SELECT * FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");
                try {
                    if (this.sourceText == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindText(1, this.sourceText);
                    }
                    if (this.sourceLanguage == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindText(2, this.sourceLanguage);
                    }
                    if (this.targetLanguage == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindText(3, this.targetLanguage);
                    }
                    int cId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cSourceText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_text");
                    int cTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "translated_text");
                    int cSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source_language");
                    int cTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "target_language");
                    int cHitCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hit_count");
                    int cIsUserConfirmed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_user_confirmed");
                    int cCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created_at");
                    int cUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
                    if (stmt.step()) {
                        TmEntry tmEntry = new TmEntry();
                        tmEntry.id = stmt.getLong(cId);
                        if (stmt.isNull(cSourceText)) {
                            tmEntry.sourceText = null;
                        } else {
                            tmEntry.sourceText = stmt.getText(cSourceText);
                        }
                        if (stmt.isNull(cTranslatedText)) {
                            tmEntry.translatedText = null;
                        } else {
                            tmEntry.translatedText = stmt.getText(cTranslatedText);
                        }
                        if (stmt.isNull(cSourceLanguage)) {
                            tmEntry.sourceLanguage = null;
                        } else {
                            tmEntry.sourceLanguage = stmt.getText(cSourceLanguage);
                        }
                        if (stmt.isNull(cTargetLanguage)) {
                            tmEntry.targetLanguage = null;
                        } else {
                            tmEntry.targetLanguage = stmt.getText(cTargetLanguage);
                        }
                        // hit_count is read as a long and narrowed to int, so a stored value
                        // beyond int range would wrap.
                        tmEntry.hitCount = (int)stmt.getLong(cHitCount);
                        // The stored integer is narrowed to int before the test. Any nonzero
                        // result, for example 1, maps to true, and 0 maps to false.
                        tmEntry.isUserConfirmed = (int)stmt.getLong(cIsUserConfirmed) != 0;
                        // Both timestamps are copied as raw longs; no unit or conversion is
                        // applied here.
                        tmEntry.createdAt = stmt.getLong(cCreatedAt);
                        tmEntry.updatedAt = stmt.getLong(cUpdatedAt);
                        result = tmEntry;
                    }
                } finally {
                    stmt.close();
                }
                return result;
            }
        }
    }
}
