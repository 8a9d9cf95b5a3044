/*
 * Reacts to an observed module name by showing a short toast with the credits consumed for that
 * module and the remaining balance. Nothing is shown unless the activity is still alive, the
 * stored preference flag is on and the consumed amount is positive. Failures while reading the
 * flag or building the toast are swallowed.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;

/**
 * 积分观察者：观察家
 */
public final class CreditsObserver implements Observer {
    public final MainActivity activity;

    public CreditsObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object s) {
        MainActivity activity = this.activity;
        String moduleName = (String) s;
        if (moduleName == null || activity.isFinishing() || activity.isDestroyed())
            return;
        boolean bShowToast;
        try {
            Context appContext = activity.getApplicationContext();
            // A missing key reads as false, and a failed read is treated the same way, so the
            // toast stays off by default.
            bShowToast = MmkvUtils.getInstance(appContext)
                    .getBoolean("credits_show_consumption_toast", false);
        } catch (Throwable th) {
            bShowToast = false;
        }
        if (!bShowToast) return;
        try {
            CreditsManager creditsManager = CreditsManager.getInstance(activity);
            long consumed = creditsManager.getEarnedFor(moduleName);
            long remainingBalance = creditsManager.currentBalance;
            if (consumed <= 0) return;
            // A balance of -1 is shown as 0. For example, consumed 5 with balance -1 gives the
            // format arguments 5 and 0.
            Toast.makeText(activity,
                    activity.getString(R.string.credits_consumption_toast_format,
                            consumed, remainingBalance == -1 ? 0 : remainingBalance),
                    Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            (t).getMessage();
        }
    }
}
