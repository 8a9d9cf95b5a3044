/*
 * Supplies SQL that sets one work spec's period_start_time by id; bind the start time as argument
 * 1 and the id as argument 2.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class UpdatePeriodStartStatement extends SharedSqliteStatement {
    public UpdatePeriodStartStatement(WorkDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET period_start_time=? WHERE id=?";
    }
}
