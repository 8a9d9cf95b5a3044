/*
 * Handles a click on the usage-limit dialog, with kind choosing which set of responses applies. On
 * each click it reads the dialog's current check result and listener, calls at most one listener
 * callback chosen by kind and result, and then hides the dialog. The listener is read at click
 * time, so it may be set or replaced after construction. When it is null, no callback runs, but
 * the dialog is still hidden.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.utils.TranslationUsageManager;

public final class UsageLimitClickListener implements View.OnClickListener {
   public final UsageLimitDialogView view;
   public final int kind;

   public UsageLimitClickListener(UsageLimitDialogView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      // Every case ends by breaking out of dispatched, and the code after the switch ends by
      // breaking out of done, so every path, a null listener included, reaches hide exactly once.
      done: {
         dispatched: {
            TranslationUsageManager.TranslationCheckResult strongLimit = TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_STRONG_LIMIT;
            TranslationUsageManager.TranslationCheckResult softLimit = TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_SOFT_LIMIT;
            UsageLimitDialogView dialogView = this.view;
            UsageLimitDialogView.UsageLimitDialogListener listener;
            switch(this.kind) {
               case 0:
                  // Check results are compared by identity, which is exact for enum constants.
                  // Kind 0: a strong limit calls onContinue, and any other result, soft limit or
                  // not, calls onBuyVip.
                  if (dialogView.checkResult == strongLimit) {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onContinue();
                     }
                  } else {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onBuyVip();
                     }
                  }
                  break dispatched;
               case 1:
                  // Kind 1: a strong limit calls onBuyVip, a soft limit calls onWatchVideo, and
                  // anything else calls onDismiss.
                  if (dialogView.checkResult == strongLimit) {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onBuyVip();
                     }
                  } else if (dialogView.checkResult == softLimit) {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onWatchVideo();
                     }
                  } else {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onDismiss();
                     }
                  }
                  break dispatched;
               case 2:
                  listener = dialogView.listener;
                  if (listener != null) {
                     listener.onWatchVideo();
                  }
                  break dispatched;
               case 3:
                  if (dialogView.checkResult == softLimit) {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onWatchVideo();
                     }
                  } else {
                     listener = dialogView.listener;
                     if (listener != null) {
                        listener.onDismiss();
                     }
                  }
                  break dispatched;
            }

            // Reached only for kinds other than 0 to 3, which behave like kind 3: a soft limit
            // calls onWatchVideo and anything else calls onDismiss.
            if (dialogView.checkResult == softLimit) {
               listener = dialogView.listener;
               if (listener != null) {
                  listener.onWatchVideo();
                  break done;
               }
            } else {
               listener = dialogView.listener;
               if (listener != null) {
                  listener.onDismiss();
                  break done;
               }
            }
         }
      }

      this.view.hide();
   }
}
