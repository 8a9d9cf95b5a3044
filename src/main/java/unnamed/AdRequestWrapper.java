/*
 * A final subclass with no behavior of its own: its one constructor passes all sixteen arguments
 * to the superclass constructor, unchanged and in the same order.
 */
package unnamed;

public final class AdRequestWrapper extends ads_mobile_sdk.xq {

	public AdRequestWrapper(
			SchedulerHandle backgroundExecutor,
			ads_mobile_sdk.ic0 adLoadCallback,
			ads_mobile_sdk.d54 adRequest,
			pk1 sdkCore,
			ads_mobile_sdk.x81 viewabilityInfoProvider,
			ads_mobile_sdk.um omidSettingsManager,
			ads_mobile_sdk.fy3 adPreloadManager,
			p60 gmaConfig,
			ads_mobile_sdk.a83 appOpenAdManager,
			long asyncInitTaskManager,
			int adManager,
			ads_mobile_sdk.l2 configManager,
			ads_mobile_sdk.uz googleExternalKeySignaling,
			ads_mobile_sdk.uh3 coroutineContext,
			String adInspectorRequest,
			ads_mobile_sdk.tq2 adLearnMoreRequestUrl
	) {
		// Arguments bind purely by position, so this order must match the superclass parameter
		// list; note that the tenth argument is a long and the eleventh an int.
		super(backgroundExecutor, adLoadCallback, adRequest, sdkCore, viewabilityInfoProvider, omidSettingsManager, adPreloadManager, gmaConfig, appOpenAdManager, asyncInitTaskManager, adManager, configManager, googleExternalKeySignaling, coroutineContext, adInspectorRequest, adLearnMoreRequestUrl);
	}
}
