/*
 * Click listener shared by several screens: kind, fixed at construction, picks which action
 * onClick runs and what type target is cast to. Kinds 0 to 5 each call one fragment or view
 * method. Every other kind treats target as a PendingAction, which either launches the pending
 * capture or resets the capture service, and is then dismissed. A target of the wrong type for its
 * kind fails with ClassCastException only when the click arrives.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import com.mg.translation.utils.TranslationUsageManager;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.web.activity.WebActivity;

public final class ClickDispatcher9 implements View.OnClickListener {
   public final byte kind;
   public final Object target;

   public ClickDispatcher9(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            // Opens a web page with the service title string and the service URL; requireContext
            // throws if the fragment is no longer attached.
            Fragment fragment = (AboutFragment)this.target;
            WebActivity.startWebActivity(
               fragment.getContext(), fragment.requireContext().getString(R.string.welcome_service_str), WebUrls.serviceUrl()
            );
            break;
         case 1:
            BaseFloatView host = (OcrHost)this.target;
            // The clicked view bounces first, and HostActionRunnable kind 1 is handed on to run
            // after it.
            host.bounceThen(view, new HostActionRunnable(host, (byte)1));
            break;
         case 2:
            ((ImageFragment)this.target).showLanguageDialog(true, 2);
            break;
         case 3:
            ((FloatingModeMenu)this.target).handleClick(view);
            break;
         case 4:
            ((TextTranslateFragment)this.target).showLanguageDialog(false, 1);
            break;
         case 5:
            ((TranslationHistoryFragment)this.target).setFilterType(0);
            break;
         default:
            PendingAction action = (PendingAction)this.target;
            TranslationUsageManager.TranslationCheckResult limitType = action.limitType;
            CaptureServiceHelper helper = action.helper;
            // On the soft ad limit the pending capture is launched. On any other limit result the
            // capture controller is reset and the stored limit prompt cleared. A null helper skips
            // both branches, but the action is still dismissed.
            if (limitType == TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_SOFT_LIMIT) {
                if (helper != null) {
                    helper.launchPendingCapture();
                }
            } else if (helper != null) {
                UnifiedCaptureService captureService = helper.service;
                captureService.captureController.reset(captureService.getApplicationContext());
                captureService.limitPrompt = null;
            }
            action.dismiss();
      }
   }
}
