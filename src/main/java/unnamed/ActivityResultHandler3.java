package unnamed;

import com.pelvalix.translate.google.module.ad.AdActivity;

public final class ActivityResultHandler3 implements ResultCallback9 {
    public final AdActivity activity;

    public ActivityResultHandler3(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override
    public final void onResult(boolean z) {
        int i = AdActivity.activeCount;
        AdActivity adActivity = this.activity;
        adActivity.runOnUiThread(new AdActivityTask(adActivity, z));
    }
}
