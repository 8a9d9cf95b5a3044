/*
 * Declares an app-open ad handle that accepts fullscreen event callbacks and can be shown on an
 * Activity, plus a static loadAd that assembles a loader for the APP_OPEN format. loadAd feeds the
 * request, the format and a false flag into a graph of wrapper objects built from fields of the
 * object returned by z01.a(). It takes the resulting q03 and passes it, together with the
 * listener, inside an xk to the object obtained from E3. The two getClass calls at the start only
 * force their receivers to be dereferenced.
 */
package unnamed;

import android.app.Activity;

public interface AppOpenAdHandle extends AdHandle {
    static void loadAd(AdLoadRequest adRequest, AdLoadListener adLoadListener) {
        ads_mobile_sdk.cl.d.getClass();
        AdsConfigHolder.adsFlag.getClass();
        // adLoader and component come from the same z01.a() result: one through its E3 provider,
        // the other through its c field.
        ads_mobile_sdk.jo1 adLoader = (ads_mobile_sdk.jo1) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).E3.get();
        ads_mobile_sdk.sg0 component = ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).c;
        ads_mobile_sdk.a83 adFormat = ads_mobile_sdk.a83.APP_OPEN;
        Boolean flag = Boolean.FALSE;
        ads_mobile_sdk.ak1 emptyFactory = ProviderDefaults.EMPTY;
        // Built from three references to the same ProviderDefaults.EMPTY value.
        ads_mobile_sdk.d33 emptyModule = new ads_mobile_sdk.d33(emptyFactory, emptyFactory, emptyFactory, (byte) 0);
        ads_mobile_sdk.ap0 emptyModuleProvider = new ads_mobile_sdk.ap0(emptyModule);
        DependencyProvider baseProvider = component.I0;
        ads_mobile_sdk.c33 baseModule = new ads_mobile_sdk.c33(baseProvider, (byte) 0);
        ads_mobile_sdk.ap0 baseModuleProvider = new ads_mobile_sdk.ap0(baseModule);
        // The format, the flag and the request are each given as fixed values to ak1.a.
        ads_mobile_sdk.ak1 formatFactory = ads_mobile_sdk.ak1.a(adFormat);
        ads_mobile_sdk.ak1 flagFactory = ads_mobile_sdk.ak1.a(flag);
        ads_mobile_sdk.ak1 requestFactory = ads_mobile_sdk.ak1.a(adRequest);
        ads_mobile_sdk.pi0 requestModule = new ads_mobile_sdk.pi0(requestFactory);
        // A second factory for the same false flag goes into uf1, while flagFactory goes into r03.
        ads_mobile_sdk.ak1 secondFlagFactory = ads_mobile_sdk.ak1.a(flag);
        ads_mobile_sdk.lm0 firstModule = component.a1;
        DependencyProvider firstProvider = component.h;
        DependencyProvider secondProvider = component.t;
        // Constructor arguments are positional, so their order must stay exactly as written.
        ads_mobile_sdk.uf1 configModule = new ads_mobile_sdk.uf1(secondFlagFactory, emptyFactory, firstModule, formatFactory, requestModule, baseModuleProvider, firstProvider, secondProvider);
        ads_mobile_sdk.ap0 configModuleProvider = new ads_mobile_sdk.ap0(configModule);
        // The request is wrapped twice: once through pi0 for uf1, and once directly for r03.
        ads_mobile_sdk.ak1 secondRequestFactory = ads_mobile_sdk.ak1.a(adRequest);
        SharedProvider shared = SharedProviders.DEFAULT;
        ads_mobile_sdk.ap0 sharedProvider = new ads_mobile_sdk.ap0(shared);
        ads_mobile_sdk.lm0 secondModule = component.u;
        ads_mobile_sdk.b33 sharedModule = new ads_mobile_sdk.b33((byte) 0, secondModule, sharedProvider);
        ads_mobile_sdk.ap0 sharedModuleProvider = new ads_mobile_sdk.ap0(sharedModule);
        DependencyProvider thirdProvider = component.r4;
        // component.t is the same field already passed to uf1 as secondProvider.
        DependencyProvider fourthProvider = component.t;
        DependencyProvider fifthProvider = component.I;
        DependencyProvider sixthProvider = component.d;
        ads_mobile_sdk.ig0 thirdModule = component.v1;
        DependencyProvider seventhProvider = component.k0;
        ads_mobile_sdk.r03 loaderFactory = new ads_mobile_sdk.r03(thirdProvider, secondModule, emptyModuleProvider, fourthProvider, fifthProvider, baseModuleProvider, formatFactory, sixthProvider, flagFactory, configModuleProvider, secondRequestFactory, thirdModule, sharedModuleProvider, seventhProvider);
        // get() is called once here, so each loadAd call builds its own q03.
        ads_mobile_sdk.q03 loader = (ads_mobile_sdk.q03) new ads_mobile_sdk.ap0(loaderFactory).get();
        adLoader.a((DbFunction) new ads_mobile_sdk.xk(loader, adLoadListener, null));
    }

    void setAdEventCallback(FullscreenAdListener fullscreenAdListener);

    /**
     * Takes the Activity the ad is displayed over.
     */
    void show(Activity activity);
}
