/*
 * Run with an open SQLite connection, it overwrites the cached translation of matching
 * translation-memory rows. Rows are matched by source text and language pair, and only rows with
 * is_user_confirmed = 0 are changed. For those rows it sets the new text and timestamp and resets
 * hit_count to 1. It returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class TranslationMemoryUpdater implements Function1 {
  public final String translatedText;
  public final long updatedAt;
  public final String sourceText;
  public final String sourceLanguage;
  public final String targetLanguage;

  /**
   * Parameter order differs from field order: updatedAt comes first here.
   */
  public TranslationMemoryUpdater(
      long updatedAt,
      String translatedText,
      String sourceText,
      String sourceLanguage,
      String targetLanguage) {
      this.translatedText = translatedText;
      this.updatedAt = updatedAt;
      this.sourceText = sourceText;
      this.sourceLanguage = sourceLanguage;
      this.targetLanguage = targetLanguage;
   }

  @Override
  public final Object invoke(Object connection) {
      long updatedAt = this.updatedAt;
      SQLiteStatement statement = ((SQLiteConnection)connection).prepare("UPDATE tm_entries SET translated_text = ?, hit_count = 1, updated_at = ? WHERE source_text = ? AND source_language = ? AND target_language = ? AND is_user_confirmed = 0");
      try {
         String value = this.translatedText;
         // A null string binds SQL NULL. Because a comparison such as source_text = NULL is never
         // true, a null key matches no row and the update changes nothing.
         if (value == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, value);
         }

         // Placeholders are numbered from 1. Positions 1 and 2 hold the new values, and positions
         // 3 to 5 hold the WHERE keys in the same order as in the SQL.
         statement.bindLong(2, updatedAt);

         value = this.sourceText;
         if (value == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, value);
         }

         value = this.sourceLanguage;
         if (value == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, value);
         }

         value = this.targetLanguage;
         if (value == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, value);
         }

         statement.step();
      } catch (Throwable error) {
         // On failure the statement is closed and the error rethrown. On success it is closed
         // after step. Either way it is closed once.
         statement.close();
         throw error;
      }

      statement.close();
      return null;
   }
}
