/*
 * Creates each thread with a fixed name, running the given task inside an ActiveResourcesRunnable
 * wrapper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable object) {
    return new Thread(
        new ActiveResourcesRunnable(object), "glide-active-resources");
  }
}
