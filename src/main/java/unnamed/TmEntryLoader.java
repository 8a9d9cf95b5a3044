/*
 * Loads one translation-memory row by id and maps it into a TmEntry, returning null when no row
 * matches. The Database arrives as the invoke argument. The compiled statement is bound, its
 * column indexes are resolved by name, and it is closed in the finally block even when a lookup or
 * read throws.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

public final class TmEntryLoader implements Callback2 {
    public final long entryId;

    public TmEntryLoader(final long entryId) {
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(final Object arg) {
        final Database database = (Database) arg;
        final long entryId = this.entryId;
        TmEntry entry = null;
        final SqlStatement statement = database.compileStatement("SELECT * FROM tm_entries WHERE id = ? LIMIT 1");
        try {
            // Bind positions start at 1: the single ? placeholder is position 1.
            statement.bindLong(1, entryId);
            // Each lookup throws if the column is missing, so a schema mismatch fails before any
            // row is read.
            final int idIndex = SharedHelpers.getColumnIndexOrThrow(statement, "id");
            final int sourceTextIndex = SharedHelpers.getColumnIndexOrThrow(statement, "source_text");
            final int translatedTextIndex = SharedHelpers.getColumnIndexOrThrow(statement, "translated_text");
            final int sourceLanguageIndex = SharedHelpers.getColumnIndexOrThrow(statement, "source_language");
            final int targetLanguageIndex = SharedHelpers.getColumnIndexOrThrow(statement, "target_language");
            final int hitCountIndex = SharedHelpers.getColumnIndexOrThrow(statement, "hit_count");
            final int userConfirmedIndex = SharedHelpers.getColumnIndexOrThrow(statement, "is_user_confirmed");

            final int createdAtIndex = SharedHelpers.getColumnIndexOrThrow(statement, "created_at");
            final int updatedAtIndex = SharedHelpers.getColumnIndexOrThrow(statement, "updated_at");

            // With LIMIT 1 there is at most one row; a false step leaves entry null.
            if (statement.step()) {
                entry = new TmEntry();

                entry.id = statement.getLong(idIndex);

                // Text columns keep SQL NULL as Java null instead of reading it as text.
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

                // Numeric columns are read without null checks; hit_count is narrowed from long to
                // int.
                entry.hitCount = (int) statement.getLong(hitCountIndex);

                // is_user_confirmed is stored as an integer: 0 maps to false, any other value,
                // such as 1, to true.
                entry.isUserConfirmed = ((int) statement.getLong(userConfirmedIndex) != 0);

                entry.createdAt = statement.getLong(createdAtIndex);

                entry.updatedAt = statement.getLong(updatedAtIndex);
            }
            return entry;
        }
        finally {
            statement.close();
        }
    }
}
