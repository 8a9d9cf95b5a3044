/*
 * Records once, at construction, whether AnalyticsHolder.quirks contains a SurfaceOrderQuirk.
 * Later changes to the quirks are not reflected.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderCheck {
   public final boolean hasSurfaceOrderQuirk;

   public SurfaceOrderCheck() {
      boolean present;
      if (AnalyticsHolder.quirks.get(SurfaceOrderQuirk.class) != null) {
         present = true;
      } else {
         present = false;
      }

      this.hasSurfaceOrderQuirk = present;
   }
}
