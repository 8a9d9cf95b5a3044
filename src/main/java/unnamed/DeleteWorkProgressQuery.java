/*
 * Reusable statement for the work database that removes every row of the WorkProgress table each
 * time it runs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DeleteWorkProgressQuery extends SharedSqliteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM WorkProgress";
  }

  public DeleteWorkProgressQuery(WorkDatabase_Impl database) {
    super(database);
  }
}
