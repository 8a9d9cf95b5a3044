package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class MainScheduler {
   public static volatile HandlerExecutorService instance;

   public static ScheduledExecutorService getScheduler() {
      if (instance != null) {
         return instance;
      } else {
         synchronized (MainScheduler.class) {
            if (instance == null) {
               instance = new HandlerExecutorService(new Handler(Looper.getMainLooper()));
            }

            return instance;
         }
      }
   }
}
