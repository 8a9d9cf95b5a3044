/*
 * Runs one of eight deferred actions, each driven by a single boolean captured together with its
 * target object. Kind 0 starts the ad SDKs using the flag as user consent, kind 2 shows a
 * save-result toast, and kind 3 sets the first smart-detection result's selection. The remaining
 * kinds forward the flag to static library helpers. The target is stored untyped and cast only in
 * run, so it must match the kind.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.Toast;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.fragment.app.Fragment;

import com.applovin.impl.n4;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.mg.translation.story.SmartDetectionResultItem;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;
import com.vungle.ads.VunglePrivacySettings;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.ArrayList;

public final class FlagTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes the kind at 4, so run forwards the flag and this web client to the VungleWebClient
     * static helper.
     */
    public FlagTaskRunnable(boolean z, VungleWebClient target) {
        this.kind = 4;
        this.flag = z;
        this.target = target;
    }

    public FlagTaskRunnable(int i, Object target, boolean z) {
        this.kind = i;
        this.target = target;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Initializes the ad SDKs, passing the consent flag on to each of them
                    AdManagerUtils utils = (AdManagerUtils) target;
                    try {
                        // The MobileAds listener receives both the manager and the flag. Every SDK
                        // call in this block uses the application context taken from
                        // utils.context.
                        InitializationConfig config = new InitializationConfig.Builder("YOUR_ADMOB_APP_ID")
                                .build();
                        MobileAds.initialize(utils.context.getApplicationContext(), config, new MobileAdsInitListener(utils, flag));
                        // AppLovin consent follows the flag, but do-not-sell is set to true
                        // whatever the flag is, and both are set before the SDK is initialized.
                        AppLovinPrivacySettings.setHasUserConsent(flag, utils.context.getApplicationContext());
                        AppLovinPrivacySettings.setDoNotSell(true);
                        AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY",
                                utils.context.getApplicationContext()).build();
                        AppLovinSdk.getInstance(utils.context.getApplicationContext()).initialize(configuration, new SdkInitListener(4));
                        // Vungle GDPR status follows the flag, while CCPA status is set to true in
                        // every case.
                        VunglePrivacySettings.setGDPRStatus(flag, "v3.2.8");
                        VunglePrivacySettings.setCCPAStatus(true);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return;
                }
            case 1:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) target, flag);
                return;
            case 2:
                {
                    Fragment fragment = (ComicTranslateFragment) target;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so a detached fragment shows no toast.
                    if (fragment.isAdded()) {
                        // A true flag shows the saved message and false shows the save-failed
                        // message; duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.requireContext(),
                                flag ? R.string.comic_translate_saved_toast : R.string.comic_translate_error_save_failed,
                                0).show();
                    }
                    return;
                }
            case 3:
                {
                    SmartDetectionResultAdapter adapter = (SmartDetectionResultAdapter) target;
                    ArrayList items = adapter.items;
                    // An empty list is left untouched. Otherwise only the first item's selected
                    // field changes, and only position 0 is redrawn.
                    if (!items.isEmpty()) {
                        ((SmartDetectionResultItem) items.get(0)).selected = flag;
                        adapter.notifyItemChanged(0);
                    }
                    return;
                }
            case 4:
                VungleWebClient.b(flag, (VungleWebClient) target);
                return;
            // Kinds 5 and 6 forward the flag to their static helpers, and any kind above 6 reaches
            // the WebView helper.
            case 5:
                com.applovin.impl.adview.a_2.b((com.applovin.impl.adview.a_2) target, flag);
                return;
            case 6:
                n4.r((n4) target, flag);
                return;
            default:
                com.applovin.impl.p8.e((WebView) target, flag);
                return;
        }
    }
}
