/*
 * A database callback that writes a list of translation-memory rows with one prepared INSERT OR
 * REPLACE statement, binding each non-null entry through the DAO's insert adapter. The statement
 * is closed on both success and failure.
 */
package unnamed;

import java.util.List;

public final class TranslationEntryInserter implements DbFunction {
    public final TmDaoImpl dao;
    public final List entries;

    public TranslationEntryInserter(TmDaoImpl dao, List entries) {
        this.dao = dao;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object object) {
        TmEntryInsertAdapter insertAdapter = this.dao.insertAdapter;
        Database database = (Database) object;
        database.getClass();
        List entries = this.entries;
        // A null list inserts nothing and returns null without preparing a statement.
        if(entries == null) {
            return null;
        }
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. OR REPLACE
        // overwrites an existing row that conflicts on a key.
        SqlStatement statement = database.prepare("INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
        try {
            for(Object entry: entries) {
                if(entry != null) {
                    insertAdapter.bind(statement, entry);
                    statement.step();
                    // reset readies the same statement for the next entry's bindings. Null entries
                    // are skipped without a step.
                    statement.reset();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            try {
                throw throwable;
            }
            finally {
                // On failure the statement is closed with the throwable passed to CloseUtils
                // before the error propagates.
                CloseUtils.closeFinally(statement, throwable);
            }
        }
        CloseUtils.closeFinally(statement, null);
        return null;
    }
}
