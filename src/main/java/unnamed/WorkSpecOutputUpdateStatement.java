/*
 * A reusable update statement that sets the output column of one workspec row; the first bound
 * argument is the output and the second is the id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkSpecOutputUpdateStatement extends SharedSqliteStatement {
    public WorkSpecOutputUpdateStatement(WorkDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET output=? WHERE id=?";
    }
}
