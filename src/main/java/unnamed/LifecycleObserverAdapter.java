/*
 * Forwards every lifecycle event from a source to a callback as update(false), without looking at
 * which event occurred.
 */
package unnamed;

public final class LifecycleObserverAdapter implements androidx.lifecycle.j {
   public final LifecycleHost.StateCallback callback;

   public LifecycleObserverAdapter(LifecycleHost.StateCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void b(LifecycleSource source, androidx.lifecycle.h.a event) {
      this.callback.update(false);
   }
}
