/*
 * Click listener that passes the clicked view to the menu's pressThenRun, together with a
 * RunnableDispatcher wrapping the same menu and action.
 */
package unnamed;

import android.view.View;

public final class ClickHandler4 implements View.OnClickListener {
   public final FloatingModeMenu host;
   public final Runnable action;

   public ClickHandler4(FloatingModeMenu host, Runnable action) {
      this.host = host;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      this.host.pressThenRun(v, new RunnableDispatcher(this.host, this.action, (byte) 1));
   }
}
