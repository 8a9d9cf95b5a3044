/*
 * Tracks pending API results and task sources, each mapped to a Boolean, so they can be failed
 * together with one Status. An entry is failed when isDeath is true or its own flag is true. Keys
 * are held weakly, so an entry disappears once its key is otherwise unreachable.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
   public final Map results = Collections.synchronizedMap(new WeakHashMap());
   public final Map tasks = Collections.synchronizedMap(new WeakHashMap());

   public final void failAll(boolean isDeath, Status status) {
      Map results = this.results;
      HashMap resultsCopy;
      // Iterating a synchronized map requires holding its lock. Each map is therefore copied under
      // its lock, and the failure calls run on the copy without the lock held.
      synchronized(results) {
         resultsCopy = new HashMap(results);
      }

      Map tasks = this.tasks;
      HashMap tasksCopy;
      synchronized(tasks) {
         tasksCopy = new HashMap(tasks);
      }

      for(Map.Entry entry : (Set<Map.Entry>)resultsCopy.entrySet()) {
         if (isDeath || ((Boolean)entry.getValue()).booleanValue()) {
            ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
         }
      }

      for(Map.Entry entry : (Set<Map.Entry>)tasksCopy.entrySet()) {
         if (isDeath || ((Boolean)entry.getValue()).booleanValue()) {
            ((TaskCompletionSource)entry.getKey()).trySetException(new StatusException(status));
         }
      }

   }
}
