/*
 * Runnable that, when run, passes the stored event logger to one of three static TTAppEventLogger
 * helpers chosen by kind at construction, so one class can carry several deferred logger tasks.
 */
package unnamed;

import com.tiktok.appevents.TTAppEventLogger;

public final class AppEventLogRunnable implements Runnable {
   public final int kind;
   public final TTAppEventLogger logger;

   public AppEventLogRunnable(TTAppEventLogger logger, int kind) {
      this.kind = kind;
      this.logger = logger;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      TTAppEventLogger logger = this.logger;
      // Only 0 and 1 are matched; any other kind, including negatives, runs helper e.
      switch(kind) {
      case 0:
         TTAppEventLogger.j(logger);
         break;
      case 1:
         TTAppEventLogger.c(logger);
         break;
      default:
         TTAppEventLogger.e(logger);
      }

   }
}
