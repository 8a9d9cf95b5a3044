/*
 * Runnable that forwards both run and toString to the wrapped runnable, so it prints exactly as
 * the wrapped one does.
 */
package unnamed;

public final class RunnableDelegate implements Runnable {
   public final Runnable delegate;

   public RunnableDelegate(Runnable runnable) {
      this.delegate = runnable;
   }

   @Override
   public final void run() {
      this.delegate.run();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
