/*
 * Fills a Bundle with four string entries: fixed version and flavor values, a membership tier read
 * from VipStateHelper, and the current user's id taken from BaseApp.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mg.base.vo.PhoneUser;

public final class AppInfoBundler {

    public final Context context;

    public AppInfoBundler(Context context) {
        this.context = context;
    }

    public final void populateBundle(Bundle dest) {
        Context context = this.context;
        dest.putString("app_version", "3.7.6");
        dest.putString("flavor", "guangwang");
        String tier;
        try {
            // Checks run from strongest to weakest tier, so a stored permanent state wins even
            // when the other flags are also set; any Throwable from the helper falls back to free.
            if (VipStateHelper.isPermanentStored(context)) {
                tier = "vip_permanent";
            } else if (VipStateHelper.isVipStored(context)) {
                tier = "vip";
            } else if (VipStateHelper.hasVipStored(context)) {
                tier = "vip_temp";
            } else {
                tier = "free";
            }
        } catch (Throwable ignored) {
            tier = "free";
        }
        dest.putString("vip_tier", tier);

        // Stays empty when BaseApp.instance is null or has no current user, so the user_id key is
        // always written.
        String userId = "";
        BaseApp app = BaseApp.instance;
        if (app != null) {
            PhoneUser user = app.getCurrentUser();
            if (user != null) {
                userId = String.valueOf(user.getId());
            }
        }
        dest.putString("user_id", userId);
    }
}
