/*
 * Receives the result of loading translation history. On success (mode 0) it counts records per
 * local calendar day and passes one date group per day to the fragment. On failure (any other
 * mode) it logs the throwable and passes an empty list. Either way the fragment gets a list to
 * show.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupFragment;
import com.pelvalix.translate.google.vo.ConversationDateGroup;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConversationGroupConsumer implements Consumer {

    public final ConversationHistoryGroupFragment fragment;
    public final int mode;

    public ConversationGroupConsumer(ConversationHistoryGroupFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                // 历史加载成功
                List<TranslationRecord> records = (List<TranslationRecord>) o;

                ArrayList<ConversationDateGroup> groups;
                // A null or empty result yields an empty group list rather than an error.
                if (records == null || records.isEmpty()) {
                    groups = new ArrayList<>();
                } else {
                    groups = new ArrayList<>();
                    // 按自然日分组
                    Map<Long, Integer> groupMap = new LinkedHashMap<>();

                    for (TranslationRecord record : records) {
                        long dayStart = getStartOfDay(record.getCreatedAt());
                        // LinkedHashMap keeps days in the order their first record appears, and
                        // records from the same day merge even when they are not adjacent; records
                        // at 09:00 and 21:30 on one day both map to that day's midnight, giving a
                        // count of 2.
                        groupMap.put(dayStart, groupMap.getOrDefault(dayStart, 0) + 1);
                    }

                    for (Map.Entry<Long, Integer> entry : groupMap.entrySet()) {
                        groups.add(new ConversationDateGroup(entry.getKey(), entry.getValue()));
                    }
                }

                fragment.showGroups(groups);
                break;
            }
            default: {
                // 历史加载失败
                Throwable e = (Throwable) o;
                Log.e("ConversationGroupConsumer", "Failed to load conversation history", e);
                fragment.showGroups(new ArrayList<>());
                break;
            }
        }
    }

    /**
     * Truncates a millisecond timestamp to midnight in the device's default time zone, so grouping
     * follows that zone; a time of 14:25:10.500 returns the same day at 00:00:00.000.
     */
    private static long getStartOfDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
