/*
 * Dismisses the captured UnifiedDialog on any click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mg.translation.dialog.UnifiedDialog;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
   public final int selector;
   public final UnifiedDialog dialog;

   public DismissDialogClickListener(UnifiedDialog dialog, int selector) {
      this.selector = selector;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // The field is read through its Dialog supertype, since dismiss is the only call needed.
      Dialog dialog = this.dialog;
      // All five selector branches call dismiss the same way, so the selector value never changes
      // the behavior, and the clicked view is ignored.
      switch (this.selector) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         case 2:
            dialog.dismiss();
            return;
         case 3:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
      }
   }
}
