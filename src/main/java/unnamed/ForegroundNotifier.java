/*
 * Wraps a context to create the low-importance notification channel and to build the ongoing
 * notification that the capture service shows. createChannel has to have run before the
 * notification is posted, since the builder only names the fixed channel id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

/**
 * The ongoing notification of the capture service, with a button that stops the float ball.
 */
public final class ForegroundNotifier extends ContextWrapper {
    public final String channelId = "float_translate";
    /**
     * Looked up on the first createChannel call and kept for later calls.
     */
    public NotificationManager notificationManager;

    public ForegroundNotifier(Context context) {
        super(context);
    }

    public final void createChannel() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        // IMPORTANCE_LOW shows the notification without sound, and creating a channel that already
        // exists does not change its importance.
        NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.notification_channel_float),
                NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }

    public final Notification buildNotification() {
        // The close action sends the STOP_FLOAT action to the capture service itself rather than
        // to an activity.
        Intent stop = new Intent(this, UnifiedCaptureService.class).setAction("com.mg.translation.action.STOP_FLOAT");
        // FLAG_IMMUTABLE is required on recent Android versions, and with request code 0 a later
        // call with the same intent gets the same pending intent back.
        PendingIntent stopIntent = PendingIntent.getService(this, 0, stop, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.float_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_channel_float))
                .setOngoing(true)
                .addAction(0, getString(R.string.close), stopIntent)
                .build();
    }
}
