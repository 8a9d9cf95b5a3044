/*
 * Bundles three callbacks in one object whose target field means something different for each
 * interface. As an RxJava Consumer it either completes a history-clear callback after an error or
 * stores a refreshed user; as the icon callback it refreshes a start icon's tooltip; apply casts
 * target and value and returns the result of one static call. kind affects only accept.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.R;

public final class MultiActionHandler implements Consumer, CheckableImageButton.b, ResultMapper {
   public final byte kind;
   public final Object target;

   public MultiActionHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Kind 0 expects a HistoryClearCallback target and a Throwable value. Any other kind expects
      // a Context and an ApiRepository.Result. A mismatched pair throws ClassCastException.
      switch (this.kind) {
         case 0: {
            HistoryClearCallback callback = (HistoryClearCallback) this.target;
            Throwable error = (Throwable) value;
            error.getMessage();
            // The callback is signalled even though the operation failed, so the caller's
            // completion step still runs.
            callback.done();
            error.getMessage();
            return;
         }
         default: {
            Context context = (Context) this.target;
            ApiRepository.Result result = (ApiRepository.Result) value;
            // A null, unsuccessful or empty result is ignored; on success the returned PhoneUser
            // replaces the stored user, and an empty string is posted on NO_AD_COUNT_CHANGE so
            // that subscribers to that key are notified.
            if (result != null) {
               Object data = result.data;
               if (result.success && data != null) {
                  AdManager2.getInstance(context).setUser((PhoneUser) data, null);
                  LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
               }
            }
            return;
         }
      }
   }

   // Refreshes the icon's tooltip from its content description.
   @Override
   public void a() {
      // Here target must be a StartIconLayout; the tooltip is copied from the icon's current
      // content description.
      CheckableImageButton iconView = ((StartIconLayout) this.target).startIconView;
      TextInputIcons.setTooltip(iconView, iconView.getContentDescription());
   }

   @Override
   public Object apply(Object value) {
      return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.n5) value);
   }
}
