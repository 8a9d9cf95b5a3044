/*
 * Loads an ad for AdLoadManager in up to three attempts. After the first and second failures,
 * AnalyticsHelper.isFlagSet is checked. If it returns true, the manager is reset and told the load
 * failed; otherwise requestAd is called again. A third failure always resets the manager. A
 * success at any attempt casts the ad to LoadedAd and passes it to the owner's onAdReady.
 */
package unnamed;

import android.content.Context;

public final class AdLoadCallback4 implements AdCallback {
   public final Context context;
   public final ResultCallback9 loader;
   public final AdLoadManager owner;

   public AdLoadCallback4(AdLoadManager owner, Context context, ResultCallback9 loader) {
      this.context = context;
      this.loader = loader;
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdError2 error) {
      boolean giveUp = AnalyticsHelper.isFlagSet("", "");
      AdLoadManager manager = this.owner;
      if (giveUp) {
         // The same reset ends every failed path in this file: clear currentAd, clear isLoading,
         // then call notifyLoaded(false).
         manager.currentAd = null;
         manager.isLoading = false;
         manager.notifyLoaded(false);
         return;
      }

      Context adContext = this.context;
      ResultCallback9 adLoader = this.loader;
      // Retry the load up to two more times before giving up.
      manager.requestAd(new AdCallback() {
         @Override
         public final void onAdFailedToLoad(AdError2 retryError) {
            boolean giveUpRetry = AnalyticsHelper.isFlagSet("", "",
                  "");
            AdLoadManager retryManager = AdLoadCallback4.this.owner;
            if (giveUpRetry) {
               retryManager.currentAd = null;
               retryManager.isLoading = false;
               retryManager.notifyLoaded(false);
               return;
            }

            // Third and last attempt; if it fails, the manager is reset with no further flag
            // check.
            retryManager.requestAd(new AdCallback() {
               @Override
               public final void onAdFailedToLoad(AdError2 lastError) {
                  AdLoadManager lastManager = AdLoadCallback4.this.owner;
                  lastManager.currentAd = null;
                  lastManager.isLoading = false;
                  lastManager.notifyLoaded(false);
               }

               @Override
               public final void onAdLoaded(Object ad) {
                  AdLoadCallback4.this.owner.onAdReady((LoadedAd)ad);
               }
            });
         }

         @Override
         public final void onAdLoaded(Object ad) {
            AdLoadCallback4.this.owner.onAdReady((LoadedAd)ad);
         }
      });
   }

   @Override
   public final void onAdLoaded(Object ad) {
      this.owner.onAdReady((LoadedAd)ad);
   }
}
