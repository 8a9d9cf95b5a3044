/*
 * Routes work specs down three paths. Enqueued specs whose next run time is still ahead are posted
 * as delayed runnables through the delayed-work tracker. Enqueued specs with supported constraints
 * are added to mScheduled and handed to the constraints tracker. Any other enqueued spec starts at
 * once through workManagerImpl. The constraints tracker gets this object as its callback:
 * onStringsReady starts each id it receives and onItemsReady stops each. Both schedule and cancel
 * first settle, once, whether this is the main process and do nothing if not. They also register
 * this object as an execution listener on first use, so onExecuted can drop finished specs from
 * mScheduled and refresh the tracker.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * A {@link Scheduler} implementation that schedules {@link WorkSpec}'s greedily,
 * as soon as their constraints are met.
 */
public final class GreedyScheduler implements Scheduler, StringListCallback2, ExecutionListener {

    static {
        Logger6.createTag("GreedyScheduler");
    }

    public final Context context;
    public final WorkManagerImpl workManagerImpl;
    public final ConstraintsTracker constraintsTracker;
    /**
     * Every spec still waiting on constraints; each replace call hands the tracker this whole set,
     * not just the latest batch.
     */
    public final HashSet<WorkSpec> mScheduled = new HashSet<>();


    // We track delayed work for enqueued WorkSpecs whose next run time is still ahead.
    public final DelayedWorkTracker delayedWorkTracker;

    // Guards mScheduled.
    public final Object lock;
    /**
     * Null until the first schedule or cancel call, which caches the main-process check here;
     * false makes both calls return without acting.
     */
    public Boolean mInitialized;

    // Has an ExecutionListener been registered?
    public boolean mEnabled;

    public GreedyScheduler(
            Context context,
            androidx.work.Configuration configuration,
            MainThreadExecutor mainThreadExecutor,
            WorkManagerImpl workManagerImpl) {

        this.context = context;
        this.workManagerImpl = workManagerImpl;
        this.constraintsTracker = new ConstraintsTracker(context, mainThreadExecutor, this);
        // The tracker keeps pending runnables in its runnables map keyed by spec id, so a later
        // schedule or cancel for the same id can find and remove the one already posted.
        this.delayedWorkTracker = new DelayedWorkTracker(
                this,
                configuration.e);
        this.lock = new Object();
    }

    @Override
    public final void cancel(String workSpecId) {
        if (mInitialized == null) {
            mInitialized = ProcessUtils.isMainProcess(context, workManagerImpl.configuration);
        }

        if (!mInitialized) {
            Logger6.get().warning();
            return;
        }

        if (!mEnabled) {
            // Register execution listener lazily.
            workManagerImpl.processor.addExecutionListener(this);
            mEnabled = true;
        }

        Logger6.get().debug();
        if (delayedWorkTracker != null) {
            // Removing both the map entry and the posted callback keeps a cancelled spec from
            // starting when its delay ends.
            Runnable runnable = (Runnable) delayedWorkTracker.runnables.remove(workSpecId);
            if (runnable != null) {
                delayedWorkTracker.runnableScheduler.handler.removeCallbacks(runnable);
            }
        }
        // Runs whether or not a pending delayed runnable was found.
        workManagerImpl.stopWork(workSpecId);
    }

    @Override
    public final void onItemsReady(ArrayList workSpecIds) {
        // Ids come from a raw ArrayList and are cast to String, so a non-String element throws
        // ClassCastException.
        for (Object workSpecId :
                workSpecIds) {
            Logger6.get().debug();
            workManagerImpl.stopWork((String) workSpecId);
        }
    }

    @Override
    public final void onStringsReady(List<String> workSpecIds) {
        for (String workSpecId :
                workSpecIds) {
            Logger6.get().debug();
            workManagerImpl.startWork(workSpecId, null);
        }
    }

