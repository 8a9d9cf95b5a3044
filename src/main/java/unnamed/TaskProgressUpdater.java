/*
 * A Kotlin Function1 that runs one UPDATE on the doc_translate_tasks table through a given
 * SQLiteConnection, writing either the progress or the status column, plus updated_at, for one
 * task_id. All values are captured at construction, the connection arrives as the invocation
 * argument, and the function returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class TaskProgressUpdater implements Function1 {
    public final int switching_field;
    public final int progress;
    public final long now;
    public final String taskId;

    /**
     * The parameter order is value, timestamp, selector, task id, which differs from the field
     * order; swapping the two ints still compiles but writes the wrong column or value.
     */
    public TaskProgressUpdater(int value, long now, int selector, String taskId) {
        this.switching_field = selector;
        this.progress = value;
        this.now = now;
        this.taskId = taskId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int selector = this.switching_field;
            String id = this.taskId;
            long updatedAt = this.now;
            int value = this.progress;
            SQLiteConnection connection = (SQLiteConnection) obj;
            switch (selector) {
                case 0:
                    // Selector 0 writes progress; every other value takes the default branch and
                    // writes the same int into status instead.
                    SQLiteStatement statement = connection.prepare("UPDATE doc_translate_tasks SET progress = ?, updated_at = ? WHERE task_id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.bindLong(2, updatedAt);
                        // A null task id is bound as SQL NULL, and task_id = NULL is never true in
                        // SQL, so no row changes.
                        if (id == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, id);
                        }
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or step()
                        // throws.
                        statement.close();
                    }
                    return null;
                default:
                    SQLiteStatement statement2 = connection.prepare("UPDATE doc_translate_tasks SET status = ?, updated_at = ? WHERE task_id = ?");
                    try {
                        statement2.bindLong(1, value);
                        statement2.bindLong(2, updatedAt);
                        if (id == null) {
                            statement2.bindNull(3);
                        } else {
                            statement2.bindText(3, id);
                        }
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return null;
            }
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged without a throws clause, since
            // Function1.invoke declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
