/*
 * Database function that overwrites a stored translation. On invoke it compiles one UPDATE on
 * tm_entries that sets the new text and timestamp and resets hit_count to 1 for rows matching the
 * source text and both languages. Rows marked user-confirmed are left unchanged. The values are
 * fixed at construction, and invoke returns null.
 */
package unnamed;

public final class TmEntryUpdate implements DbFunction {
    public final String sourceLanguage;
    public final String sourceText;
    public final String targetLanguage;
    public final String translatedText;
    public final long updatedAt;

    /**
     * Four of the parameters are Strings, so callers must pass them in this exact order:
     * translated text, then source text, then source language, then target language.
     */
    public TmEntryUpdate(long updatedAt, String translatedText, String sourceText, String sourceLanguage, String targetLanguage) {
        this.translatedText = translatedText;
        this.updatedAt = updatedAt;
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
        long updatedAt = this.updatedAt;
        SqlitePreparedStatement compileStatement = sqliteDatabase.compileStatement("UPDATE tm_entries SET translated_text = ?, hit_count = 1, updated_at = ? WHERE source_text = ? AND source_language = ? AND target_language = ? AND is_user_confirmed = 0");
        try {
            String translatedText = this.translatedText;
            if (translatedText == null) {
                // A null value is bound as SQL NULL, and since NULL equals nothing in SQL, a null
                // source text or language makes the update match no rows.
                compileStatement.bindNull(1);
            } else {
                compileStatement.bindString(1, translatedText);
            }
            // Bind indices follow the order of the placeholders: text, time, source text, source
            // language, target language.
            compileStatement.bindLong(2, updatedAt);
            String sourceText = this.sourceText;
            if (sourceText == null) {
                compileStatement.bindNull(3);
            } else {
                compileStatement.bindString(3, sourceText);
            }
            String sourceLanguage = this.sourceLanguage;
            if (sourceLanguage == null) {
                compileStatement.bindNull(4);
            } else {
                compileStatement.bindString(4, sourceLanguage);
            }
            String targetLanguage = this.targetLanguage;
            if (targetLanguage == null) {
                compileStatement.bindNull(5);
            } else {
                compileStatement.bindString(5, targetLanguage);
            }
            compileStatement.execute();
        } catch (Throwable th) {
            // On failure the statement is closed first and the original throwable is then
            // rethrown; the success path closes it as well.
            compileStatement.close();
            throw th;
        }
        compileStatement.close();
        return null;
    }
}
