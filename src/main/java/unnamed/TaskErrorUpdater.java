/*
 * Updates one document translation task row over a given SQLite connection, as a Kotlin Function1
 * that returns null. It sets status to 4 and stores the error message and update time on the row
 * whose task_id matches.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class TaskErrorUpdater implements Function1 {
    public final String errorMsg;
    public final long updatedAt;
    public final String taskId;

    public TaskErrorUpdater(String errorMsg, long updatedAt, String taskId) {
        this.errorMsg = errorMsg;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object _connection) {
        long now = this.updatedAt;
        // The placeholders bind in order: error message at 1, time at 2, task id at 3.
        SQLiteStatement stmt = ((SQLiteConnection) _connection).prepare(
                "UPDATE doc_translate_tasks SET status = 4, error_msg = ?, updated_at = ? WHERE task_id = ?");
        try {
            {
                String param = this.errorMsg;
                // A null message is stored as SQL NULL. A null task id is bound the same way, and
                // since NULL never matches through =, the update then changes no rows.
                if (param == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, param);
                }
                stmt.bindLong(2, now);
            }
            {
                String param = this.taskId;
                if (param == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, param);
                }
                stmt.step();
            }
        } catch (Throwable t) {
            // The statement is closed on both the failure and the success path, and the failure is
            // rethrown unchanged after closing.
            stmt.close();
            throw t;
        }
        stmt.close();
        return null;
    }
}
