package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.mg.base.MmkvUtils;
import com.mg.translation.http.document.DocumentTranslateRepository;
import com.mg.translation.offline.ModelPreloadChecker;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.ad.GoogleMobileAdsConsentManager;
import com.pelvalix.translate.google.ad.RewardedAdManager;
import com.pelvalix.translate.google.ad.RewardedInterstitialAdManager;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.utils.AppUpdateHelper;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;

/**
 * One object stands in for many callbacks: each interface method casts first, second and third to
 * the types its own target needs. Those casts run only when a callback fires, so an argument that
 * does not fit the chosen kind fails there with ClassCastException, not at construction.
 */
public final class SwitchingCallbackAdapter implements OnSuccessListener, DocumentTranslateRepository.OnTaskCreatedListener, Continuation, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, FailableBooleanSupplier, Functions.FailableRunnable, Functions.FailableSupplier, ConsentInformation.OnConsentInfoUpdateSuccessListener, com.applovin.impl.u4.a_2, RecordAggregate.RecordVisitor, IOFunction, IOSupplier, OnUserEarnedRewardListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.u4.b_2, u2.a_2 {
    // Selects which of the wrapped callbacks a shared interface method dispatches to.
    public final int kind;
    /**
     * The meaning of second, first and third differs per kind and per interface method; the
     * declaration order here is not the order the casts use.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    @Override
    public final void a(boolean flag, Object message, Object detail) {
        // Single target for this interface, so kind is not consulted.
        com.applovin.impl.n8.d((com.applovin.impl.n8) this.first, (AppLovinPostbackListener) this.second, (String)this.third, flag, (String)message, (String)detail);
    }
    @Override
    public final void run() {
        Functions.f((Functions.FailableBiConsumer)this.first, this.second, this.third);
    }
    @Override
    public final void a(com.applovin.impl.l2 entry, com.applovin.impl.t2 result) {
        // Only kind 24 is tested; every other kind, including an unintended one, takes the second
        // target and its different casts.
        switch (this.kind) {
            case 24:
                com.applovin.impl.p.a((com.applovin.impl.p)this.first, (com.applovin.impl.sdk.l)this.second, (com.applovin.impl.n)this.third, entry, result);
                break;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q)this.first, (List)this.second, (com.applovin.impl.sdk.l)this.third, entry, result);
        }
    }
    @Override
    public final void a(final Object value) {
        // Kind 12 picks the first target; any other kind takes the second. Both cast value to
        // String.
        switch (this.kind) {
            case 12:
                MediationServiceImpl.e((MediationServiceImpl)this.first, (com.applovin.impl.mediation.h)this.second, (com.applovin.impl.u4)this.third, (String)value);
                break;
            default:
                MediationServiceImpl.d((MediationServiceImpl)this.first, (com.applovin.impl.a3)this.second, (com.applovin.impl.mediation.ads.a_2.a_3)this.third, (String)value);
        }
    }
    @Override
    public final void onSuccess(Object result) {
        // The default branch is the model preload check, so any kind not listed here casts result
        // to Boolean.
        switch (this.kind) {
            case 10: {
                GoogleLocalTranslate translate = (GoogleLocalTranslate)this.first;
                TranslateListener listener = (TranslateListener)this.second;
                BaseTranslateVO vo = (BaseTranslateVO)this.third;
                String text = (String)result;
                Context context = translate.context;
                // TextUtils.isEmpty is true for null as well as "", so both report failure with
                // code -1 and close the translator instead of delivering a result.
                if (TextUtils.isEmpty(text)) {
                    listener.onFail(-1, context.getString(com.mg.translation.R.string.tranlsate_type_google_offline) + context.getString(com.mg.translation.R.string.translation_result_error_change_type));
                    translate.close();
                } else {
                    vo.setTranslateResult(text);
                    listener.onSuccess(vo, 3, false);
                }
                break;
            }
            case 14: {
                OfflineModelManager manager = (OfflineModelManager)this.first;
                String modelId = (String)this.second;
                OfflineModelManager.DeleteCallback callback = (OfflineModelManager.DeleteCallback)this.third;
                // The model id is removed and the whole set is written back under
                // "downloaded_models"; apply() stores it in the background, so the callback below
                // can fire before the write reaches disk.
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
                // 2 is UpdateAvailability.UPDATE_AVAILABLE
                if (handled.compareAndSet(false, true) && info.updateAvailability() == 2) {
                    callback.onUpdateAvailable(manager, info);
                }
                break;
            }
            default: {
                OfflineModelManager manager = (OfflineModelManager)this.first;
                String modelId = (String)this.second;
                ModelPreloadChecker checker = (ModelPreloadChecker)this.third;
                // Result must be non-null; unboxing a null Boolean throws before the checker is
                // told.
                Boolean downloaded = (Boolean)result;
                // A false result also drops the id from the stored set, so a model recorded
                // earlier is no longer listed. The checker gets the result either way.
                if (downloaded) {
                    manager.markModelDownloaded(modelId);
                } else {
                    HashSet set = manager.getDownloadedModels();
                    set.remove(modelId);
                    manager.preferences.edit().putStringSet("downloaded_models", set).apply();
                }
                checker.onResult(downloaded);
            }
        }
    }
    @Override
    public final Object apply(final Object attributes) {
        // Single target, so kind is not consulted.
        return PathUtils.b((LinkOption[])this.first, (DeleteOption[])this.second, (Path)this.third, (PosixFileAttributes)attributes);
    }
    @Override
    public final Object then(Task task) {
        // Built only by the three-argument constructor, which puts the AtomicBoolean in first and
        // the TaskCompletionSource in second, matching these casts.
        return CrashlyticsTasks.a((TaskCompletionSource)this.second, (AtomicBoolean)this.first, (CancellationTokenSource)this.third, task);
    }
    @Override
    public final void visitRecord(Record record) {
        PageSettingsBlock.a((PageSettingsBlock)this.first, (HashMap)this.second, (CustomViewSettingsRecordAggregate)this.third, record);
    }
    @Override
    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler)this.first, (TransportContext)this.second, (EventInternal)this.third);
    }
    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (this.kind) {
            case 11: {
                GoogleMobileAdsConsentManager manager = (GoogleMobileAdsConsentManager)this.first;
                GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)this.second;
                SplashActivity activity = (SplashActivity)this.third;
                ConsentInformation consentInformation = manager.consentInformation;
                consentInformation.getConsentStatus();
                consentInformation.canRequestAds();
                // With a form available, the listener hears of it first and learns of completion
                // only after the form flow ends. Otherwise completion is reported at once with a
                // null error.
                if (consentInformation.isConsentFormAvailable()) {
                    listener.onConsentFormAvailable();
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> listener.onConsentGatheringComplete(formError));
                } else {
                    listener.onConsentGatheringComplete(null);
                }
                break;
            }
            default:
                com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2)this.first, (Activity)this.second, (com.applovin.impl.privacy.cmp.a_2.a_3)this.third);
        }
    }
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Kind 4 selects the single-output processor; any other kind takes the dual one with the
        // same argument types.
        switch (this.kind) {
            case 4:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor)this.first, (DynamicRange)this.second, (Map)this.third, completer);
            default:
                return DualSurfaceProcessor.i((DualSurfaceProcessor)this.first, (DynamicRange)this.second, (Map)this.third, completer);
        }
    }
    @Override
    public final Object get() {
        // Kind 8 selects the bi-function call; any other kind treats the fields as a filter, a
        // path and attributes.
        switch (this.kind) {
            case 8:
                return Functions.p((Functions.FailableBiFunction)this.first, this.second, this.third);
            default:
                return PathVisitorFileFilter.a((PathVisitorFileFilter)this.first, (Path)this.second, (BasicFileAttributes)this.third);
        }
    }
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        switch (this.kind) {
            case 19: {
                RewardedAdManager manager = (RewardedAdManager)this.first;
                Ad ad = (RewardedAd)this.second;
                Context context = (Activity)this.third;
                rewardItem.getAmount();
                rewardItem.getType();
                // The show time is stored only when the response info mentions "AdMobAdapter". The
                // reward flag and usage update below run for every reward.
                if (ad.getResponseInfo() != null && ad.getResponseInfo().toString().contains("AdMobAdapter")) {
                    MmkvUtils.getInstance(context.getApplicationContext()).putLong(System.currentTimeMillis(), "REWARDED_AD_SHOW_TIME");
                }
                manager.rewardEarned = true;
                TranslationUsageManager.getInstance(context.getApplicationContext()).onRewardEarned();
                break;
            }
            default: {
                RewardedInterstitialAdManager manager = (RewardedInterstitialAdManager)this.first;
                Ad ad = (RewardedInterstitialAd)this.second;
                Context context = (Activity)this.third;
                // Both the response info and its string form are checked for null before the
                // "AdMobAdapter" test.
                if (ad.getResponseInfo() != null) {
                    String info = ad.getResponseInfo().toString();
                    if (info != null && info.contains("AdMobAdapter")) {
                        MmkvUtils.getInstance(context.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_REWARDED_AD_SHOW_TIME");
                    }
                }
                manager.rewardEarned = true;
                TranslationUsageManager.getInstance(context.getApplicationContext()).onRewardEarned();
            }
        }
    }
    @Override
    public final boolean getAsBoolean() {
        // Kind 6 uses the Failable predicate; any other kind uses the Functions predicate.
        switch (this.kind) {
            case 6:
                return Failable.k((FailableBiPredicate)this.first, this.second, this.third);
            default:
                return Functions.d((Functions.FailableBiPredicate)this.first, this.second, this.third);
        }
    }
    @Override
    public final void onConsentFormLoadFailure(final FormError error) {
        // Single target, so kind is not consulted.
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2)this.first, (com.applovin.impl.privacy.cmp.a_2.a_3)this.second, (FormError)this.third, error);
    }

    /**
     * The argument order is first, kind, second, third; kind comes second.
     */
    public SwitchingCallbackAdapter(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first=first;
        this.second=second;
        this.third=third;
    }
    /**
     * Always kind 2. The flag is stored as first and the completion source as second, the order
     * then() casts them in.
     */
    public SwitchingCallbackAdapter(TaskCompletionSource completionSource, AtomicBoolean flag, CancellationTokenSource cancellationSource) {
        this.kind = 2;
        this.second=completionSource;
        this.first=flag;
        this.third=cancellationSource;
    }
}
