/*
 * Interface for a rewarded interstitial ad with show, server-side verification options and an
 * event callback. Its static loadAd wires an ad object from the ads_mobile_sdk component graph and
 * starts loading it. The request, the format REWARDED_INTERSTITIAL and Boolean.FALSE are wrapped
 * as ak1 instances, and providers are wrapped in ap0. The resulting f33 is handed to the loader
 * together with the caller's callback.
 */
package unnamed;

import android.app.Activity;

public interface RewardedInterstitialLoader extends b9 {
  static void loadAd(la adRequest, ha<RewardedInterstitialLoader> adCallback) {
    ads_mobile_sdk.ga3.d.getClass();
    se8.a.getClass();

    ads_mobile_sdk.jo1 adLoader = (ads_mobile_sdk.jo1) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).E3.get();
    ads_mobile_sdk.sg0 component = ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).c;
    ads_mobile_sdk.a83 adFormat = ads_mobile_sdk.a83.REWARDED_INTERSTITIAL;
    Boolean disabled = Boolean.FALSE;
    ads_mobile_sdk.ak1 absent = op8.a;
    // op8.a fills all three slots of the d33 behind absentProvider.
    ads_mobile_sdk.ap0 absentProvider = new ads_mobile_sdk.ap0(new ads_mobile_sdk.d33(absent, absent, absent, (byte) 0));
    ads_mobile_sdk.ap0 sharedProvider = new ads_mobile_sdk.ap0(new ads_mobile_sdk.c33(component.I0, (byte) 0));
    ads_mobile_sdk.ak1 formatInstance = ads_mobile_sdk.ak1.a(adFormat);
    ads_mobile_sdk.ak1 disabledInstance = ads_mobile_sdk.ak1.a(disabled);
    ads_mobile_sdk.pi0 requestFactory = new ads_mobile_sdk.pi0(ads_mobile_sdk.ak1.a(adRequest));
    // requestStateFactory gets its own ak1 of Boolean.FALSE, separate from the disabledInstance
    // passed to adFactory.
    ads_mobile_sdk.uf1 requestStateFactory = new ads_mobile_sdk.uf1(
        ads_mobile_sdk.ak1.a(disabled), absent, component.a1, formatInstance, requestFactory, sharedProvider,
        component.h, component.t);
    ads_mobile_sdk.ap0 requestStateProvider = new ads_mobile_sdk.ap0(requestStateFactory);
    ads_mobile_sdk.ak1 requestInstance = ads_mobile_sdk.ak1.a(adRequest);
    ads_mobile_sdk.ap0 defaultsProvider = new ads_mobile_sdk.ap0(jq8.v);
    ads_mobile_sdk.ap0 listenerProvider = new ads_mobile_sdk.ap0(new ads_mobile_sdk.b33((byte) 0, component.u, defaultsProvider));
    ads_mobile_sdk.g33 adFactory = new ads_mobile_sdk.g33(
        component.r4, component.u, absentProvider, component.t, component.I, sharedProvider, formatInstance,
        component.d, disabledInstance, requestStateProvider, requestInstance, component.t4, listenerProvider,
        component.k0);
    ads_mobile_sdk.f33 ad = (ads_mobile_sdk.f33) new ads_mobile_sdk.ap0(adFactory).get();
    // adCallback is not called here; loadAd returns once the ba3 wrapping the ad and the callback
    // is passed to adLoader.a.
    adLoader.a((v83) new ads_mobile_sdk.ba3(ad, adCallback, null, (byte) 0));
  }

  public void show(Activity activity, m45 listener);

  public void setServerSideVerificationOptions(sk6 options);

  public void setAdEventCallback(t36.a callback);
}
