/*
 * Carries a backend name, a next-call timestamp and session data until a lazily supplied component
 * is ready, then writes all three into it as a CacheStore entry.
 */
package unnamed;

public final class CachePutCallback implements LazyComponent.ResultCallback {
    public final String backendName;
    public final long nextCallDelayTimestampMillis;
    public final StaticSessionData sessionData;

    public CachePutCallback(String backendName, long nextCallDelayTimestampMillis, StaticSessionData sessionData) {
        this.backendName = backendName;
        this.nextCallDelayTimestampMillis = nextCallDelayTimestampMillis;
        this.sessionData = sessionData;
    }

    /**
     * The supplied component must be a CacheStore or the cast throws ClassCastException; the three
     * stored fields are passed to put unchanged.
     */
    @Override
    public final void onResult(ComponentSupplier componentSupplier) {
        ((CacheStore) componentSupplier.get()).put(this.backendName, this.nextCallDelayTimestampMillis, this.sessionData);
    }
}
