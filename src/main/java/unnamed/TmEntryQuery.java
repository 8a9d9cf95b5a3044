/*
 * Maps a query over tm_entries to objects. Given an open SQLiteConnection, it prepares one SELECT
 * and binds the source language, target language and row limit. It then builds a new TmEntry from
 * each row and returns them in an ArrayList ordered by hit_count from highest to lowest. Once
 * prepared, the statement is closed in the finally block whether reading succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TmEntryQuery implements Function1 {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final int limit;

    /**
     * The three values are captured at construction and bound, in this order, to the query's three
     * placeholders on every invoke.
     */
    public TmEntryQuery(String sourceLanguage, String targetLanguage, int limit) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        int limit = this.limit;
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY hit_count DESC LIMIT ?");
        try {
            // A null language binds SQL NULL. Because "= NULL" is never true in SQL, a null source
            // or target language yields an empty list rather than matching all rows.
            if (sourceLanguage == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, sourceLanguage);
            }
            if (targetLanguage == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, targetLanguage);
            }
            // The limit is bound as a long. SQLite treats a negative LIMIT as no limit, so -1
            // returns every matching row, while 0 returns none.
            statement.bindLong(3, limit);
            // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
            // throws if a column is missing, so a renamed column fails here rather than while rows
            // are read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_text");
            int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int hitCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hit_count");
            int userConfirmedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_confirmed");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            ArrayList entries = new ArrayList();
            // step advances one row per call and returns false after the last one, so no matching
            // rows give an empty list, never null.
            while (statement.step()) {
                TmEntry tmEntry = new TmEntry();
                tmEntry.id = statement.getLong(idIndex);
                // The four text columns may hold NULL; each is checked with isNull and set to null
                // rather than read as text.
                if (statement.isNull(sourceTextIndex)) {
                    tmEntry.sourceText = null;
                } else {
                    tmEntry.sourceText = statement.getText(sourceTextIndex);
                }
                if (statement.isNull(translatedTextIndex)) {
                    tmEntry.translatedText = null;
                } else {
                    tmEntry.translatedText = statement.getText(translatedTextIndex);
                }
                if (statement.isNull(sourceLanguageIndex)) {
                    tmEntry.sourceLanguage = null;
                } else {
                    tmEntry.sourceLanguage = statement.getText(sourceLanguageIndex);
                }
                if (statement.isNull(targetLanguageIndex)) {
                    tmEntry.targetLanguage = null;
                } else {
                    tmEntry.targetLanguage = statement.getText(targetLanguageIndex);
                }
                // hit_count is read as a long and cast to int, keeping only its low 32 bits.
                tmEntry.hitCount = (int) statement.getLong(hitCountIndex);
                // After narrowing to int, any non-zero value such as 1 maps to true and 0 maps to
                // false.
                tmEntry.isUserConfirmed = ((int) statement.getLong(userConfirmedIndex)) != 0;
                // created_at and updated_at are copied as raw long values with no unit conversion.
                tmEntry.createdAt = statement.getLong(createdAtIndex);
                tmEntry.updatedAt = statement.getLong(updatedAtIndex);
                entries.add(tmEntry);
            }
            return entries;
        } finally {
            statement.close();
        }
    }
}
