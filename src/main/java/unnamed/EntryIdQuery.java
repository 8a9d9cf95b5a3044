/*
 * Looks up the id of the first translation-memory row whose source text and two language fields
 * equal the three strings given to the constructor. It runs as a DbFunction against the Database
 * passed in, returning the id boxed as a Long, or 0 when no row matches.
 */
package unnamed;

import lombok.SneakyThrows;

public final class EntryIdQuery implements DbFunction {
    public final String sourceText;
    public final String sourceLanguage;
    public final String targetLanguage;

    @Override // unnamed.DbFunction
    @SneakyThrows
    public final Object invoke(Object obj) {
        Database database = (Database) obj;
        SqlStatement prepareStatement = database.prepare("SELECT id FROM tm_entries WHERE source_text = ? AND source_language = ? AND target_language = ? LIMIT 1");
        try {
            // A null field is bound as SQL NULL, and since = never matches NULL in SQL, such a
            // query finds no row and returns 0.
            if (this.sourceText == null) {
                prepareStatement.bindNull(1);
            } else {
                prepareStatement.bindText(1, this.sourceText);
            }
            if (this.sourceLanguage == null) {
                prepareStatement.bindNull(2);
            } else {
                prepareStatement.bindText(2, this.sourceLanguage);
            }
            if (this.targetLanguage == null) {
                prepareStatement.bindNull(3);
            } else {
                prepareStatement.bindText(3, this.targetLanguage);
            }
            return Long.valueOf(prepareStatement.step() ? prepareStatement.getLong(0) : 0L);
        } finally {
            prepareStatement.close();
        }
    }

    public EntryIdQuery(String str, String str2, String str3) {
        this.sourceText = str;
        this.sourceLanguage = str2;
        this.targetLanguage = str3;
    }
}
