/*
 * Observer used at two sites, chosen by the byte selector. Selector 1 treats the target as a
 * MainActivity and the value as a String, and may show an upgrade dialog. Any other selector
 * treats the target as a BaseFragment and the value as a Boolean purchase result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import androidx.lifecycle.Lifecycle;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;

public final class SwitchObserver implements Observer {
    public final byte switching_field;
    public final Object target;

    public SwitchObserver(Object target, byte b) {
        this.switching_field = b;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                String str2 = (String) obj;
                int i = MainActivity.DEFAULT_INDEX;
                // Nothing is shown for a null value, or when the activity is finishing, destroyed
                // or below STARTED, because the dialog needs a live activity in the foreground.
                if (str2 == null || mainActivity.isFinishing() || mainActivity.isDestroyed() || !mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                // Defaults to showing the dialog, and a failure while reading the stored flag
                // keeps that default.
                boolean z = true;
                try {
                    z = MmkvUtils.getInstance(mainActivity.getApplicationContext()).getBoolean("credits_show_insufficient_dialog", true);
                } catch (Throwable unused) {
                }
                // Because && short-circuits, CreditsHelper.tryAcquireThrottle is only called when
                // the flag is true, and both must be true for the dialog to appear.
                if (z && CreditsHelper.tryAcquireThrottle()) {
                    try {
                        // Built from three string resources, with a CreditsUpgradeListener for the
                        // activity. Any throwable while building the dialog is caught, so
                        // onChanged does not throw from here.
                        DialogHelper.createDialogWithCallback(mainActivity, null, mainActivity.getString(R.string.vip_tips_str), mainActivity.getString(R.string.credits_insufficient_upgrade), mainActivity.getString(R.string.credits_insufficient_later), new CreditsUpgradeListener(mainActivity), null);
                        return;
                    } catch (Throwable th) {
                        th.getMessage();
                        return;
                    }
                }
                return;
            default:
                BaseFragment fragment = (BaseFragment) this.target;
                // A null value would throw while unboxing, and false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    fragment.showToast(R.string.buy_successfull);
                    // After the toast, the app-wide entitlementLiveData is set back to FALSE.
                    BasicApp.instance2.entitlementLiveData.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
