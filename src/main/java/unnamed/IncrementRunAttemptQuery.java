/*
 * Reusable statement on the WorkManager database that adds one to the run attempt count of the
 * work spec whose id is bound to the placeholder.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class IncrementRunAttemptQuery extends SharedSqliteStatement {
    @Override // unnamed.SharedSqliteStatement
    public final String createQuery() {
        return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
    }

    public IncrementRunAttemptQuery(WorkDatabase_Impl workDatabase_Impl) {
        super(workDatabase_Impl);
    }
}
