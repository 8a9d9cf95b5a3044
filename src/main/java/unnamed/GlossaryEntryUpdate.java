/*
 * Database operation that rewrites the translated text and creation time of one glossary_entries
 * row, chosen by id. It returns the changed-row count from ExtensionParser.changedRows.
 */
package unnamed;

public final class GlossaryEntryUpdate implements DbFunction {
    public final String translatedText;
    public final long createdAt;
    public final long id;

    public GlossaryEntryUpdate(String translatedText, long createdAt, long id) {
        this.translatedText = translatedText;
        this.createdAt = createdAt;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        Database database = (Database) obj;
        SqlStatement statement = database.prepare("UPDATE glossary_entries SET translated_text = ?, created_at = ? WHERE id = ?");
        try {
            String str = this.translatedText;
            // A null translation is bound as SQL NULL instead of being passed to bindText.
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, str);
            }
            statement.bindLong(2, this.createdAt);
            statement.bindLong(3, this.id);
            statement.step();
            return ExtensionParser.changedRows(database);
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
