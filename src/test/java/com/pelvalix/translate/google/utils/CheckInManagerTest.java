/*
 * Checks the daily check-in streak through the preferences store it reads. Each case seeds the
 * last check-in date, the streak and the date a cycle completed, then checks in once; the result
 * must match the stored state and stay the same after a second check-in that day. A second case
 * moves the synced server time a day back and then to now under an Arabic default locale, so
 * yesterday's written date must read back as yesterday.
 */
package com.pelvalix.translate.google.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import com.mg.base.MmkvUtils;

import java.time.LocalDate;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in streak: one more after yesterday's, a new start after a gap or a full week. */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {

    @After
    public void forgetTheStore() {
        // Robolectric gives each test a new Application, so dropping the instance makes the next
        // getInstance build a store for that one.
        MmkvUtils.instance = null; // it holds this test's Application
    }

    private static int checkInAfter(String lastDate, int streak, String cycleCompleteDate) {
        Context context = RuntimeEnvironment.getApplication();
        MmkvUtils prefs = MmkvUtils.getInstance(context);
        prefs.putString("check_in_last_date", lastDate);
        // putInt takes the value before the key.
        prefs.putInt(streak, "check_in_streak");
        prefs.putString("check_in_cycle_complete_date", cycleCompleteDate);
        int checkedIn = CheckInManager.checkIn(context).streak;
        CheckInManager.CheckInState state = CheckInManager.getCheckInState(context);
        assertTrue(state.checkedInToday);
        assertEquals(checkedIn, state.streak);
        assertEquals(checkedIn, CheckInManager.checkIn(context).streak); // a second check-in today changes nothing
        return checkedIn;
    }

    @Test
    public void theStreakGrowsDayByDayAndStartsAgainAfterAGapOrAFullWeek() {
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Worked cases: no earlier check-in starts at 1; yesterday's 3 or 6 grows to 4 or 7; a
        // last date two days back resets 5 to 1; a cycle completed yesterday resets even a streak
        // of 7 to 1.
        assertEquals(1, checkInAfter("", 0, ""));
        assertEquals(4, checkInAfter(yesterday, 3, ""));
        assertEquals(7, checkInAfter(yesterday, 6, ""));
        assertEquals(1, checkInAfter(LocalDate.now().minusDays(2).toString(), 5, ""));
        assertEquals(1, checkInAfter(yesterday, 7, yesterday));
    }

    @Test
    public void onAnArabicDeviceYesterdaysCheckInCarriesTheStreakOn() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar")); // formats digits as ٠١٢…
        try {
            Context context = RuntimeEnvironment.getApplication();
            ServerUtil.timeSynced = true;
            ServerUtil.elapsedRealtimeBase = SystemClock.elapsedRealtime();
            ServerUtil.serverTimeBase = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
            assertEquals(1, checkInAfter("", 0, "")); // yesterday
            ServerUtil.serverTimeBase = System.currentTimeMillis();
            assertEquals(2, CheckInManager.checkIn(context).streak); // today
        } finally {
            Locale.setDefault(locale);
            ServerUtil.timeSynced = false;
        }
    }
}
