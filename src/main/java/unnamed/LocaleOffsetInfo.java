/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag when
 * the task initializes. The getters call checkInitialized before returning these values.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleOffsetInfo extends InitializableTask {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean shouldDefer() {
        Calendar instance = Calendar.getInstance();
        // Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET, both in milliseconds. Their
        // sum divided by 60000 gives minutes, so 3600000 plus 3600000 gives 120.
        int offset = instance.get(15) + instance.get(16);
        this.offsetMinutes = offset / 60000;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules.
        String localeTag = language.toLowerCase(locale2);
        String country = locale.getCountry().toLowerCase(locale2);
        int length = localeTag.length();
        int length2 = country.length();
        // An empty country still yields a trailing hyphen, so language "en" with no country
        // becomes "en-".
        StringBuilder sb = new StringBuilder(length2 + 1 + length);
        sb.append(localeTag);
        sb.append('-');
        sb.append(country);
        this.localeTag = sb.toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public LocaleOffsetInfo(MeasurementContext measurementContext) {
        super(measurementContext, 0);
    }
}
