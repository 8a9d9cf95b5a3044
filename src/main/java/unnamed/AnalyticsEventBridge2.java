/*
 * Implements the analytics sink by forwarding every call to one EventDispatcher, in three styles.
 * Writes such as events, labels, tags and property changes are wrapped in task objects and handed
 * to execute without waiting. Counts, property maps, property lists and the long value are read by
 * calling the dispatcher directly. Name and id reads run a callback task that fills a per-call
 * BundleResultHolder, then block on awaitBundle with a limit and pull a String out of the returned
 * bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsEventBridge2 implements AnalyticsEventSink {
    public final EventDispatcher service;

    public AnalyticsEventBridge2(EventDispatcher eventDispatcher) {
        this.service = eventDispatcher;
    }

    @Override
    public final void postEvent(String str, String str2, Bundle bundle) {
        // Only the two names and the bundle vary per call; the two null arguments and both true
        // flags are fixed for every event posted here.
        this.service.execute(new PostEventTask(this.service, null, null, str, str2, bundle, true, true));
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        this.service.execute(new ConditionalPropertyTask(this.service, bundle));
    }

    @Override
    public final void submitLabel(String str) {
        this.service.execute(new LabelTask(this.service, str));
    }

    @Override
    public final void submitTag(String str) {
        this.service.execute(new TagTask(this.service, str));
    }

    @Override
    public final int countFor(String str) {
        return this.service.countFor(str);
    }

    @Override
    public final String getScreenName() {
        // A fresh holder per call keeps concurrent reads from sharing one result slot; the
        // callback task executed next is given this holder, and awaitBundle then waits for it for
        // at most 500.
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        this.service.execute(new ScreenNameCallback(this.service, bundleResultHolder));
        // getTypedValue extracts the value as a String from whatever bundle awaitBundle returned,
        // which is why the cast to String matches the requested class.
        return (String) BundleResultHolder.getTypedValue(String.class, bundleResultHolder.awaitBundle(500L));
    }

    @Override
    public final Map getPropertyMap(String str, String str2, boolean z) {
        return this.service.getPropertyMap(str, str2, z);
    }

    @Override
    public final String getSecondaryName() {
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        this.service.execute(new SecondaryNameCallback(this.service, bundleResultHolder));
        return (String) BundleResultHolder.getTypedValue(String.class, bundleResultHolder.awaitBundle(500L));
    }

    @Override
    public final void registerLogger(EventLogger4 eventLogger4) {
        this.service.registerLogger(eventLogger4);
    }

    @Override
    public final void unregisterLogger(EventLogger4 eventLogger4) {
        this.service.unregisterLogger(eventLogger4);
    }

    @Override
    public final void clearUserProperty(String str, String str2, Bundle bundle) {
        this.service.execute(new ClearUserPropertyCall(this.service, str, str2, bundle));
    }

    @Override
    public final List getPropertyList(String str, String str2) {
        return this.service.getPropertyList(str, str2);
    }

    @Override
    public final String fetchQuickValue() {
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        this.service.execute(new QuickValueCallback(this.service, bundleResultHolder));
        // This read waits with a limit of 50 instead of the 500 used by the other blocking reads,
        // so it gives up ten times sooner.
        return (String) BundleResultHolder.getTypedValue(String.class, bundleResultHolder.awaitBundle(50L));
    }

    @Override
    public final String fetchAppId() {
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        this.service.execute(new AppIdFetchOperation(this.service, bundleResultHolder));
        return (String) BundleResultHolder.getTypedValue(String.class, bundleResultHolder.awaitBundle(500L));
    }

    @Override
    public final long getLongValue() {
        return this.service.getLongValue();
    }
}
