/*
 * Defers a three-string logEvent call to whatever thread runs this Callable. It starts the owner's
 * measurement service, checks the service's logger, then returns the logger's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final MeasurementOwner owner;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MeasurementService measurementService = this.owner.service;
        // Starts the service before reading its logger field, and the logger is checked before it
        // is used.
        measurementService.ensureStarted();
        AnalyticsEventLogger measurementLogger = measurementService.logger;
        MeasurementService.checkLogger(measurementLogger);
        return measurementLogger.logEvent(this.firstArg, this.secondArg, this.thirdArg);
    }

    public QueryCallable(MeasurementOwner owner, String firstArg, String secondArg, String thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }
}
