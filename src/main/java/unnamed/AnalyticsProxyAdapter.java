/*
 * Adapts one AnalyticsDeferredProxy to three Firebase callback interfaces: deferred-provider
 * handling, analytics event logging and breadcrumb handler registration. None of the three methods
 * has logic of its own. Each passes the stored proxy and its own arguments to a separate static
 * method on AnalyticsDeferredProxy, so all three paths reach the same proxy instance.
 */
package unnamed;

public final class AnalyticsProxyAdapter implements com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource, com.google.firebase.inject.Deferred.DeferredHandler {
    /**
     * Target shared by all three callbacks. It is set once in the constructor and never
     * reassigned, so every call lands on the same proxy.
     */
    public final com.google.firebase.crashlytics.AnalyticsDeferredProxy proxy;

    public AnalyticsProxyAdapter(com.google.firebase.crashlytics.AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(com.google.firebase.inject.Provider provider) {
        com.google.firebase.crashlytics.AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String str, android.os.Bundle bundle) {
        com.google.firebase.crashlytics.AnalyticsDeferredProxy.b(this.proxy, str, bundle);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler breadcrumbHandler) {
        com.google.firebase.crashlytics.AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }
}
