package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.common.BaseAdAssetViewContainer;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.login.DialogListener;

import java.util.List;

public final class LoginObserver implements Observer
{
    public final byte type;
    public final Object target;
    public LoginObserver(Object object, byte type)
    {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object)
    {
        byte b = this.type;
        Object object1 = this.target;
        switch (b)
        {
            case 0:
                BatchTranslationCallback batchCallback = (BatchTranslationCallback)object1;
                List texts = (List)object;
                batchCallback.texts = texts;
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity)object1;
                PhoneUser user = (PhoneUser)object;
                int g = LoginActivity.classInit;
                loginActivity.hideWaitDialog();
                if (user == null) {
                    loginActivity.showToast(R.string.login_common_fail);
                } else {
                    user.isBlock();
                    if (user.isBlock()) {
                        UserManager.getInstance(loginActivity.getApplicationContext()).clearUser();
                        loginActivity.showTipsDialog(loginActivity.getString(R.string.block_content_str), loginActivity.getString(R.string.contact_us_str), new DialogListener(loginActivity));
                    } else if (user.isNew()) {
                        user.setNew(false);
                        UserManager.getInstance(loginActivity.getApplicationContext()).saveUser(user, null);
                        PermissionFragment.notifyLogin(loginActivity);
                        loginActivity.showInfoDialog(loginActivity.getString(R.string.register_successfull_get_timestr), new SwitchRunnable4(loginActivity, (byte) 4));
                    } else {
                        UserManager.getInstance(loginActivity.getApplicationContext()).saveUser(user, null);
                        PermissionFragment.notifyLogin(loginActivity);
                        loginActivity.showToast(BasicApp.instance2.getString(R.string.login_common_successfull_str));
                        loginActivity.finish();
                    }
                }
                return;
            default:
                ComicTranslateFragment fragment = (ComicTranslateFragment)object1;
                String str = (String)object;
                if (fragment.isAdded() && fragment.getContext() != null && VipStateHelper.isVip(fragment.requireContext())) {
                    try {
                        BaseScreenBinding binding = fragment.binding;
                        if (binding != null) {
                            ViewGroup container = binding.adContainer;
                            if (container != null) {
                                container.removeAllViews();
                                fragment.binding.adContainer.setVisibility(View.GONE);
                            }
                        }

                        BaseAdAssetViewContainer assetView = fragment.adAssetView;
                        if (assetView != null) {
                            assetView.b();
                            fragment.adAssetView = null;
                        }

                        NativeAdHandle ad = fragment.nativeAd;
                        if (ad != null) {
                            ((ads_mobile_sdk.oq) ad).destroy();
                            fragment.nativeAd = null;
                        }
                    } catch (Exception e) {
                    }

                }
        }
    }
}
