/*
 * Relays an ad-load result to the AdActivity by posting an AdActivityTask carrying the flag
 * through runOnUiThread, so that the task runs on the activity's UI thread.
 */
package unnamed;

import com.pelvalix.translate.google.ad.LoadAdListener;
import com.pelvalix.translate.google.module.ad.AdActivity;

public final class ActivityResultHandler3 implements LoadAdListener {
    public final AdActivity activity;

    public ActivityResultHandler3(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override
    public final void onResult(boolean z) {
        AdActivity adActivity = this.activity;
        adActivity.runOnUiThread(new AdActivityTask(adActivity, z));
    }
}
