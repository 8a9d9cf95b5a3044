/*
 * Gives every thread the same name and marks it daemon, so these threads never block JVM exit.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** 创建名为 mango-deadline 的守护线程。 */
public final class DeadlineThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable r) {
      Thread thread = new Thread(r, "mango-deadline");
      thread.setDaemon(true);
      return thread;
   }
}
