/*
 * A runnable that picks one of three jobs by its opcode, casting target and payload to the types
 * that job expects. Opcode 0 completes a ConstraintTrackingWorker's result future under the
 * worker's lock. Opcode 1 handles a sign-in response: it records the account accessor and scopes
 * on the failure handler, or reports a failure, and then disconnects. Every other opcode attaches
 * a connected measurement service to its host under the connector's lock. Passing a target or
 * payload of the wrong type for the opcode fails with a ClassCastException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class TaskRunnable7 implements Runnable
{
    public final byte opcode;
    public final Object target, payload;

    public TaskRunnable7(Object target, Object payload, byte opcode)
    {
        this.opcode = opcode; this.target = target; this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (opcode)
        {
        case 0:
            ConstraintTrackingWorker w = (ConstraintTrackingWorker)target;
            // Reading the flag and completing the future happen under one lock, so a stop recorded
            // by another thread is either seen here or comes after completion.
            synchronized (w.g)
            {
                boolean stopped = w.h;
                ResultFuture<ListenableWorker.a> future;
                try { future = w.i; }
                catch (Throwable ex) { throw new IllegalMonitorStateException(); }
                // A stopped worker gets a fresh result object; otherwise the future is chained to
                // the payload future.
                if (stopped) future.set(new ListenableWorker.a.b());
                else future.setFuture((ObservableFuture)payload);
            }
            return;
        case 1:
        {
            SignInCallbacks t = (SignInCallbacks)target;
            zak r = (zak)payload;
            ConnectionResult cr = r.g;
            // A nonzero code on the outer result skips straight to the failure handler in the else
            // branch below.
            if (cr.g == 0)
            {
                zay zr = r.h;
                Checks.checkNotNull(zr);
                ConnectionResult ar = zr.h;
                // Even after the outer success, a nonzero code on the inner account result is
                // logged as a failure, reported and followed by a disconnect.
                if (ar.g != 0)
                {
                    String s = String.valueOf(ar);
                    Exception e = new Exception();
                    Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                    FailureHandler fh = t.failureHandler;
                    fh.handleFailure(ar);
                    t.clientHelper.disconnect();
                    return;
                }
                FailureHandler fh = t.failureHandler;
                IBinder ib = zr.g;
                com.google.android.gms.common.internal.b bp;
                if (ib == null) bp = null;
                else
                {
                    int stubField = com.google.android.gms.common.internal.b.a.a;
                    // The standard Binder pattern: a same-process implementation is used directly,
                    // otherwise the binder is wrapped in a proxy for the accessor interface.
                    IInterface iif = ib.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (iif instanceof com.google.android.gms.common.internal.b) bp = (com.google.android.gms.common.internal.b)iif;
                    else bp = new com.google.android.gms.common.internal.c(ib, "com.google.android.gms.common.internal.IAccountAccessor");
                }
                Set sc = t.scopes;
                // Both the accessor and the scopes are needed; if either is missing, a new result
                // with code 4 is passed to the failure handler.
                if (bp == null || sc == null)
                {
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    ConnectionResult cr2 = new ConnectionResult(4, null, null);
                    fh.handleFailure(cr2);
                }
                else
                {
                    fh.accountAccessor = bp;
                    fh.scopes = sc;
                    // The remote service is requested right away only if the handler is already
                    // ready; otherwise the stored accessor and scopes wait on the handler.
                    if (fh.readyForService) fh.client.getRemoteService(bp, sc);
                }
            }
            else
            {
                FailureHandler fh = t.failureHandler;
                fh.handleFailure(cr);
            }
            // The client is disconnected after both the success and the failure path of the outer
            // result.
            t.clientHelper.disconnect();
            return;
        }
        default:
        {
            ServiceConnector sc = (ServiceConnector)target;
            synchronized (sc)
            {
                // The pending flag is cleared first, even when the host turns out to be already
                // connected and the payload is ignored.
                sc.connected = false;
                MeasurementHost mh = sc.host;
                if (!mh.isConnected())
                {
                    MeasurementLogger logger = ((AppMeasurementHost)mh.owner).logger;
                    AppMeasurementHost.checkInitialized(logger);
                    logger.info.log("Connected to service");
                    MeasurementServiceInterface svc = (MeasurementServiceInterface)payload;
                    // The service is installed on the worker thread check, then onServiceAttached
                    // runs before the queued tasks are drained.
                    mh.checkOnWorkerThread();
                    mh.service = svc;
                    mh.onServiceAttached();
                    mh.runPendingTasks();
                }
            }
            return;
        }
        }
    }
}
