/*
 * Handles clicks on a floating alert dialog by mapping the dialog's numeric type to a callback on
 * its listener, or to the dialog's own animated dismissal. The selector picks the path: 0 for the
 * confirm button, 1 for a path with no press pulse, and any other value for the cancel button.
 * Each path reads view.listener at click time and does nothing more if it is null, so a dialog
 * without a listener at most plays the press pulse.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.AlertDialogView.AlertDialogViewListen;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.utils.TranslateUtils;

public final class AlertDialogClickListener implements android.view.View.OnClickListener {
   public final int selector;
   public final AlertDialogView view;
   public final int type;

   public AlertDialogClickListener(AlertDialogView view, int type, int selector) {
      this.selector = selector;
      this.view = view;
      this.type = type;
   }

   @Override
   public final void onClick(View v) {
      int selector = this.selector;
      int type = this.type;
      AlertDialogView view = this.view;
      switch (selector) {
         case 0:
            // The pulse plays before the listener check, so it runs even when no listener is set.
            BaseFloatView.playPressPulse(view.binding.confirmButton);
            AlertDialogViewListen listener = view.listener;
            if (listener != null) {
               // Types 7, 11 and 41 to 43 all lead to onOpenVip, type 44 reports the disagreement
               // before the dismiss animation starts, and any type not listed, for example 3,
               // falls through to retry.
               if (type == 2) {
                  listener.onContinue();
               } else if (type == 22) {
                  listener.onWatchVideo();
               } else if (type == 24) {
                  listener.onPrimaryClick();
               } else if (type == 6) {
                  listener.onTertiaryClick();
               } else if (type == 10) {
                  listener.onAutoOpen();
               } else if (type == 31) {
                  listener.onComeBackTomorrow();
               } else if (type == 4) {
                  listener.onAgree();
               } else if (type == 5) {
                  view.animateDismiss();
               } else if (type == 11) {
                  listener.onOpenVip();
               } else if (type == 30 || type == 32) {
                  listener.onSecondaryClick();
               } else if (type == 33) {
                  listener.onAutoContinue();
               } else if (type == 7) {
                  listener.onOpenVip();
               } else if (type == 41 || type == 42 || type == 43) {
                  listener.onOpenVip();
               } else if (type == 44) {
                  listener.onDisagree();
                  view.animateDismiss();
               } else if (type == 21) {
                  listener.onSubscribe();
               } else if (type == 23) {
                  listener.onBuyVip();
               } else if (type == 25 || type == 26 || type == 27 || type == 28 || type == 29) {
                  // Types 25 to 29 pass the type itself, so the listener can tell them apart.
                  listener.onTypeChanged(type);
               } else {
                  listener.retry();
               }
            }
            break;
         case 1:
            listener = view.listener;
            if (listener != null) {
               // Only type 21 is handled specially on this path; every other type just dismisses.
               if (type == 21) {
                  listener.onOpenPermission();
               } else {
                  view.animateDismiss();
               }
            }
            break;
         default:
            BaseFloatView.playPressPulse(view.binding.cancelButton);
            listener = view.listener;
            if (listener != null) {
               // From the cancel button, types 4 and 31 open settings, 10 resets usage and 21
               // opens the permission flow; all remaining types reach the dismissal logic below.
               if (type != 4 && type != 31) {
                  if (type == 10) {
                     listener.onResetUsage();
                  } else if (type == 21) {
                     listener.onOpenPermission();
                  } else {
                     // For type 7 the auto-close callback fires only when
                     // TranslateUtils.shouldAutoClose() returns true, and the dialog is still
                     // dismissed by the branch below.
                     if (type == 7 && TranslateUtils.shouldAutoClose()) {
                        listener.onAutoClose();
                     }

                     // Of the remaining types only 43 skips dismissal and calls onAutoClose
                     // instead; 44, 41, 42 and every other type dismiss.
                     if (type == 44) {
                        view.animateDismiss();
                     } else if (type != 41 && type != 42) {
                        if (type == 43) {
                           listener.onAutoClose();
                        } else {
                           view.animateDismiss();
                        }
                     } else {
                        view.animateDismiss();
                     }
                  }
               } else {
                  listener.onOpenSettings();
               }
            }
      }
   }
}
