/*
 * Cancels the task by removing its pending posts from the host's handler. A run already in
 * progress is not stopped.
 */
package unnamed;

/** 取消时移除已投递的任务。 */
public final class HandlerDisposable implements Disposable2 {
   public final ViewHost host;
   public final Runnable task;

   public HandlerDisposable(ViewHost host, Runnable runnable) {
      this.host = host;
      this.task = runnable;
   }

   @Override
   public final void dispose() {
      host.handler.removeCallbacks(task);
   }

}
