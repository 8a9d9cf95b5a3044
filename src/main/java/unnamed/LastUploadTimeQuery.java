/*
 * Database operation that reads the last metrics upload time from the first row of the global log
 * state table and returns it in an UploadTimeRecord, together with the timestamp given at
 * construction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastUploadTimeQuery implements DatabaseOps.Operation {
    public final long timestamp;

    public LastUploadTimeQuery(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object db) {
        long timestamp = this.timestamp;
        Cursor query = ((SQLiteDatabase) db).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            query.moveToNext();
            return new UploadTimeRecord(query.getLong(0), timestamp);
        } finally {
            query.close();
        }
    }
}
