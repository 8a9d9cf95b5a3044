/*
 * Logger that discards every message; withCause and withContext return the same instance, so
 * chained calls do nothing either.
 */
package unnamed;

public final class NoOpLogger implements LogSink, LogContext {
    @Override
    public LogContext withCause(final Throwable th) {
        return this;
    }

    @Override
    public void log(final String str, final Object[] objArr) {
    }

    @Override
    public LogContext withContext() {
        return this;
    }
}
