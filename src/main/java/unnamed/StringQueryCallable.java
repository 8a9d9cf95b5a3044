/*
 * When called, checks the owner's measurement service, then runs a query on its event logger with
 * three stored strings and returns that query's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StringQueryCallable implements Callable {
    public final String key;
    public final String tag;
    public final String value;
    public final MeasurementOwner owner;

    public StringQueryCallable(MeasurementOwner measurementOwner, String str, String str2, String str3) {
        // Arguments map in order: str to key, str2 to tag and str3 to value, the order in which
        // query receives them.
        this.key = str;
        this.tag = str2;
        this.value = str3;
        this.owner = measurementOwner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService measurementService = this.owner.service;
        // Readiness is checked before eventLogger is read, and the logger goes through
        // requireInitialized before query is called on it.
        measurementService.checkReady();
        AnalyticsEventLogger analyticsEventLogger = measurementService.eventLogger;
        MeasurementService.requireInitialized(analyticsEventLogger);
        return analyticsEventLogger.query(this.key, this.tag, this.value);
    }
}