    @Override
    public final boolean hasLimitedConcurrency() {
        return false;
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        if (mInitialized == null) {
            mInitialized = ProcessUtils.isMainProcess(context, workManagerImpl.configuration);
        }

        if (!mInitialized) {
            Logger6.get().warning();
            return;
        }

        if (!mEnabled) {
            // Register execution listener lazily.
            workManagerImpl.processor.addExecutionListener(this);
            mEnabled = true;
        }

        HashSet<WorkSpec> constrainedWorkSpecs = new HashSet<>();
        HashSet<String> constrainedWorkSpecIds = new HashSet<>();

        for (WorkSpec workSpec : workSpecs) {
            long nextRunTime = workSpec.calculateNextRunTime();
            long now = System.currentTimeMillis();
            // Specs in any state other than ENQUEUED are skipped.
            if (workSpec.state == WorkStateInfo.State.ENQUEUED) {
                if (now < nextRunTime) {
                    if (delayedWorkTracker != null) {
                        // Delayed work that will be run after a set interval
                        DefaultRunnableScheduler runnableScheduler = delayedWorkTracker.runnableScheduler;
                        HashMap runnables = delayedWorkTracker.runnables;
                        // Any runnable already posted for this id is removed first, so
                        // rescheduling one spec leaves a single pending runnable.
                        Runnable previous = (Runnable) runnables.remove(workSpec.id);
                        if (previous != null) {
                            runnableScheduler.handler.removeCallbacks(previous);
                        }
                        DelayedWorkRunnable delayedRunnable = new DelayedWorkRunnable(delayedWorkTracker, workSpec);
                        runnables.put(workSpec.id, delayedRunnable);
                        long currentTime = System.currentTimeMillis();
                        // The delay is recomputed from a fresh clock reading; for example, a next
                        // run time 60000 ms ahead posts the runnable about 60000 ms out.
                        long delay = workSpec.calculateNextRunTime() - currentTime;
                        runnableScheduler.handler.postDelayed(delayedRunnable, delay);
                    }
                } else if (workSpec.hasConstraints()) {
                    // Specs with a device-idle constraint or content URI triggers are only logged
                    // and never added to mScheduled, so this scheduler does not run them.
                    if (workSpec.constraints.requiresDeviceIdle) {
                        // Ignore requests that have an idle mode constraint.
                        Logger6 logger6 = Logger6.get();
                        workSpec.toString();
                        logger6.debug();
                    } else if (workSpec.constraints.contentUriTriggers.triggers.size() > 0) {
                        // Ignore requests that have content uri triggers.
                        Logger6 logger6 = Logger6.get();
                        workSpec.toString();
                        logger6.debug();
                    } else {
                        constrainedWorkSpecs.add(workSpec);
                        constrainedWorkSpecIds.add(workSpec.id);
                    }
                } else {
                    // Just schedule it on the ExecutorService
                    Logger6.get().debug();
                    workManagerImpl.startWork(
                            workSpec.id, null);
                }
            }
        }
        // The set is changed and handed over under lock so it cannot change mid-call with
        // onExecuted; nothing is replaced when this call brought no constrained specs.
        synchronized (lock) {
            if (!constrainedWorkSpecs.isEmpty()) {
                Logger6 logger6 = Logger6.get();
                TextUtils.join(",", constrainedWorkSpecIds);
                logger6.debug();
                // addAll keeps specs from earlier calls, so the tracker receives everything still
                // pending, not only this batch.
                mScheduled.addAll(constrainedWorkSpecs);
                constraintsTracker.replace(mScheduled);
            }
        }
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (lock) {
            for (WorkSpec workSpec : mScheduled) {
                if (workSpec.id.equals(workSpecId)) {
                    Logger6.get().debug();
                    // The break right after removal is required: going on iterating the HashSet
                    // after removing from it would throw ConcurrentModificationException.
                    mScheduled.remove(workSpec);
                    constraintsTracker.replace(mScheduled);
                    break;
                }
            }
        }
    }


}
