/*
 * Room insert adapter that writes WorkProgress rows. createQuery supplies the SQL, and bind fills
 * its two placeholders from one entity.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgress;

public final class WorkProgressInsertAdapter extends InsertAdapter<WorkProgress> {
    @Override // unnamed.InsertAdapter
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override // unnamed.InsertAdapter
    public final void bind(BoundStatement statement, Object entity) {
        WorkProgress workProgress = (WorkProgress) entity;
        // Placeholders are 1-based: 1 is work_spec_id and 2 is progress. A null id is stored as
        // SQL NULL.
        if (workProgress.mWorkSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workProgress.mWorkSpecId);
        }
        // The progress Data is serialized to bytes, and a null result is stored as SQL NULL.
        byte[] bArrByteArrayInternal = androidx.work.Data.toByteArrayInternal(workProgress.mProgress);
        if (bArrByteArrayInternal == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bArrByteArrayInternal);
        }
    }

    public WorkProgressInsertAdapter(WorkDatabase_Impl workDatabase_Impl) {
        super(workDatabase_Impl);
    }
}
