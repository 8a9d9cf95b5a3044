/*
 * Adapts an AnalyticsEventSink to the lua base type. Each overridden call goes to the sink with
 * the same arguments, and the sink's result comes back unchanged. It adds no checks, caching or
 * state of its own, so argument rules, call order and threading are whatever the sink enforces.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends lua {
    /**
     * The only state: set once in the constructor and never null-checked, so a null sink makes
     * every forwarded call fail with a NullPointerException.
     */
    public final AnalyticsEventSink delegate;

    public AnalyticsDelegate(AnalyticsEventSink analyticsEventSink) {
        this.delegate = analyticsEventSink;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void setProperties(Bundle bundle) {
        delegate.setProperties(bundle);
    }

    @Override
    public final void beginExposure(String name) {
        delegate.beginExposure(name);
    }

    @Override
    public final void endExposure(String name) {
        delegate.endExposure(name);
    }

    @Override
    public final int getLimit(String name) {
        return delegate.getLimit(name);
    }

    @Override
    public final String getCurrentName() {
        return delegate.getCurrentName();
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        // The raw Map comes straight from the sink; its key and value types are not checked here.
        return delegate.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public final String getCurrentClass() {
        return delegate.getCurrentClass();
    }

    @Override
    public final void registerListener(AnalyticsListener listener) {
        delegate.registerListener(listener);
    }

    @Override
    public final void unregisterListener(AnalyticsListener listener) {
        delegate.unregisterListener(listener);
    }

    @Override
    public final void clearProperty(String name, String origin, Bundle params) {
        delegate.clearProperty(name, origin, params);
    }

    @Override
    public final List getProperties(String origin, String prefix) {
        // Like the Map above, the raw List is handed back without any check on its element type.
        return delegate.getProperties(origin, prefix);
    }

    @Override
    public final String getInstanceId() {
        return delegate.getInstanceId();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final long nextEventId() {
        return delegate.nextEventId();
    }
}
