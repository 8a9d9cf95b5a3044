/*
 * Tracks a check-in streak of at most seven days in MMKV under three keys: last check-in date,
 * streak count, and the date a full cycle finished. getCheckInState derives today's streak without
 * writing. It resets the streak when the last check-in was not yesterday, or when yesterday
 * completed a cycle. checkIn builds on that state and stores the new date and cycle values. Dates
 * are yyyy-MM-dd strings taken from server time when it is positive, else from
 * BaseUtils.getCurrentDate.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CheckInManager {
    private static final String KEY_STREAK = "check_in_streak";
    private static final String KEY_LAST_DATE = "check_in_last_date";
    private static final String KEY_CYCLE_COMPLETE_DATE = "check_in_cycle_complete_date";

    public static final class CheckInState {
        public final int streak;
        public final boolean checkedInToday;
        public CheckInState(int streak, boolean checkedInToday) {
            this.streak = streak;
            this.checkedInToday = checkedInToday;
        }
    }

    public static final class CheckInResult {
        public final int streak;
        public CheckInResult(int streak) {
            this.streak = streak;
        }
    }

    /**
     * 只读读取签到状态，不修改存储。
     * streak   ：当前连续天数
     * checkedInToday ：今天是否已签到
     */
    public static CheckInState getCheckInState(Context context) {
        MmkvUtils prefs = MmkvUtils.getInstance(context.getApplicationContext());
        // 优先使用服务器时间，确保日期判断正确
        String todayStr;
        long serverTime = ServerUtil.getServerTimeMillis();
        if (serverTime > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The Long is formatted as epoch millis in the device's default time zone, so the day
            // boundary follows local time even with server time.
            todayStr = sdf.format(serverTime);
        } else {
            todayStr = BaseUtils.getCurrentDate();
        }
        String lastDate = prefs.getString(KEY_LAST_DATE, "");
        String cycleCompleteDate = prefs.getString(KEY_CYCLE_COMPLETE_DATE, "");
        // Clamps the stored value to 0..7, so a stored 12 reads as 7 and a negative value as 0.
        int streak = Math.max(0, Math.min(7, prefs.getInt(KEY_STREAK, 0)));
        boolean checkedInToday = todayStr.equals(lastDate);
        if (!checkedInToday) {
            // Missing the day after lastDate breaks the streak. If lastDate was yesterday and
            // completed a seven-day cycle, the streak also restarts at 0, so the next check-in is
            // day 1.
            if (!isConsecutiveDay(lastDate, todayStr)) {
                streak = 0;
            } else if (streak >= 7 && lastDate.equals(cycleCompleteDate)) {
                streak = 0;
            }
        }
        return new CheckInState(streak, checkedInToday);
    }

    /**
     * Records today's check-in (GUESS: the writer of the keys getCheckInState reads): the streak
     * getCheckInState shows grows by one, and the seventh day completes the cycle, so the next
     * check-in starts a new one. A second call on the same day changes nothing.
     */
    public static CheckInResult checkIn(Context context) {
        CheckInState state = getCheckInState(context);
        if (state.checkedInToday) {
            return new CheckInResult(state.streak);
        }
        long serverTime = ServerUtil.getServerTimeMillis();
        String todayStr = serverTime > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(serverTime) : BaseUtils.getCurrentDate();
        // Capped at 7. After a completed cycle, getCheckInState already reported 0, so the next
        // check-in becomes 1 rather than 8.
        int streak = Math.min(7, state.streak + 1);
        MmkvUtils prefs = MmkvUtils.getInstance(context.getApplicationContext());
        prefs.putString(KEY_LAST_DATE, todayStr);
        prefs.putInt(streak, KEY_STREAK);
        // The date is stored only when this check-in reached 7 and cleared otherwise, so the cycle
        // reset applies only to the day right after a completed cycle.
        prefs.putString(KEY_CYCLE_COMPLETE_DATE, streak >= 7 ? todayStr : "");
        return new CheckInResult(streak);
    }

    /**
     * 判断 lastDate 与 todayStr 是否是连续两天。
     */
    public static boolean isConsecutiveDay(String lastDate, String todayStr) {
        // True only when todayStr is exactly the calendar day after lastDate. Empty or unparsable
        // dates give false, as do dates that parse to the epoch or earlier.
        if (TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(todayStr)) return false;
        long lastTime = -1;
        if (!TextUtils.isEmpty(lastDate)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Strict parsing rejects values such as month 13 instead of rolling them into the
                // next year.
                sdf.setLenient(false);
                Date date = sdf.parse(lastDate);
                if (date != null) {
                    lastTime = date.getTime();
                }
            } catch (Exception ignore) {
            }
        }
        if (lastTime <= 0) return false;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(lastTime);
        // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of December is
        // followed by the first of January.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        String nextDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(cal.getTimeInMillis()));
        return todayStr.equals(nextDay);
    }

}
