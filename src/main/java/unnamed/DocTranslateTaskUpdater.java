/*
 * Runs one SQL UPDATE that marks a document-translation task row finished when given a
 * SQLiteConnection. It binds the captured status, download URL, character count and timestamp,
 * forces progress to 100 and matches the row by task id. The statement is prepared on every call
 * and closed in finally, and invoke returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class DocTranslateTaskUpdater implements Function1
{
    public final int status;
    public final String downloadUrl;
    public final int charCount;
    public final long updatedAt;
    public final String taskId;

    /**
     * The constructor takes updatedAt, downloadUrl, status, charCount, taskId, which is not the
     * field order, so callers must follow this parameter order.
     */
    public DocTranslateTaskUpdater(final long updatedAt, final String downloadUrl, final int status, final int charCount, final String taskId) {
        this.status = status;
        this.downloadUrl = downloadUrl;
        this.charCount = charCount;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(final Object o) {
        final SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE doc_translate_tasks SET status = ?, download_url = ?, char_count = ?, progress = 100, updated_at = ? WHERE task_id = ?");
        try {
            final int status = this.status;
            final String downloadUrl = this.downloadUrl;
            final int charCount = this.charCount;
            final long updatedAt = this.updatedAt;
            final String taskId = this.taskId;
            // Bind positions 1 to 5 follow the placeholder order in the SQL; the int values are
            // widened to long for bindLong.
            statement.bindLong(1, status);
            // A null URL is bound as SQL NULL instead of text.
            if (downloadUrl == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindText(2, downloadUrl);
            }
            statement.bindLong(3, charCount);
            statement.bindLong(4, updatedAt);
            // A null taskId binds NULL, and WHERE task_id = NULL matches no row, so nothing is
            // updated.
            if (taskId == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindText(5, taskId);
            }
            // A single step executes the UPDATE, which yields no result rows.
            statement.step();
            return null;
        }
        finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
        }
    }
}
