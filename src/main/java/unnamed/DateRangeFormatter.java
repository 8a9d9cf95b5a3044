/*
 * Turns an optional start time and end time in milliseconds into a pair of display strings. A
 * missing side stays null. A lone date is formatted by comparing its year with the current year.
 * For a full range, the formatter is chosen by whether both dates share a year and whether that
 * year is the current one. All formatting goes through CalendarUtils date formats in the default
 * locale.
 */
package unnamed;

import androidx.core.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter {
    public static Pair<String, String> formatRange(Long start, Long end) {
        Pair<String, String> result;
        if(start == null && end == null) {
            result = Pair.create(null, null);
        }
        else if(start == null) {
            result = Pair.create(null, DateRangeFormatter.formatDate(end.longValue()));
        }
        else if(end == null) {
            result = Pair.create(DateRangeFormatter.formatDate(start.longValue()), null);
        }
        else {
            Calendar today = CalendarUtils.getTodayCalendar();
            Calendar startCalendar = CalendarUtils.createCalendar(null);
            startCalendar.setTimeInMillis(start.longValue());
            Calendar endCalendar = CalendarUtils.createCalendar(null);
            endCalendar.setTimeInMillis(end.longValue());
            // Calendar field 1 is YEAR. If both dates fall in the current year, both use
            // formatMonthDay. If both fall in another shared year, start uses formatMonthDay and
            // end uses formatFullDate. If the years differ, both use formatFullDate.
            if(startCalendar.get(1) == endCalendar.get(1)) {
                if(startCalendar.get(1) == today.get(1)) {
                    Locale locale = Locale.getDefault();
                    return Pair.create(DateRangeFormatter.formatMonthDay(start.longValue(), locale), DateRangeFormatter.formatMonthDay(end.longValue(), Locale.getDefault()));
                }

                return Pair.create(DateRangeFormatter.formatMonthDay(start.longValue(), Locale.getDefault()), DateRangeFormatter.formatFullDate(end.longValue(), Locale.getDefault()));
            }

            return Pair.create(DateRangeFormatter.formatFullDate(start.longValue(), Locale.getDefault()), DateRangeFormatter.formatFullDate(end.longValue(), Locale.getDefault()));
        }

        return result;
    }

    /**
     * Uses formatMonthDay when millis falls in the same calendar year as today, and formatFullDate
     * otherwise.
     */
    public static String formatDate(long millis) {
        Calendar today = CalendarUtils.getTodayCalendar();
        Calendar calendar = CalendarUtils.createCalendar(null);
        calendar.setTimeInMillis(millis);
        if(today.get(1) == calendar.get(1)) {
            Locale locale = Locale.getDefault();
            return DateRangeFormatter.formatMonthDay(millis, locale);
        }

        Locale locale = Locale.getDefault();
        return DateRangeFormatter.formatFullDate(millis, locale);
    }

    public static String formatMonthDay(long millis, Locale locale) {
        return CalendarUtils.getDateFormat("", locale).format(new Date(millis));
    }

    public static String formatFullDate(long millis, Locale locale) {
        return CalendarUtils.getDateFormat("", locale).format(new Date(millis));
    }
}
