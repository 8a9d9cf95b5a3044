/*
 * Reacts to the outcome of an ad attempt on AdActivity, choosing a branch from the activity's mode
 * field. If the activity is finishing or destroyed, it does nothing. On failure, modes 1 and 4
 * just close the screen, and any other mode turns the reward panel into a retry state. On success,
 * mode 2 shows a rewarded ad, mode 6 credits comic-translation quota under a daily cap, and modes
 * 1 and 4 close the screen. Every other mode clears the stored translation usage count and then
 * shows the rewarded ad.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateUsageManager;
import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdActivityResultRunnable implements Runnable {
    public final AdActivity adActivity;
    public final boolean rewarded;

    public AdActivityResultRunnable(AdActivity adActivity, boolean rewarded) {
        this.adActivity = adActivity;
        this.rewarded = rewarded;
    }

    @Override
    public final void run() {
        AdActivity adActivity = this.adActivity;
        boolean rewarded = this.rewarded;
        // Returning early keeps the view updates below away from a screen that is already going
        // away.
        if (adActivity.isDestroyed() || adActivity.isFinishing()) {
            return;
        }
        int mode = adActivity.mode;
        if (!rewarded) {
            if (mode == 1 || mode == 4) {
                adActivity.finish();
                return;
            }
            // On the failure path the flag is set, the wait dialog is hidden and state is reset
            // before the warning icon and failure tip replace the panel's content.
            adActivity.rewardFailed = true;
            adActivity.hideWaitDialog();
            adActivity.resetState();
            adActivity.progressView.setVisibility(View.GONE);
            adActivity.setStatusIcon(adActivity.statusType, R.drawable.ic_info_outline, R.color.warning_v4);
            String string = adActivity.getString(R.string.add_reward_fail_tips);
            AdActivity.setRewardTitle((TextView) adActivity.findViewById(R.id.rewardTitle), string);
            TextView textView = (TextView) adActivity.findViewById(R.id.rewardDone);
            // The done button is relabelled as retry and given a new click listener, so it no
            // longer acts as a done action.
            textView.setText(R.string.retry);
            adActivity.styleButton(textView);
            textView.setOnClickListener(new MultiClickListener(adActivity, (byte) 0));
            TextView textView2 = (TextView) adActivity.findViewById(R.id.rewardSecondary);
            textView2.setVisibility(View.VISIBLE);
            // The secondary button fades in from alpha 0 to 1 over 200 ms.
            textView2.setAlpha(0.0f);
            textView2.animate().alpha(1.0f).setDuration(200L).start();
            textView2.setOnClickListener(new ClickDispatcher8(adActivity, (byte) 0));
            // The same tip text is announced so screen-reader users also hear about the failure.
            adActivity.announceView.announceForAccessibility(string);
            return;
        }
        if (mode == 2) {
            adActivity.showRewardedAd();
            return;
        }
        if (mode == 1) {
            adActivity.finish();
            return;
        }
        if (mode == 6) {
            ComicTranslateUsageManager quotaInfo = ComicTranslateUsageManager.getInstance(adActivity.getApplicationContext());
            int messageRes;
            // Locking the manager instance makes the read, the cap check and both writes one step
            // for callers that lock the same object, so two credits cannot both pass the cap from
            // the same count.
            synchronized (quotaInfo) {
                MmkvUtils store = MmkvUtils.getInstance(quotaInfo.context);
                // This runs before the daily count is read, so any reset it performs is visible to
                // the cap check.
                quotaInfo.resetDailyUsageIfNeeded();
                int dailyCount = store.getInt("comic_rewarded_daily_count", 0);
                // The cap is 10 a day: with a count of 9 the balance gains 1 and the count becomes
                // 10, and the next success only shows the limit message.
                if (dailyCount >= 10) {
                    messageRes = R.string.comic_translate_watch_ad_daily_limit;
                } else {
                    // putInt takes the value first and the key second.
                    store.putInt(store.getInt("comic_rewarded_balance", 0) + 1, "comic_rewarded_balance");
                    store.putInt(dailyCount + 1, "comic_rewarded_daily_count");
                    messageRes = R.string.comic_translate_rewarded_quota_added;
                }
            }
            Toast.makeText(adActivity.getApplicationContext(), adActivity.getString(messageRes), Toast.LENGTH_SHORT).show();
            // The change event is posted in both outcomes, so subscribers refresh even when the
            // limit was hit.
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
            adActivity.finish();
            return;
        }
        if (mode == 4) {
            adActivity.finish();
            return;
        }
        // The remaining modes, such as 0, 3 or 5, set the usage count to 0 under the manager's
        // lock, and both branches below make the same showRewardedAd call.
        TranslationUsageManager adStatsTracker = TranslationUsageManager.getInstance(adActivity.getApplicationContext());
        synchronized (adStatsTracker) {
            MmkvUtils.getInstance(adStatsTracker.appContext).putInt(0, "translation_usage_count");
        }
        if (adActivity.mode != 5) {
            adActivity.showRewardedAd();
        } else {
            adActivity.showRewardedAd();
        }
    }
}
