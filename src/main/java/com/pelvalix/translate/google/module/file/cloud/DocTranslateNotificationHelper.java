/*
 * Posts a notification for a document translation task that opens DocTaskListActivity when tapped.
 * Once the notification has been posted, it runs a RepositoryActionRunnable for that task on the
 * repository executor. The channel is created on every call, and notification ids and request
 * codes are derived from the task id. Any exception, including a missing notification permission,
 * is swallowed without feedback.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import unnamed.RepositoryActionRunnable;

/**
 * Translation task notification helper
 */
public class DocTranslateNotificationHelper {

    /**
     * Show a notification for the task
     *
     * @param context Context
     * @param task    Task entity
     */
    public static void showTaskNotification(Context context, DocTranslateTask task) {
        // A null task returns before any channel or notification is created.
        if (task == null) return;

        try {
            // 1. Create notification channel
            NotificationChannel channel = new NotificationChannel(
                    "doc_translate_channel",
                    "Document Translation",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(context.getString(R.string.doc_task_notification_channel_desc));
            channel.enableVibration(true);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Creating a channel with an id that already exists does not add a second channel,
                // so calling this for every task is fine.
                notificationManager.createNotificationChannel(channel);
            }

            // 2. Create PendingIntent to open the task list
            Intent intent = new Intent(context, DocTaskListActivity.class);
            // CLEAR_TOP brings an existing DocTaskListActivity to the front instead of stacking a
            // new copy above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The task id is the request code, so each task gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes one that already exists for the same task.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    (int) task.getId(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // 3. Build notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "doc_translate_channel")
                    .setSmallIcon(R.drawable.ic_cloud_translate)
                    .setContentTitle(context.getString(R.string.doc_task_notification_title))
                    .setContentText(context.getString(R.string.doc_task_notification_content, task.getFileName()))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_STATUS);

            // 4. Show notification
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            try {
                // The id is offset by 10000, so task 5 posts as 10005, and repeat calls for the
                // same task replace that notification.
                notificationManagerCompat
                        .notify((int) task.getId() + 10000, builder.build());

                // 5. Update the task record in the background
                DocTranslateTaskRepository repository = DocTranslateTaskRepository.getInstance(context);
                long taskId = task.getId();
                // Sits inside the same try as notify, so a SecurityException from notify skips
                // this repository action as well.
                repository.executor.execute(new RepositoryActionRunnable(0, taskId, repository));

            } catch (SecurityException e) {
                // No notification permission
            }

        } catch (Exception e) {
        }
    }
}
