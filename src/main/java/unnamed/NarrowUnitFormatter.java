/*
 * Applies the narrow unit width to an ICU localized number formatter and returns the resulting
 * settings.
 */
package unnamed;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;

public final class NarrowUnitFormatter {
    public static NumberFormatterSettings narrowUnit(LocalizedNumberFormatter fmt) {
        return fmt.unitWidth(NumberFormatter.UnitWidth.NARROW);
    }
}
