/*
 * Runs one UPDATE on translation_records through the u76 passed to invoke, setting is_favorite and
 * updated_at for the row whose id is entryId, and then returns fu7.a.
 */
package unnamed;

public final class UpdateFavoriteTask implements v83 {
    public final boolean useFavorite;
    public final long updatedAt;
    public final long entryId;

    /**
     * Parameter order differs from field order: updatedAt comes first and the flag last, so
     * positional callers must follow this signature.
     */
    public UpdateFavoriteTask(long updatedAt, long entryId, boolean useFavorite) {
        this.useFavorite = useFavorite;
        this.updatedAt = updatedAt;
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            u76 database = (u76)object;
            String sql = "UPDATE translation_records SET is_favorite = ?, updated_at = ? WHERE id = ?";
            e86 statement = database.ma(sql);
            // The flag is bound as a long, 1 for true and 0 for false; bind positions 1 to 3
            // follow the placeholder order in sql.
            long favorite = this.useFavorite ? 1 : 0;
            try {
                statement.e0(1, favorite);
                statement.e0(2, this.updatedAt);
                statement.e0(3, this.entryId);
                statement.aa();
                return fu7.a;
            } finally {
                // Runs whether binding or execution succeeds or throws, so the statement is always
                // closed.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged rather than wrapped, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地原样重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
