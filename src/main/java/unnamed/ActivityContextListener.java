/*
 * Adapts a ComponentActivity to OnContextAvailableListener: when the callback fires, it passes the
 * activity captured at construction to a static ComponentActivity method and ignores the activity
 * argument it receives.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener
implements OnContextAvailableListener {
      public final ComponentActivity activity;

      @Override
      public final void a(ComponentActivity componentActivity) {
         ComponentActivity.h(this.activity);
      }

      public ActivityContextListener(ComponentActivity activity) {
         this.activity = activity;
      }
   }
