/*
 * Database function that removes every row from glossary_entries through a prepared statement and
 * returns null, rethrowing any failure unchecked.
 */
package unnamed;

public final class DeleteGlossaryAction implements DbFunction {
    @Override
    public final Object invoke(Object db) {
        try {
            SqlStatement statement = ((Database) db).prepare("DELETE FROM glossary_entries");
            try {
                statement.execute();
            } finally {
                // Runs even when execute throws, so the statement is closed before the error
                // leaves the try.
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
