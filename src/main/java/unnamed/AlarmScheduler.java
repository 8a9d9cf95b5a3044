package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

public final class AlarmScheduler {
    public static final int DEFAULT_ID = 0;

    /**
     * Cancels an alarm.
     *
     * @param context       The application {@link Context}
     * @param alarmId       The identifier of the alarm to cancel
     * @param workSpecId    The work specification identifier
     */
    public static void cancelAlarm(Context context, int alarmId, String workSpecId) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                DelayMetIntents.create(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
        );
        if (pendingIntent != null && manager != null) {
            Logger3.get().debug();
            manager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an alarm that triggers at a {@code triggerAtTime} represented in milliseconds since
     * the epoch. The alarm triggers the service specified by {@link DelayMetIntents}.
     *
     * @param context       The application {@link Context}
     * @param workManager   The {@link WorkManagerContext} holding the database
     * @param workSpecId    The work specification identifier
     * @param triggerAtTime The time the alarm triggers at; represented in milliseconds
     *                      since the epoch
     */
    public static void setAlarm(
            Context context,
            WorkManagerContext workManager,
            String workSpecId,
            long triggerAtTime) {

        WorkDatabase database = workManager.workDatabase;
        SystemIdInfoDao systemIdInfoDao = database.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            // Cancel the alarm if one already exists for the work specification ID.
            cancelAlarm(context, systemIdInfo.systemId, workSpecId);
            int alarmId = systemIdInfo.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    alarmId,
                    DelayMetIntents.create(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            }
        } else {
            int alarmId;
            // Takes the stored next id and advances it, wrapping at Integer.MAX_VALUE.
            synchronized (IdAllocator.class) {
                database.beginTransaction();
                try {
                    Long storedId = database.preferenceDao().getLongValue("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", nextId));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            SystemIdInfo newSystemIdInfo = new SystemIdInfo(workSpecId, alarmId);
            systemIdInfoDao.insertSystemIdInfo(newSystemIdInfo);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    alarmId,
                    DelayMetIntents.create(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            }
        }
    }

    static {
        Logger3.tagWithPrefix("Alarms");
    }
}
