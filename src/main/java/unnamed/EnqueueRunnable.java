/*
 * Writes a work continuation's requests into the WorkManager database, with their dependencies,
 * tags and names, then triggers scheduling and reports the outcome on mOperation. run rejects a
 * continuation whose parent ids overlap its prerequisite ids. It then calls addToDatabase inside
 * one database transaction. Only when that call returns true does it enable RescheduleReceiver and
 * pass the configuration, database and schedulers to SchedulerScheduler. addToDatabase sets each
 * request's starting state from its prerequisites and, in the unique-name branch, from existing
 * work and the ExistingWorkPolicy; it sets the continuation's enqueued flag on every path that
 * returns.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl mWorkContinuation;
    public final StateViewModel mOperation;

    static {
        Logger3.tagWithPrefix("EnqueueRunnable");
    }

    public EnqueueRunnable(WorkContinuationImpl workContinuationImpl) {
        this.mWorkContinuation = workContinuationImpl;
        // Each runnable gets its own StateViewModel, and run reports its SUCCESS or Failure event
        // on it.
        this.mOperation = new StateViewModel();
    }

    @Override
    public final void run() {
        StateViewModel stateViewModel = this.mOperation;
        WorkContinuationImpl workContinuationImpl = this.mWorkContinuation;
        WorkManagerImpl workManagerImpl = workContinuationImpl.workManager;
        try {
            HashSet hashSet = new HashSet();
            hashSet.addAll(workContinuationImpl.mParents);
            HashSet ancestorIds = WorkContinuationImpl.prerequisitesFor(workContinuationImpl);
            // Any parent id that is also among prerequisitesFor's ids counts as a cycle; for
            // example, parents {a} with prerequisites {a, b} end in IllegalStateException.
            Iterator it = hashSet.iterator();
            boolean hasCycles = false;
            while (true) {
                if (!it.hasNext()) {
                    hashSet.removeAll(workContinuationImpl.mParents);
                    break;
                } else if (ancestorIds.contains((String) it.next())) {
                    hasCycles = true;
                    break;
                }
            }
            if (hasCycles) {
                throw new IllegalStateException("WorkContinuation has cycles (" + workContinuationImpl + ")");
            }
            BaseDatabase database = workManagerImpl.workDatabase;
            // All writes made by addToDatabase share this transaction. If it throws,
            // setTransactionSuccessful is skipped, so endTransaction in the finally block leaves
            // the changes uncommitted and the throwable reaches the catch below.
            database.beginTransaction();
            boolean needsScheduling;
            try {
                needsScheduling = addToDatabase(workContinuationImpl);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Scheduling runs only after the transaction has ended, and only when addToDatabase
            // found work to schedule.
            if (needsScheduling) {
                PackageManagerHelper.setComponentEnabled(
                        workManagerImpl.context,
                        RescheduleReceiver.class,
                        true);
                SchedulerScheduler.schedule(
                        workManagerImpl.configuration,
                        workManagerImpl.workDatabase,
                        workManagerImpl.schedulers);
            }
            stateViewModel.dispatchEvent(OperationResult.SUCCESS);
        } catch (Throwable throwable) {
            // Every Throwable, including the cycle error above, becomes a Failure event instead of
            // escaping run.
            stateViewModel.dispatchEvent(new OperationResult.State.Failure(throwable));
        }
    }

    public static boolean addToDatabase(WorkContinuationImpl workContinuationImpl) {
        HashSet prerequisites = WorkContinuationImpl.prerequisitesFor(workContinuationImpl);
        WorkManagerImpl workManagerImpl = workContinuationImpl.workManager;
        List<WorkRequestHolder> workRequests = workContinuationImpl.work;
        String[] prerequisiteIds = (String[]) prerequisites.toArray(new String[0]);
        ExistingWorkPolicy existingWorkPolicy = workContinuationImpl.existingWorkPolicy;
        long currentTimeMillis = System.currentTimeMillis();
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        boolean hasPrerequisite = prerequisiteIds != null && prerequisiteIds.length > 0;
        // These start as true, false and false, so a continuation without prerequisites counts as
        // complete. For example, one SUCCEEDED and one FAILED prerequisite give completed false
        // and failed true.
        boolean hasCompletedAllPrerequisites = true;
        boolean hasFailedPrerequisites = false;
        boolean hasCancelledPrerequisites = false;
        if (hasPrerequisite) {
            for (String prerequisiteId : prerequisiteIds) {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(prerequisiteId);
                // A prerequisite id with no stored spec logs an error, marks the continuation
                // enqueued and returns false before any request is inserted.
                if (workSpec == null) {
                    Logger3.get().error();
                    workContinuationImpl.enqueued = true;
                    return false;
                }
                WorkInfoState.State state = workSpec.state;
                hasCompletedAllPrerequisites &= state == WorkInfoState.State.SUCCEEDED;
                if (state == WorkInfoState.State.FAILED) {
                    hasFailedPrerequisites = true;
                } else if (state == WorkInfoState.State.CANCELLED) {
                    hasCancelledPrerequisites = true;
                }
            }
        }
        boolean isNameEmpty = TextUtils.isEmpty(null);
        boolean needsScheduling = false;
        // Existing work is consulted only when isNameEmpty is false and the continuation has no
        // prerequisites of its own.
        if (!isNameEmpty && !hasPrerequisite) {
            List<WorkSpec.IdAndState> existingWork = workDatabase.workSpecDao().getWorkSpecIdAndStatesForName(null);
            if (!existingWork.isEmpty()) {
                if (existingWorkPolicy != ExistingWorkPolicy.APPEND && existingWorkPolicy != ExistingWorkPolicy.APPEND_OR_REPLACE) {
                    // KEEP inserts nothing while any existing spec is ENQUEUED or RUNNING. If all
                    // existing specs are finished, KEEP falls through to replacement like the
                    // other non-append policies.
                    if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
                        for (WorkSpec.IdAndState idAndState : existingWork) {
                            WorkInfoState.State state = idAndState.state;
                            if (state == WorkInfoState.State.ENQUEUED || state == WorkInfoState.State.RUNNING) {
                                workContinuationImpl.enqueued = true;
                                return false;
                            }
                        }
                    }
                    // Replacement cancels the existing work through CancelWorkRunnable, deletes
                    // each existing spec by id, and sets needsScheduling whatever states the new
                    // requests end up with.
                    new CancelWorkRunnable(workManagerImpl, null, false).run();
                    WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                    for (WorkSpec.IdAndState idAndState : existingWork) {
                        workSpecDao.delete(idAndState.id);
                    }
                    needsScheduling = true;
                } else {
                    // Appending: the leaves of the existing chain become the new prerequisites.
                    DependencyDao dependencyDao = workDatabase.dependencyDao();
                    List newPrerequisiteIds = new ArrayList();
                    // Leaf states feed the same flags as explicit prerequisites. For example,
                    // leaves SUCCEEDED and CANCELLED make the appended requests CANCELLED under
                    // APPEND.
                    for (WorkSpec.IdAndState idAndState : existingWork) {
                        if (!dependencyDao.hasDependents(idAndState.id)) {
                            WorkInfoState.State state = idAndState.state;
                            hasCompletedAllPrerequisites &= state == WorkInfoState.State.SUCCEEDED;
                            if (state == WorkInfoState.State.FAILED) {
                                hasFailedPrerequisites = true;
                            } else if (state == WorkInfoState.State.CANCELLED) {
                                hasCancelledPrerequisites = true;
                            }
                            newPrerequisiteIds.add(idAndState.id);
                        }
                    }
                    // With APPEND_OR_REPLACE, a failed or cancelled leaf deletes every spec under
                    // the name and the new requests start with no prerequisites.
                    // hasCompletedAllPrerequisites is not reset, but hasPrerequisite becomes false
                    // below, so the flag stops mattering.
                    if (existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE
                            && (hasCancelledPrerequisites || hasFailedPrerequisites)) {
                        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                        for (WorkSpec.IdAndState idAndState : workSpecDao.getWorkSpecIdAndStatesForName(null)) {
                            workSpecDao.delete(idAndState.id);
                        }
                        newPrerequisiteIds = Collections.EMPTY_LIST;
                        hasFailedPrerequisites = false;
                        hasCancelledPrerequisites = false;
                    }
                    // prerequisiteIds is empty on this path, so toArray returns an array sized to
                    // the leaf list. Every new request then depends on those leaves.
                    prerequisiteIds = (String[]) newPrerequisiteIds.toArray(prerequisiteIds);
                    hasPrerequisite = prerequisiteIds.length > 0;
                }
            }
        }
        for (WorkRequestHolder workRequestHolder : workRequests) {
            WorkSpec workSpec = workRequestHolder.workSpec;
            UUID id = workRequestHolder.id;
            // When prerequisites are unfinished, FAILED outranks CANCELLED, which outranks
            // BLOCKED; for example, one failed and one cancelled prerequisite make every request
            // FAILED. Otherwise each request keeps the state it already has.
            if (hasPrerequisite && !hasCompletedAllPrerequisites) {
                if (hasFailedPrerequisites) {
                    workSpec.state = WorkInfoState.State.FAILED;
                } else if (hasCancelledPrerequisites) {
                    workSpec.state = WorkInfoState.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfoState.State.BLOCKED;
                }
            } else if (!workSpec.isPeriodic()) {
                workSpec.periodStartTime = currentTimeMillis;
            } else {
                workSpec.periodStartTime = 0L;
            }
            // Only requests left ENQUEUED ask for scheduling. BLOCKED, FAILED and CANCELLED
            // requests are stored without scheduling.
            if (workSpec.state == WorkInfoState.State.ENQUEUED) {
                needsScheduling = true;
            }
            workDatabase.workSpecDao().insertWorkSpec(workSpec);
            if (hasPrerequisite) {
                // One Dependency row is written per request and prerequisite pair, so two requests
                // with three prerequisites insert six rows. Requests in the same continuation do
                // not depend on each other.
                for (String prerequisiteId : prerequisiteIds) {
                    workDatabase.dependencyDao().insertDependency(new Dependency(id.toString(), prerequisiteId));
                }
            }
            Iterator tagIterator = workRequestHolder.tags.iterator();
            while (tagIterator.hasNext()) {
                workDatabase.workTagDao().insert(new WorkTag((String) tagIterator.next(), id.toString()));
            }
            if (!isNameEmpty) {
                workDatabase.workNameDao().insert(new WorkName(null, id.toString()));
            }
        }
        // This is reached only after every request is inserted, and the return value tells run
        // whether to schedule.
        workContinuationImpl.enqueued = true;
        return needsScheduling;
    }
}
