package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

/**
 * Base runnable for remote service calls. run skips execute when the shared dispatcher is closed;
 * otherwise it runs the subclass's execute and, if that throws, reports the error to the
 * dispatcher with the task's retry flag. onFinished runs after a skip or a failure, but not after
 * a successful execute.
 */
public abstract class ServiceCallTask implements Runnable {
   public final EventDispatcher state;
   public final long startTimeMillis;
   public final long startElapsedRealtime;
   public final boolean retryable;

   public ServiceCallTask(EventDispatcher state, boolean retryable) {
      // A null dispatcher fails at construction rather than when the task runs.
      Objects.requireNonNull(state);
      this.state = state;
      // Both clocks are read when the task is created, not when it runs, so queue time counts as
      // part of the call.
      this.startTimeMillis = System.currentTimeMillis();
      this.startElapsedRealtime = SystemClock.elapsedRealtime();
      this.retryable = retryable;
   }

   public abstract void execute() throws RemoteException;

   public void onFinished() {}

   @Override
   public final void run() {
      EventDispatcher state = this.state;
      if(state.closed) {
         this.onFinished();
      } else {
         try {
            this.execute();
         } catch (Exception e) {
            // Catches any Exception, not only RemoteException, so runtime failures from execute
            // are reported the same way.
            state.reportError(e, false, this.retryable);
            this.onFinished();
         }

      }
   }
}
