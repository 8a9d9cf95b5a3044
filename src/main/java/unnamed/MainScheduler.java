/*
 * Lazily creates and caches one main-thread executor from CameraXExecutors. It uses double-checked
 * locking on a volatile field, so callers on any thread share the same instance.
 */
package unnamed;


import java.util.concurrent.ScheduledExecutorService;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class MainScheduler {
   public static volatile ScheduledExecutorService instance;

   public static ScheduledExecutorService getScheduler() {
      // This is the fast path without a lock. Because the field is volatile, a reference published
      // inside the lock is visible here.
      if (instance != null) {
         return instance;
      } else {
         synchronized (MainScheduler.class) {
            if (instance == null) {
               instance = CameraXExecutors.mainThreadExecutor();
            }

            return instance;
         }
      }
   }
}
