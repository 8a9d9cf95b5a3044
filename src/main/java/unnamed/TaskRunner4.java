/*
 * Runs ObservableTasks.execute on a stored helper as a Runnable, dropping any Exception it throws.
 */
package unnamed;

public final class TaskRunner4 implements Runnable {
   public final ObservableHelper helper;

   public TaskRunner4(ObservableHelper helper) {
      this.helper = helper;
   }

   public final void run() {
      ObservableHelper helper = this.helper;

      try {
         ObservableTasks.execute(helper);
      } catch (Exception ignored) {
      }

   }
}
