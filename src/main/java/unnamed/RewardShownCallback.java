package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores the rewarded ad show time, sets the shown flag and updates the ad
 * stats once the rewarded ad reports its reward.
 */
public final class RewardShownCallback implements RewardedAdListener {
    public final Activity activity;
    public final AtomicBoolean rewardShown;

    /**
     * The flag object comes from the caller and is shared, so the caller sees it turn true once
     * the reward is shown.
     */
    public RewardShownCallback(Activity activity, AtomicBoolean rewardShownFlag) {
        this.activity = activity;
        rewardShown = rewardShownFlag;
    }

    @Override
    public final void onAdShown(RequestContext requestContext) {
        requestContext.getAmount();
        requestContext.getType();
        // The application context is used for the preference and stats singletons; the show time
        // is stored before the flag is set.
        Context context = activity.getApplicationContext();
        MmkvUtils.getInstance(context).putLong(
            System.currentTimeMillis(), "REWARDED_AD_SHOW_TIME");
        rewardShown.set(true);
        TranslationUsageManager.getInstance(context).update();
    }
}
