/*
 * Adds no behaviour of its own: the single constructor passes all sixteen arguments unchanged, in
 * the same order, to the ads_mobile_sdk.xq superclass, so any use of them happens there.
 */
package unnamed;

public final class BannerAdRequest extends ads_mobile_sdk.xq {
    public BannerAdRequest(SchedulerHandle schedulerHandle, ads_mobile_sdk.ic0 adComponent, final ads_mobile_sdk.d54 refreshLoader,
                    CoroutineScope scope, ads_mobile_sdk.x81 callback, ads_mobile_sdk.um adContext,
                    ads_mobile_sdk.fy3 uvVersion, BaseRequestOptions requestOptions, ads_mobile_sdk.a83 webViewSession,
                    long timeoutMillis, int maxRetry, ads_mobile_sdk.l2 configAdapter,
                    ads_mobile_sdk.uz configOptions, ads_mobile_sdk.uh3 crashInfo,
                    final String adConfigService, ads_mobile_sdk.tq2 telemetryOverrides) {
        // Argument order must match the superclass constructor exactly; timeoutMillis and maxRetry
        // are the only primitive parameters.
        super(schedulerHandle, adComponent, refreshLoader, scope, callback, adContext, uvVersion, requestOptions, webViewSession, timeoutMillis, maxRetry, configAdapter, configOptions, crashInfo, adConfigService, telemetryOverrides);
    }
}
