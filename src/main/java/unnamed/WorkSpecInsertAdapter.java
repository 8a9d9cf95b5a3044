/*
 * Binds a WorkSpec row into an INSERT OR IGNORE statement for the WorkSpec table. The adapter is
 * created with the work database and supplies both the SQL text and the per-row binding. bind
 * fills the 25 placeholders in the same order as the column list, turning enums into integers
 * through WorkSpecConverters. It also encodes Data and content-URI triggers as blobs and writes
 * booleans as 1 or 0.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkSpec;

public final class WorkSpecInsertAdapter extends EntityInsertAdapter<WorkSpec> {
    @Override // unnamed.EntityInsertAdapter
    public final String createQuery() {
        // With OR IGNORE, SQLite skips a row that breaks a uniqueness constraint rather than
        // failing. The 25 question marks line up one-to-one with the 25 listed columns.
        return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.EntityInsertAdapter
    public final void bind(SqlStatement statement, Object item) {
        WorkSpec spec = (WorkSpec) item;
        String id = spec.id;
        // Statement indexes are 1-based, so index 1 is the id column.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        statement.bindLong(2, WorkSpecConverters.stateToInt(spec.state));
        String workerClassName = spec.workerClassName;
        if (workerClassName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, workerClassName);
        }
        String inputMergerClassName = spec.inputMergerClassName;
        if (inputMergerClassName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, inputMergerClassName);
        }
        // Input and output Data are stored as blobs; a null byte array becomes SQL NULL.
        byte[] inputBytes = Data.toByteArrayInternal(spec.input);
        if (inputBytes == null) {
            statement.bindNull(5);
        } else {
            statement.bindBlob(5, inputBytes);
        }
        byte[] outputBytes = Data.toByteArrayInternal(spec.output);
        if (outputBytes == null) {
            statement.bindNull(6);
        } else {
            statement.bindBlob(6, outputBytes);
        }
        statement.bindLong(7, spec.initialDelay);
        statement.bindLong(8, spec.intervalDuration);
        statement.bindLong(9, spec.flexDuration);
        statement.bindLong(10, spec.runAttemptCount);
        statement.bindLong(11, WorkSpecConverters.backoffPolicyToInt(spec.backoffPolicy));
        statement.bindLong(12, spec.backoffDelayDuration);
        statement.bindLong(13, spec.periodStartTime);
        statement.bindLong(14, spec.minimumRetentionDuration);
        statement.bindLong(15, spec.scheduleRequestedAt);
        // The expedited flag goes into the run_in_foreground column, as 1 for true and 0 for
        // false.
        statement.bindLong(16, spec.expedited ? 1 : 0);
        statement.bindLong(17, WorkSpecConverters.outOfQuotaPolicyToInt(spec.outOfQuotaPolicy));
        WorkConstraints constraints = spec.constraints;
        // Columns 18 through 25 all come from the constraints object.
        if (constraints != null) {
            statement.bindLong(18, WorkSpecConverters.networkTypeToInt(constraints.requiredNetworkType));
            statement.bindLong(19, constraints.requiresCharging ? 1 : 0);
            statement.bindLong(20, constraints.requiresDeviceIdle ? 1 : 0);
            statement.bindLong(21, constraints.requiresBatteryNotLow ? 1 : 0);
            statement.bindLong(22, constraints.requiresStorageNotLow ? 1 : 0);
            statement.bindLong(23, constraints.triggerContentUpdateDelay);
            statement.bindLong(24, constraints.triggerMaxContentDelay);
            // A null trigger encoding is bound as NULL; the method returns after column 25 in both
            // cases, since it is the last placeholder.
            byte[] triggerBytes = WorkSpecConverters.contentUriTriggersToByteArray(constraints.contentUriTriggers);
            if (triggerBytes == null) {
                statement.bindNull(25);
                return;
            } else {
                statement.bindBlob(25, triggerBytes);
                return;
            }
        } else {
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }
    }

    public WorkSpecInsertAdapter(WorkDatabase_Impl workDatabase_Impl) {
        super(workDatabase_Impl);
    }
}
