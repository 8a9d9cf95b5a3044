/*
 * On every global layout pass, hands the stored anchor view and frame container, together with the
 * ad object, to the static f1.h call. Nothing here removes the listener, so it fires on every pass
 * while it stays registered.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class NativeAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View anchorView;
   public final com.applovin.impl.f1 ad;
   public final FrameLayout container;

   public NativeAdLayoutListener(com.applovin.impl.f1 ad, View anchorView, FrameLayout container) {
      this.ad = ad;
      this.anchorView = anchorView;
      this.container = container;
   }

   public void onGlobalLayout() {
      View anchorView = this.anchorView;
      FrameLayout container = this.container;
      com.applovin.impl.f1.h(this.ad, anchorView, container);
   }
}
