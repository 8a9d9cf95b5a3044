/*
 * Sets up the foreground notification channel and builds the notification shown with it. The
 * context is wrapped so that system services and resources come from it. createForegroundChannel
 * has to run before the notification is posted on Android 8 and later, because
 * buildForegroundNotification uses the same channelId. The manager is fetched lazily and kept in
 * the field.
 */
package com.mg.translation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;

import com.mg.translation.R;

public class NotificationUtils extends ContextWrapper {

    public NotificationManager notificationManager;
    public String channelId = "com.mg.base.FOREGROUND";

    public NotificationUtils(Context context) {
        super(context);
        // The id is derived from the package name, so a package a.b gets the channel
        // a.b.FOREGROUND.
        channelId = context.getPackageName() + ".FOREGROUND";
    }

    public final void createForegroundChannel() {
        NotificationChannel foregroundChannel = new NotificationChannel(channelId,
                "FOREGROUND", NotificationManager.IMPORTANCE_MIN);
        foregroundChannel.enableLights(true);
        foregroundChannel.setLightColor(Color.RED);
        foregroundChannel.enableVibration(false);
        foregroundChannel.setSound(null, null);
        foregroundChannel.setShowBadge(false);
        foregroundChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        notificationManager.createNotificationChannel(foregroundChannel);
    }

    public final Notification buildForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(this, channelId);
        builder.setSmallIcon(getApplicationInfo().icon);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setSmallIcon(getApplicationInfo().icon);
        builder.setContentTitle(getString(getApplicationInfo().labelRes));
        builder.setContentText(getString(R.string.screen_content_name));
        builder.setWhen(System.currentTimeMillis());
        builder.setDefaults(8);
        Notification notification = builder.build();
        // This Intent constructor sets the action to the string returned by TranslationUtils, so a
        // tap launches whatever activity answers that action.
        Intent intent = new Intent(TranslationUtils.getMainActivityClassName(getApplicationContext()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is attached after build by setting the field directly. Request code 0 makes
        // repeated calls share one PendingIntent slot.
        notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return notification;
    }

}
