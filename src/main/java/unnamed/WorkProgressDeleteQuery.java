/*
 * Reusable Room statement on the WorkManager database that deletes the WorkProgress rows of one
 * work spec, whose id is bound to the single placeholder.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkProgressDeleteQuery extends SharedSqliteStatement {
    public WorkProgressDeleteQuery(WorkDatabase_Impl workDatabase_Impl) {
        super(workDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
