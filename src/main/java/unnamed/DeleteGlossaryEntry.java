/*
 * Deletes one glossary entry by id inside a database callback, then returns whatever
 * ExtensionParser.load produces from the same database.
 */
package unnamed;

public final class DeleteGlossaryEntry implements Callback2 {
    public final long entryId;

    public DeleteGlossaryEntry(long j) {
        this.entryId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long j = this.entryId;
            Database database = (Database) obj;
            SqlStatement compileStatement = database.compileStatement("DELETE FROM glossary_entries WHERE id = ?");
            try {
                compileStatement.bindLong(1, j);
                // An id that matches no row deletes nothing, and the reload still runs.
                compileStatement.execute();
                return ExtensionParser.load(database);
            } finally {
                // The statement is closed whether execute or the reload succeeds or throws.
                compileStatement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves invoke unchanged, even though invoke declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
