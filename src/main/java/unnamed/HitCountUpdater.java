/*
 * Database function that adds one to hit_count and sets updated_at on the tm_entries row whose id
 * is entryId.
 */
package unnamed;

public final class HitCountUpdater implements DbFunction {
    public final long updatedAt;
    public final long entryId;

    public HitCountUpdater(long updatedAt, long entryId) {
        this.updatedAt = updatedAt;
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long updatedAt = this.updatedAt;
            long entryId = this.entryId;
            // The first ? binds to updatedAt and the second to entryId. An id with no matching row
            // updates nothing, and the method still returns null.
            SqlStatement statement = ((Database) obj).prepare("UPDATE tm_entries SET hit_count = hit_count + 1, updated_at = ? WHERE id = ?");
            try {
                statement.bindLong(1, updatedAt);
                statement.bindLong(2, entryId);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
