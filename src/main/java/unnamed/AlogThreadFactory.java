/*
 * Hands out threads in the default group, each named with the next counter value starting at 0.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** 创建名为 ALOG_SA_<序号> 的线程。 */
public final class AlogThreadFactory implements ThreadFactory {
   public final AtomicInteger integer = new AtomicInteger(0);
   @Override
   public final Thread newThread(final Runnable runnable) {
      // getAndIncrement gives concurrent callers distinct numbers.
      return new Thread(null, runnable, "ALOG_SA_" + integer.getAndIncrement());
   }
}
