/*
 * Reacts to a CancellationSignal being cancelled by posting a CallbackRunnable2 for the login
 * activity onto that activity's UI thread. The follow-up therefore runs on the UI thread,
 * whichever thread calls cancel.
 */
package unnamed;

import android.app.Activity;
import android.os.CancellationSignal;

import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

public final class LoginCancelListener implements CancellationSignal.OnCancelListener {
    public final LoginActivity activity;

    public LoginCancelListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCancel() {
        int i = LoginActivity.DEFAULT_FLAG;
        Activity activity = this.activity;
        activity.runOnUiThread(new CallbackRunnable2(activity, null, 27));
    }
}
