/*
 * Supplies heartbeat tokens and flushes heartbeats by running callables on the given executor as
 * Play services Tasks, but only once the device user is unlocked. HeartbeatStorage is built lazily
 * from the context and storage key, so construction creates no store. While the user is locked,
 * getToken gives an empty string and flushHeartbeats schedules nothing.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements TokenProvider, HeartbeatInfo {
   public final Executor executor;
   public final ComponentSupplier<UserAgentSource> storageProvider;
   public final LazyValue lazyStore;
   public final Set<HeartbeatConsumer> heartbeatProviders;
   public final Context context;

   public HeartbeatController(Context context, String storageKey, Set<HeartbeatConsumer> heartbeatProviders, ComponentSupplier<UserAgentSource> storageProvider, Executor executor) {
      super();
      // The store is created only on the first read of lazyStore, keeping the constructor cheap.
      LazyValue store = new LazyValue<>(() -> new HeartbeatStorage(context, storageKey));
      this.lazyStore = store;
      this.heartbeatProviders = heartbeatProviders;
      this.executor = executor;
      this.storageProvider = storageProvider;
      this.context = context;
   }

   @Override
   public final Task<String> getToken() {
      if (!UserManagerCompat.isUserUnlocked(this.context)) {
         // Returns an already-completed Task holding an empty token instead of running
         // HeartbeatCallable.
         return Tasks.forResult("");
      } else {
          HeartbeatCallable task = new HeartbeatCallable(this);
          return Tasks.call(this.executor, task);
      }
   }

   public final void flushHeartbeats() {
      // With no providers there is nothing to flush, so no task is scheduled; in every branch the
      // Task is discarded and callers get nothing back.
      if (this.heartbeatProviders.size() <= 0) {
         Tasks.forResult(null);
      } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
         Tasks.forResult(null);
      } else {
          RegisterHeartbeatTask task = new RegisterHeartbeatTask(this);
          Tasks.call(this.executor, task);
      }
   }

   public HeartbeatController() {
      // Always throws NullPointerException, so this constructor never yields an instance.
      throw null;
   }
}
