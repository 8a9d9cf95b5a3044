/*
 * Forwards each lifecycle state change, with its source owner and event, to a static handler
 * chosen by the selector, together with two captured objects.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleStateForwarder implements LifecycleEventObserver {
   public final int selector;
   public final Object helper;
   public final Object provider;

   public LifecycleStateForwarder(Object helper, Object provider, int selector) {
      this.selector = selector;
      this.helper = helper;
      this.provider = provider;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      int selector = this.selector;
      Object provider = this.provider;
      Object helper = this.helper;
      // Selector 0 passes the pair as a LifecycleController and a coroutine Job to
      // LifecycleController.a. Any other value passes them as a MenuHostHelper and a MenuProvider
      // to MenuHostHelper.b. Both objects are cast on every event, so a wrong pairing fails at the
      // first event.
      switch (selector) {
         case 0:
            LifecycleController.a((LifecycleController)helper, (Job)provider, source, event);
            return;
         default:
            MenuHostHelper.b((MenuHostHelper)helper, (MenuProvider)provider, source, event);
      }
   }
}
