/*
 * Adapts a stored handler to the platform back-invoked callback, casting it by selector: 0 expects
 * a MaterialBackHandler, 1 a Kotlin Function0 and any other value a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
   public final int selector;
   public final Object handler;

   public BackInvokedDispatcher(Object handler, int selector) {
      this.selector = selector;
      this.handler = handler;
   }

   @Override
   public final void onBackInvoked() {
      int selector = this.selector;
      Object handler = this.handler;
      // A handler of the wrong type for its selector fails with ClassCastException only when back
      // is invoked, not at construction.
      switch (selector) {
         case 0:
            ((MaterialBackHandler)handler).handleBackInvoked();
            return;
         case 1:
            ((Function0)handler).invoke();
            return;
         default:
            ((Runnable)handler).run();
      }
   }
}
