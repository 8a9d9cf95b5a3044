/*
 * Wraps each task in a TrafficStatsRunnable that carries the priority, urgent flag and tag fixed
 * at construction. The wrapped task is then handed to the delegate from the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {
   public final Executor delegate;
   public final int priority;
   public final boolean urgent;
   public final int tag;

   public WrappingExecutor(Executor delegate, int priority, boolean urgent, int tag) {
      this.delegate = delegate;
      this.priority = priority;
      this.urgent = urgent;
      this.tag = tag;
   }

   @Override
   public final void execute(Runnable input) {
      boolean urgent = this.urgent;
      int tag = this.tag;
      int priority = this.priority;
      this.delegate.execute(new TrafficStatsRunnable(priority, urgent, tag, input));
   }
}
