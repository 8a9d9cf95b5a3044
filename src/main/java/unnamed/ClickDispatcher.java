package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

/**
 * Click listener that dispatches on {@link #type} to one of several actions.
 */
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Chooses how target is cast on click. A target of the wrong class for its type throws
    * ClassCastException only when clicked.
    */
   public final byte type;
   public final Object target;

   public ClickDispatcher(Object obj, byte tag) {
       this.type = tag;
      this.target = obj;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.type) {
         case 0:
            ((TranslationAreaSettingView) target).pressThenRun(view, new ClickActionRunnable((TranslationAreaSettingView) target, (byte) 0));
            break;
         case 2:
            Intent intent = new Intent(((CreditsCenterFragment) target).requireContext(), VipActivity.class);
            // 记录付费墙来源
            intent.putExtra("paywall_source", "credits_center");
            ((CreditsCenterFragment) target).startActivity(intent);
            break;
         case 3: {
           TranslationResultDialog dlg = (TranslationResultDialog) target;
            CaptureOptions holder = dlg.captureHolder;
            // Nothing happens while the dialog has no capture holder.
            if (holder != null) {
               String src = dlg.sourceLang;
               String tgt = dlg.targetLang;
               // The content view's current top is passed as the vertical position for the
               // translation display.
               int y = dlg.binding.contentView.getTop();
               holder.service.hotkeyMonitor.showLanguagePanel(false, 3, src, tgt, y, true);
            }
            break;
         }
      }
   }
}
