/*
 * Runs each submitted task immediately on the calling thread, through one shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   public void execute(Runnable runnable) {
      runnable.run();
   }
}
