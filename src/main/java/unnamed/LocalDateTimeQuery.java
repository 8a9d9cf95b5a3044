/*
 * A TemporalQuery that converts a temporal into a LocalDateTime; it throws DateTimeException when
 * the date or time fields are missing.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class LocalDateTimeQuery implements TemporalQuery {
    @Override // java.time.temporal.TemporalQuery
    public final Object queryFrom(TemporalAccessor temporal) {
        return LocalDateTime.from(temporal);
    }
}
