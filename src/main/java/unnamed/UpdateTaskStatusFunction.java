/*
 * A Kotlin function, invoked with an SQLite connection, that sets the status and updated_at of the
 * doc_translate_tasks row whose id matches the stored task id, then returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UpdateTaskStatusFunction
implements Function1 {
    public final int status;
    public final long updatedAt;
    public final long taskId;

    public UpdateTaskStatusFunction(int n, long l, long l2) {
        this.status = n;
        this.updatedAt = l;
        this.taskId = l2;
    }

    public final Object invoke(Object object) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        int n = this.status;
        long l = this.updatedAt;
        long l2 = this.taskId;
        SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE doc_translate_tasks SET status = ?, updated_at = ? WHERE id = ?");
        try {
            // Placeholders are 1-based and bound in SQL order (status, updated_at, then id), and
            // the int status is widened to long for bindLong.
            sQLiteStatement.bindLong(1, (long)n);
            sQLiteStatement.bindLong(2, l);
            sQLiteStatement.bindLong(3, l2);
            // A single step runs the UPDATE; if no row has the id, nothing changes and no error is
            // raised here.
            sQLiteStatement.step();
        }
        finally {
            // Closing in finally releases the statement even when a bind or the step throws.
            sQLiteStatement.close();
        }
        return null;
    }
}
