/*
 * Bridges mediation ad load results to the stored listener and callback. Both failure overloads
 * pass an AdError to the listener. Success hands the native ad mapper to the callback, notifies
 * the listener, and returns an object built from the stored context.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class MediationCallbackAdapter implements MediationAdLoadCallback {

  public  Object callback;

  public  Object listener;

  public  Object context;

  public MediationCallbackAdapter(ads_mobile_sdk.en0 context, ads_mobile_sdk.yt3 listener, Callback2 callback) {
    this.callback = callback;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public void onFailure(String errorMessage) {
    // The getClass call throws NullPointerException on a null message, before any AdError is
    // built.
    errorMessage.getClass();
    // A plain message is wrapped with code 0 and the domain "undefined", so the listener receives
    // an AdError in both overloads.
    AdError ad = new AdError(0, errorMessage, "undefined");
    ((ads_mobile_sdk.yt3) listener).a(ad);
  }

  @Override
  public Object onSuccess(Object mediationAd) {
    UnifiedNativeAdMapper ad = (UnifiedNativeAdMapper) mediationAd;
    // Casting first and calling getClass rejects a null or wrongly typed ad before the callback
    // runs.
    ad.getClass();
    ((Callback2) callback).invoke(ad);
    ((ads_mobile_sdk.yt3) listener).d();
    return new ads_mobile_sdk.uy1((ads_mobile_sdk.en0) context);
  }

  @Override
  public void onFailure(AdError error) {
    error.getClass();
    ((ads_mobile_sdk.yt3) listener).a(error);
  }

  /**
   * Leaves all three fields null.
   */
  public MediationCallbackAdapter() {}
}
