/*
 * Runnable that does one of two jobs, chosen by kind, which the constructor used sets. For a
 * ConstraintTrackingWorker it resolves the class name argument, stores a created delegate in the
 * worker's j field, loads the WorkSpec and checks its constraints. It then either starts the
 * delegate or hands a result object to the worker's i.h. For SignInCallbacks it only reports a
 * connection failure to the failure handler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class ConstraintTrackingTask implements Runnable {
    public final byte kind;
    public final Object target;

    public ConstraintTrackingTask(ConstraintTrackingWorker constraintTrackingWorker) {
        this.kind = (byte) 0;
        this.target = constraintTrackingWorker;
    }

    public ConstraintTrackingTask(SignInCallbacks signInCallbacks) {
        this.kind = (byte) 1;
        // A null callbacks object fails here at construction rather than later in run.
        Objects.requireNonNull(signInCallbacks);
        this.target = signInCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        String className = null;
        switch (kind) {
            case 0: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Object obj = constraintTrackingWorker.b_3.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // A missing key or a non-string value both leave className null, which the empty
                // check below treats like an empty name.
                if (obj instanceof String) {
                    className = (String) obj;
                }
                if (TextUtils.isEmpty(className)) {
                    Logger3 logger = Logger3.get();
                    int tag = ConstraintTrackingWorker.k;
                    logger.error();
                    constraintTrackingWorker.i.h(new ListenableWorker.a.a_2());
                } else if ((constraintTrackingWorker.j = constraintTrackingWorker.b_3.d.a(constraintTrackingWorker.a_4, className, constraintTrackingWorker.f)) == null) {
                    Logger3 logger = Logger3.get();
                    int tag = ConstraintTrackingWorker.k;
                    logger.debug();
                    constraintTrackingWorker.i.h(new ListenableWorker.a.a_2());
                } else {
                    // The WorkSpec is looked up by the string form of b_3.a, the same key later
                    // passed to allConstraintsMet; no WorkSpec yields the a_2 result.
                    WorkSpec workSpec = WorkRuntime.getInstance(constraintTrackingWorker.a_4).database.workSpecDao().getWorkSpec(constraintTrackingWorker.b_3.a.toString());
                    if (workSpec == null) {
                        constraintTrackingWorker.i.h(new ListenableWorker.a.a_2());
                    } else {
                        Context context = constraintTrackingWorker.a_4;
                        ConstraintsChecker checker = new ConstraintsChecker(context, WorkRuntime.getInstance(context).taskExecutor, constraintTrackingWorker);
                        // The checker receives only this WorkSpec, wrapped in a one-element list.
                        checker.track((Collection) Collections.singletonList(workSpec));
                        if (checker.allConstraintsMet(constraintTrackingWorker.b_3.a.toString())) {
                            Logger3 logger = Logger3.get();
                            int tag = ConstraintTrackingWorker.k;
                            logger.debug();
                            try {
                                WorkFuture future = constraintTrackingWorker.j.d();
                                // TaskRunnable7 is registered as a listener on the future, with
                                // b_3.c as its executor.
                                future.addListener(new TaskRunnable7(constraintTrackingWorker, future, (byte) 0), constraintTrackingWorker.b_3.c);
                            } catch (Throwable e) {
                                Throwable[] errors = {e};
                                Logger3 errorLogger = Logger3.get();
                                int errorTag = ConstraintTrackingWorker.k;
                                errorLogger.debugError(errors);
                                Object lock = constraintTrackingWorker.g;
                                // h is read while holding g; true yields the b result and false
                                // the a_2 result.
                                synchronized (lock) {
                                    // Constraints changed while starting: retry instead of failing
                                    if (constraintTrackingWorker.h) {
                                        Logger3.get().debug();
                                        constraintTrackingWorker.i.h(new ListenableWorker.a.b());
                                    } else {
                                        constraintTrackingWorker.i.h(new ListenableWorker.a.a_2());
                                    }
                                }
                            }
                        } else {
                            Logger3 logger = Logger3.get();
                            int tag = ConstraintTrackingWorker.k;
                            logger.debug();
                            // Unmet constraints yield the b result rather than a_2.
                            constraintTrackingWorker.i.h(new ListenableWorker.a.b());
                        }
                    }
                }
                return;
            }
            default: {
                // Any kind other than 0, which here comes from the SignInCallbacks constructor,
                // builds a ConnectionResult with status 4 and no intent or message.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((SignInCallbacks) this.target).failureHandler.onConnectionFailed(connectionResult);
                return;
            }
        }
    }
}
