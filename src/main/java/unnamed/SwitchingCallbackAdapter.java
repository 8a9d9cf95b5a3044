/*
 * Acts as a success listener, a task-created listener and a reward listener at once. The kind
 * value picks the branch, and first, second and third hold the objects that branch casts them to.
 * onSuccess handles a local translation result, a model deletion, an app-update check and, for any
 * other kind, a model download check. onUserEarnedReward records a reward for either a rewarded or
 * a rewarded interstitial ad. The constructor must receive objects of the types the chosen kind
 * expects, or the casts fail at callback time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mg.base.MmkvUtils;
import com.mg.translation.http.document.DocumentTranslateRepository;
import com.mg.translation.offline.ModelPreloadChecker;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.ad.RewardedInterstitialAdManager;
import com.pelvalix.translate.google.utils.AppUpdateHelper;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingCallbackAdapter implements OnSuccessListener, DocumentTranslateRepository.OnTaskCreatedListener, OnUserEarnedRewardListener {
    // Selects which of the wrapped callbacks a shared interface method dispatches to.
    public final int kind;
    /**
     * The three payload fields are typed Object because their meaning depends on kind; each
     * branch's casts give the expected type and order.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    @Override
    public final void onSuccess(Object result) {
        // Only kinds 10, 14 and 0 have their own branches; every other kind, not just one, takes
        // the default model-check branch.
        switch (this.kind) {
            case 10: {
                GoogleLocalTranslate translate = (GoogleLocalTranslate)this.first;
                TranslateListener listener = (TranslateListener)this.second;
                BaseTranslateVO vo = (BaseTranslateVO)this.third;
                String text = (String)result;
                Context context = translate.context;
                // An empty or null result counts as failure. The listener gets -1 and a message
                // joined from two string resources, and the translator is closed.
                if (TextUtils.isEmpty(text)) {
                    listener.onFail(-1, context.getString(com.mg.translation.R.string.tranlsate_type_google_offline) + context.getString(com.mg.translation.R.string.translation_result_error_change_type));
                    translate.close();
                } else {
                    // The text is stored on the caller's value object, and that same object is
                    // handed back to the listener.
                    vo.setTranslateResult(text);
                    listener.onSuccess(vo, 3, false);
                }
                break;
            }
            case 14: {
                OfflineModelManager manager = (OfflineModelManager)this.first;
                String modelId = (String)this.second;
                OfflineModelManager.DeleteCallback callback = (OfflineModelManager.DeleteCallback)this.third;
                // The model id is dropped from the set, the set is written back under the
                // downloaded_models key, and only then is the delete callback told.
                HashSet set = manager.getDownloadedModels();
                set.remove(modelId);
                manager.preferences.edit().putStringSet("downloaded_models", set).apply();
                callback.onSuccess();
                break;
            }
            case 0: {
                AtomicBoolean handled = (AtomicBoolean)this.first;
                AppUpdateHelper.UpdateCallback callback = (AppUpdateHelper.UpdateCallback)this.second;
                AppUpdateManager manager = (AppUpdateManager)this.third;
                AppUpdateInfo info = (AppUpdateInfo)result;
                // The && short-circuits after compareAndSet, so the shared flag is set by the
                // first result even when no update is available. For example, a first call with no
                // update sets the flag and reports nothing; a later call with an update then also
                // reports nothing.
                if (handled.compareAndSet(false, true) && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    callback.onUpdateInfoReady(manager, info);
                }
                break;
            }
            default: {
                OfflineModelManager manager = (OfflineModelManager)this.first;
                String modelId = (String)this.second;
                ModelPreloadChecker checker = (ModelPreloadChecker)this.third;
                Boolean downloaded = (Boolean)result;
                // True adds the model to the downloaded set; false removes it and rewrites the
                // stored set. In both cases the checker receives the same value.
                if (downloaded) {
                    manager.addDownloadedModel(modelId);
                } else {
                    HashSet set = manager.getDownloadedModels();
                    set.remove(modelId);
                    manager.preferences.edit().putStringSet("downloaded_models", set).apply();
                }
                checker.onModelChecked(downloaded);
            }
        }
    }
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        switch (this.kind) {
            case 19: {
                RewardedAdManager manager = (RewardedAdManager)this.first;
                Ad ad = (RewardedAd)this.second;
                // The third object must be an Activity; only its application context is used
                // below.
                Context context = (Activity)this.third;
                rewardItem.getAmount();
                rewardItem.getType();
                // The show time is saved only when the response info text contains AdMobAdapter.
                // The manager is marked rewarded and usage tracking is told of the reward either
                // way.
                if (ad.getResponseInfo() != null && ad.getResponseInfo().toString().contains("AdMobAdapter")) {
                    MmkvUtils.getInstance(context.getApplicationContext()).putLong(System.currentTimeMillis(), "REWARDED_AD_SHOW_TIME");
                }
                manager.rewarded = true;
                TranslationUsageManager.getInstance(context.getApplicationContext()).onRewardEarned();
                break;
            }
            default: {
                RewardedInterstitialAdManager manager = (RewardedInterstitialAdManager)this.first;
                Ad ad = (RewardedInterstitialAd)this.second;
                Context context = (Activity)this.third;
                // Works like kind 19, but for a rewarded interstitial ad, with its own time key
                // and an extra null check on the response text.
                if (ad.getResponseInfo() != null) {
                    String info = ad.getResponseInfo().toString();
                    if (info != null && info.contains("AdMobAdapter")) {
                        MmkvUtils.getInstance(context.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_REWARDED_AD_SHOW_TIME");
                    }
                }
                manager.rewarded = true;
                TranslationUsageManager.getInstance(context.getApplicationContext()).onRewardEarned();
            }
        }
    }

    /**
     * Parameter order differs from field order: kind comes second, between first and second.
     */
    public SwitchingCallbackAdapter(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first=first;
        this.second=second;
        this.third=third;
    }
}
