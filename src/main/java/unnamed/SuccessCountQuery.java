/*
 * Counts the translation_records rows whose status is SUCCESS and returns the count as an Integer,
 * or null when no row or a NULL value comes back.
 */
package unnamed;

public final class SuccessCountQuery implements DbFunction {
    @Override // unnamed.DbFunction
    public final Object invoke(Object obj) {
        try {
            SqlStatement statement = ((Database) obj).prepare(("SELECT COUNT(*) FROM " + "translation_records") + " WHERE status = 'SUCCESS'");
            try {
                // The long count is narrowed to int, so a count above Integer.MAX_VALUE would
                // wrap.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                // Closing in finally releases the statement even when a step throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
