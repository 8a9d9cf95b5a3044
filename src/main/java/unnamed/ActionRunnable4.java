/*
 * Runs one of two deferred actions picked by a kind byte. Kind 1 makes sure the floating-window
 * notification channel exists under the current localized name. Kind 3 tells a result view that
 * its layout changed once its close animation has ended. Other kinds do nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public final class ActionRunnable4 implements Runnable {
    public final byte kind;
    public final Object payload;

    public ActionRunnable4(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kinds 1 and 3 have a case, so any other kind returns without acting.
        switch (this.kind) {
            case 1:
                BasicApp basicApp = (BasicApp) this.payload;
                BasicApp basicApp2 = BasicApp.instance2;
                ForegroundNotifier notificationHelper = new ForegroundNotifier(basicApp.getApplicationContext());
                NotificationManager notificationManager = notificationHelper.notificationManager;
                // The manager is fetched lazily and cached on the helper, so later uses reuse the
                // same instance.
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) notificationHelper.getSystemService("notification");
                    notificationHelper.notificationManager = notificationManager;
                }
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationHelper.channelId);
                // The channel is compared by name with the localized string, so a locale change
                // leads to createChannel being called again. A channel whose name already matches
                // is left as it is.
                if (notificationChannel == null || !notificationHelper.getString(R.string.notification_channel_float).contentEquals(notificationChannel.getName())) {
                    notificationHelper.createChannel();
                    return;
                }
                return;
            // Kind 3 is posted by FloatViewAnimatorListener.onAnimationEnd after it clears the
            // owner's closing flag.
            case 3:
                ((FloatViewAnimatorListener) this.payload).owner.onLayoutChanged();
                return;
        }
    }
}
