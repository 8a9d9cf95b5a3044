/*
 * Returns the ordinal of ICU's 12-hour cycle enum constant.
 */
package unnamed;

import android.icu.text.DateFormat;

public final class HourCycleUtil {
    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
