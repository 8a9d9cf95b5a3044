/*
 * Observer that dispatches on a type byte; type 1 handles the PhoneUser result of a login for a
 * LoginActivity. After hiding the wait dialog it shows a failure toast for null, or logs out a
 * blocked user and shows a tips dialog. Otherwise it saves the user and posts an empty
 * NO_AD_COUNT_CHANGE event, then shows an info dialog for a new user or a success toast followed
 * by finish.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.lifecycle.Observer;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.login.DialogListener;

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
        Object object1 = this.target;
        switch (this.type)
        {
            case 1:
                LoginActivity loginActivity = (LoginActivity)object1;
                PhoneUser user = (PhoneUser)object;
                loginActivity.hideWaitDialog();
                if (user == null) {
                    loginActivity.showToast(R.string.login_common_fail);
                } else {
                    user.isBlock();
                    // Blocked status is checked before isNew, so a blocked new account is logged
                    // out rather than saved.
                    if (user.isBlock()) {
                        AccountRepository.getInstance(loginActivity.getApplicationContext()).logout();
                        loginActivity.showTipsDialog(loginActivity.getString(R.string.block_content_str), loginActivity.getString(R.string.contact_us_str), new DialogListener(loginActivity));
                    } else if (user.isNew()) {
                        // Clears the new flag before saving, so the stored user is no longer
                        // marked new.
                        user.setNew(false);
                        AccountRepository.getInstance(loginActivity.getApplicationContext()).saveUser(user, null);
                        // Posted right after saveUser on both success paths, with an empty
                        // payload.
                        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                        loginActivity.showInfoDialog(loginActivity.getString(R.string.register_successfull_get_timestr), new SwitchRunnable4(loginActivity, (byte) 4));
                    } else {
                        AccountRepository.getInstance(loginActivity.getApplicationContext()).saveUser(user, null);
                        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                        loginActivity.showToast(BasicApp.instance2.getString(R.string.login_common_successfull_str));
                        loginActivity.finish();
                    }
                }
                return;
        }
    }
}
