package unnamed;

import android.app.Activity;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.android.libraries.ads.mobile.sdk.common.BaseAdAssetViewContainer;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.pelvalix.translate.google.R;

import java.util.HashSet;
import java.util.Set;

public final class AdsDispatchRunnable implements Runnable {
    public final byte type;
    public final Object first;
    public final Object second;

    public AdsDispatchRunnable(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.type) {
            case 0: {
                CreatePublicKeyCredentialController controller = (CreatePublicKeyCredentialController) obj;
                CredentialResponseData responseData = (CredentialResponseData) obj2;
                ResultCallback<CredentialError, CredentialResponseData> callback = controller.f;
                if (callback == null) {
                    LateinitChecks.throwUninitialized("callback");
                    throw null;
                }
                callback.deliver(responseData == null ? new MissingProviderDataError("No provider data returned") : responseData);
                break;
            }
            case 1: {
                FragmentAdListener listener = (FragmentAdListener) obj;
                LoadedNativeAd loadedAd = (LoadedNativeAd) obj2;
                NativeAdFragment fragment = listener.fragment;
                try {
                    // Only show the ad while the hosting fragment and activity are still alive.
                    if (fragment.getActivity() != null && !fragment.getActivity().isChangingConfigurations()
                            && !fragment.getActivity().isDestroyed() && !fragment.getActivity().isFinishing()) {
                        if (fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                            if (fragment.adContainer == null) {
                                ((ads_mobile_sdk.oq) loadedAd).destroy();
                            } else if (AdGate.shouldHideAds(fragment.getActivity().getApplicationContext())) {
                                ((ads_mobile_sdk.oq) loadedAd).destroy();
                            } else if (fragment.adContainer.getParent() == null) {
                                ((ads_mobile_sdk.oq) loadedAd).destroy();
                            } else {
                                LoadedNativeAd currentAd = fragment.currentAd;
                                if (currentAd != null && currentAd != loadedAd) {
                                    ((ads_mobile_sdk.oq) currentAd).destroy();
                                }
                                fragment.currentAd = loadedAd;
                                fragment.adLoadedAt = System.currentTimeMillis();
                                fragment.adViewed = false;
                                int layout = fragment.isTablet() ? R.layout.ad_native_tablet : R.layout.ad_native_compact;
                                BaseAdAssetViewContainer oldView = fragment.nativeAdView;
                                if (oldView != null) {
                                    oldView.b();
                                }
                                fragment.bindNativeAd(loadedAd, fragment.nativeAdView = (NativeAdView) fragment.getLayoutInflater().inflate(layout, fragment.adContainer, false));
                                fragment.adContainer.removeAllViews();
                                fragment.adContainer.setVisibility(0);
                                fragment.adContainer.addView(fragment.nativeAdView);
                            }
                        } else {
                            ((ads_mobile_sdk.oq) loadedAd).destroy();
                        }
                    } else {
                        ((ads_mobile_sdk.oq) loadedAd).destroy();
                    }
                } catch (Exception e) {
                    ((ads_mobile_sdk.oq) loadedAd).destroy();
                    ErrorReporter.report(fragment.requireContext(), "NativeAdView", e.getMessage());
                }
                break;
            }
            case 2: {
                LanguageList languageList = (LanguageList) obj;
                PickerBase picker = (LanguagePicker) obj2;
                Set set = new HashSet<>();
                if (languageList != null) {
                    set.addAll(languageList.languages);
                }
                picker.adapter.getClass();
                break;
            }
            case 3:
                com.applovin.impl.mediation.h.n((com.applovin.impl.mediation.h) obj, (Activity) obj2);
                break;
            default:
                com.applovin.impl.x4.d((com.applovin.impl.x4) obj, (com.applovin.impl.x4.b) obj2);
                break;
        }
    }
}
