/*
 * Routes a click on the about screen to one of three destinations, chosen by the mode given at
 * construction, so one class can serve several buttons with one listener instance per button. The
 * fragment is read on each click, so the listener must only fire while the fragment is attached,
 * because requireContext throws IllegalStateException otherwise.
 */
package unnamed;

import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.setting.about.AboutFragment;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.web.activity.WebActivity;

public final class AboutFragmentClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int mode;

    public AboutFragmentClickListener(AboutFragment aboutFragment, int i) {
        this.mode = i;
        this.fragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        int i = this.mode;
        AboutFragment aboutFragment = this.fragment;
        switch (i) {
            case 0:
                // Mode 0 outside the Chinese region goes to the shared support helper. Inside that
                // region it opens the in-app web page at a fixed address, with a localized title.
                if (!BaseUtils.isChineseRegion(aboutFragment.requireContext())) {
                    Utils.contactSupport(aboutFragment.requireContext());
                    return;
                } else {
                    WebActivity.startWebActivity(aboutFragment.requireContext(), aboutFragment.requireContext().getString(R.string.vip_new_kefu_str), "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                    return;
                }
            case 1:
                // Mode 1 opens the payment agreement. Any other mode, including negatives, falls
                // through to the privacy policy below.
                WebActivity.startWebActivity(aboutFragment.getContext(), aboutFragment.requireContext().getString(com.pelvalix.translate.google.R.string.welcome_service_str), CommParams.getPaymentAgreementUrl());
                return;
            default:
                WebActivity.startWebActivity(aboutFragment.getContext(), aboutFragment.requireContext().getString(com.pelvalix.translate.google.R.string.welcome_privacy_str), CommParams.getPrivacyPolicyUrl());
                return;
        }
    }
}
