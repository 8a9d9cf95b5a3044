/*
 * LiveData observer shared by two screens; the action byte picks both the branch and the type that
 * target is cast to. Action 0 fills a credits screen's cost and reward labels from a map of
 * values. Any other action passes the received string into a login attempt.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

import java.util.Map;

public final class ObserverHandler implements Observer {
    public final byte action;
    public final Object target;

    public ObserverHandler(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {

        byte action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                CreditsCenterFragment creditsCenterFragment = (CreditsCenterFragment) target;
                Map map = (Map) obj;
                // A null binding means the fragment's views are gone, so the update is dropped.
                if (creditsCenterFragment.binding != null) {
                    // The third argument is the fallback passed for each key: 30, 5, 3 and 0 for
                    // the four costs, in that order.
                    creditsCenterFragment.binding.comicCost.valueText.setText(creditsCenterFragment.formatCreditsCost("comic_translate_page", map, 30L));
                    creditsCenterFragment.binding.aiOcrCost.valueText.setText(creditsCenterFragment.formatCreditsCost(CreditsHelper.MODULE_AI_OCR, map, 5L));
                    creditsCenterFragment.binding.aiEnhanceCost.valueText.setText(creditsCenterFragment.formatCreditsCost("ai_translate_enhance", map, 3L));
                    creditsCenterFragment.binding.standardCost.valueText.setText(creditsCenterFragment.formatCreditsCost("standard_translate", map, 0L));

                    // Rewards use fallbacks of 50, 50 and 1000. For example, a map without the
                    // invite key shows 1000 through the same format string.
                    creditsCenterFragment.binding.signInTask.rewardText.setText(creditsCenterFragment.getString(R.string.credits_earn_amount_format, Long.valueOf(CreditsCenterFragment.getLongOrDefault("grant_daily_signin", map, 50L))));
                    creditsCenterFragment.binding.videoTask.rewardText.setText(creditsCenterFragment.getString(R.string.credits_earn_amount_format, Long.valueOf(CreditsCenterFragment.getLongOrDefault("grant_rewarded_video", map, 50L))));
                    creditsCenterFragment.binding.inviteTask.rewardText.setText(creditsCenterFragment.getString(R.string.credits_earn_amount_format, Long.valueOf(CreditsCenterFragment.getLongOrDefault("grant_invite_success", map, 1000L))));
                    return;
                }
                return;
            default:
                // Every action other than 0 lands here, so obj must be a String and target a
                // LoginActivity.
                LoginActivity loginActivity = (LoginActivity) target;
                String str = (String) obj;
                int i = LoginActivity.NO_FLAGS;
                // The wait dialog is shown before performLogin so that it covers the request. The
                // received string goes in as the seventh argument, with "pending_oauth_verify" as
                // the first.
                loginActivity.showWaitDialog(true, null);
                loginActivity.performLogin("pending_oauth_verify", "", null, null, null, false, str, null, "douyin");
                return;
        }
    }
}
