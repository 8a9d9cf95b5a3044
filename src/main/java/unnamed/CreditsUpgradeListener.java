/*
 * Ties the dialog's button to an activity launch. The MainActivity it holds both builds the intent
 * and starts it.
 */
package unnamed;

import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

/**
 * Upgrade button of the "credits insufficient" dialog: opens the VIP page.
 */
public final class CreditsUpgradeListener implements UnifiedDialog.OnClickListener {
    public final MainActivity activity;

    public CreditsUpgradeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        // The credits_insufficient string is passed to VipActivity.createIntent as the place the
        // user came from.
        activity.startActivity(VipActivity.createIntent(activity, "credits_insufficient"));
    }
}
