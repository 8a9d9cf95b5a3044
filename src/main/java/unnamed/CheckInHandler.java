/*
 * Handles a check-in status response. It uses the data only when the call succeeded, works out the
 * day before the server's today, and stores a clamped streak and dates. It then asks the owning
 * TaskFragment to refresh its check-in UI. The owner and payload fields must hold a TaskFragment
 * and a Context, since accept casts them.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.pelvalix.translate.google.api.dto.CheckInStatusResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public final class CheckInHandler implements Consumer {
    public final Object owner;
    public final Object payload;

    public CheckInHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object response) {
        TaskFragment fragment = (TaskFragment) this.owner;
        Context context = (Context) this.payload;
        ApiRepository.Result result = (ApiRepository.Result) response;

        CheckInStatusResponse data = (result != null && result.success)
                ? (CheckInStatusResponse) result.data
                : null;

        // A failed call or missing data returns here, before the UI refresh.
        if (data == null) return;

        String today = data.getToday();
        boolean checkedInToday = data.isCheckedInToday();
        int streak = data.getStreak();

        String yesterday = null;
        // Only a ten-character date is parsed. A parse failure leaves yesterday null, so nothing
        // is stored, but the UI is still refreshed.
        if (today != null && today.length() == 10) {
            try {
                DateFormat dateFormat = AppUtils2.newDateFormat();
                Calendar calendar = Calendar.getInstance(dateFormat.getTimeZone(), Locale.US);
                calendar.setTime(dateFormat.parse(today));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                yesterday = dateFormat.format(calendar.getTime());
            } catch (ParseException ignored) {}
        }

        if (yesterday != null) {
            MmkvUtils prefs = MmkvUtils.getInstance(context.getApplicationContext());
            // The streak is clamped to 0..7; for example 9 becomes 7 and -2 becomes 0.
            streak = Math.max(0, Math.min(7, streak));

            // A checked-in day stores a streak of at least 1, and a streak of 7 records today as
            // the cycle completion date. putInt takes the value before the key.
            if (checkedInToday) {
                prefs.putString("check_in_last_date", today);
                prefs.putInt(Math.max(1, streak), "check_in_streak");
                prefs.putString("check_in_cycle_complete_date", streak >= 7 ? today : "");
            } else {
                // Without today's check-in, the last date becomes yesterday only if a streak
                // remains, and the streak is capped at 6, so 7 is stored as 6.
                prefs.putString("check_in_last_date", streak > 0 ? yesterday : "");
                prefs.putInt(Math.min(streak, 6), "check_in_streak");
                prefs.putString("check_in_cycle_complete_date", "");
            }
        }

        fragment.updateCheckInUi();
    }
}
