/*
 * Sets the favorite flag and update time of one translation record, found by id, as a Kotlin
 * function run on an SQLiteConnection that returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteUpdateFunction implements Function1 {
    public final boolean isFavorite;
    public final long updatedAt;
    public final long recordId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // The flag is bound as an integer, 1 for true and 0 for false.
        int i = this.isFavorite ? 1 : 0;
        long j = this.updatedAt;
        long j2 = this.recordId;
        SQLiteStatement statement = sQLiteConnection.prepare("UPDATE translation_records SET is_favorite = ?, updated_at = ? WHERE id = ?");
        try {
            statement.bindLong(1, i);
            statement.bindLong(2, j);
            statement.bindLong(3, j2);
            // One step runs the update; when no row has that id, no row changes and no error is
            // raised.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Argument order differs from field order: the first long is the update time, the second the
     * record id, then the flag.
     */
    public FavoriteUpdateFunction(long j, long j2, boolean z) {
        this.isFavorite = z;
        this.updatedAt = j;
        this.recordId = j2;
    }
}
