/*
 * Keeps at most one loaded full-screen ad, valid for one hour, and shows it on demand. requestAd
 * answers at once when an ad is ready and queues the callback while a load is running. Otherwise
 * it starts a load whose request handler is chosen by the device's country. The result comes back
 * through onAdLoaded or onAdLoadFailed, which clear isLoading and flush the queued callbacks
 * through notifyCallbacks. showAd takes the cached ad out of the field before showing it, so each
 * loaded ad is shown at most once.
 */
package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager2 {

    /**
     * Read by isAdAvailable and showAd, and written by load results and expiry; null means nothing
     * is ready.
     */
    public volatile i36 ad;
    public boolean isLoading = false;
    public long loadTime = 0L;
    /**
     * Callbacks waiting for the load in progress; every access locks on the list itself, and null
     * callbacks are never added.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>();

    /**
     * True only for the network, internal and invalid-request codes, compared by enum constant
     * name.
     */
    public static boolean isRetryableError(AdError2 adError) {
        String code = adError.getCode().name();
        return "NETWORK_ERROR".equals(code) || "INTERNAL_ERROR".equals(code) || "INVALID_REQUEST".equals(code);
    }

    public final boolean isAdAvailable() {
        if (ad == null) return false;
        // 3,600,000 ms is one hour. An ad loaded at time t is still returned at t + 3,600,000 and
        // is dropped from t + 3,600,001 on.
        if (System.currentTimeMillis() - loadTime > 3600000L) {
            ad = null;
            return false;
        }
        return true;
    }

    /**
     * Both ad and the loading flag are cleared before notifying, so a callback that calls
     * requestAd again starts a new load instead of being queued.
     */
    public final void onAdLoadFailed(AdError2 adError) {
        ad = null;
        isLoading = false;

        // 通知缓冲池回调失败
        notifyCallbacks(false);
    }

    /**
     * The ad, its load time and the cleared loading flag are all set before callbacks run, so a
     * callback that calls showAd finds the ad available.
     */
    public final void onAdLoaded(i36 loadedAd) {
        this.ad = loadedAd;
        this.loadTime = System.currentTimeMillis();
        AnalyticsHelper.logAdLoaded();
        this.isLoading = false;
        // 通知缓冲池回调成功
        notifyCallbacks(true);
    }

    /**
     * The checks run in this order. A ready ad wins even if ads were disabled since it loaded, and
     * a running load queues the callback without re-checking the enabled or memory state. A null
     * callback is accepted on every path and simply gets no answer.
     */
    public final void requestAd(Context context, ResultCallback9 callback) {
        if (isAdAvailable()) {
            // 广告已可用，直接回调成功
            if (callback != null) callback.onResult(true);
            return;
        } else if (isLoading) {
            // 加载中，将回调加入等待队列
            if (callback != null) {
                synchronized (pendingCallbacks) {
                    pendingCallbacks.add(callback);
                }
            }
            return;
        } else if (!AdManagerUtils.getInstance().isAdEnabled()) {
            // 广告配置不可用，直接回调失败
            if (callback != null) callback.onResult(false);
            return;
        } else if (!BasicApp.hasFreeMemory()) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // Set before the load starts, so any requestAd arriving meanwhile joins the queue instead
        // of starting a second load.
        isLoading = true;
        // 计划加载，将初始回调也加入等待队列
        if (callback != null) {
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(callback);
            }
        }

        // 按国家设置实例化不同的配置处理器
        AdCallback loadCallback;
        // The country code comes from the default locale; codes found in neither set fall through
        // to DefaultLoadRequest.
        String countryCode = Locale.getDefault().getCountry();
        if (LanguageCodeSets.firstSet.contains(countryCode)) {
            loadCallback = new ContextLoadRequest();
            ((ContextLoadRequest) loadCallback).context = context;
            ((ContextLoadRequest) loadCallback).owner = this;
        } else if (LanguageCodeSets.secondSet.contains(countryCode)) {
            loadCallback = new ConfigLoadRequest(this, null, context);
        } else {
            loadCallback = new DefaultLoadRequest(this, null, null, context);
        }

        loadWithRequest(loadCallback);
    }

    /**
     * The queue is copied and cleared under the lock, and the callbacks then run outside it. A
     * callback queued while they run waits for the next load's result instead of this one.
     */
    public final void notifyCallbacks(boolean success) {
        ArrayList pending;
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.isEmpty()) return;
            pending = new ArrayList(pendingCallbacks);
            pendingCallbacks.clear();
        }

        for (Object item : pending) {
            final ResultCallback9 cb = (ResultCallback9) item;
            if (cb != null) cb.onResult(success);
        }
    }

    /**
     * onShowAdCompleteListener is used without a null check, so it must be non-null. It gets
     * onDone at once when the activity is gone or finishing, or when no fresh ad exists.
     */
    public final void showAd(final Activity activity, final ToggleListener onShowAdCompleteListener, String bizTag) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            onShowAdCompleteListener.onDone();
            return;
        }
        if (!isAdAvailable()) {
            onShowAdCompleteListener.onDone();
            return;
        }
        // The volatile field is read once into a local, which is checked again and used from here
        // on.
        final i36 currentAd = ad;
        if (currentAd == null) {
            onShowAdCompleteListener.onDone();
            return;
        }
        // Because the ad is taken out before showing, a second showAd call gets onDone instead of
        // showing the same ad twice.
        ad = null;

        final AtomicBoolean shownFlag = new AtomicBoolean(false);

        currentAd.setAdEventCallback(new FullScreenAdCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared only if it still holds this ad, so an ad loaded while this
                // one was on screen is kept.
                if (ad == currentAd) ad = null;
                // Completion work is posted to the main thread. shownFlag is shared with the
                // RewardShownCallback passed to show below.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new DismissTask(this, onShowAdCompleteListener, shownFlag, activity));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(h83 fullScreenContentError) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new FailedShowTask(onShowAdCompleteListener, (byte) 3));
                if (ad == currentAd) ad = null;
            }

            @Override
            public void onAdPaid(sa adValue) {
                double v = adValue.b / 1e6;
                java.lang.String.format("激励广告收益: $%.6f %s (精度: %s)", v, adValue.c, adValue.a);
            }
        });

        if (bizTag != null) {
            // The biz tag fills both values of the pair.
            currentAd.setServerSideVerificationOptions(new StringPair(bizTag, bizTag));
        }

        currentAd.show(activity, new RewardShownCallback(activity, shownFlag));
    }

    /**
     * Builds a request with empty keyword, extras and URL collections and passes it with the
     * callback to i36.a. Only IllegalStateException is caught: it resets the same state as a
     * failed load and fails every waiting callback.
     */
    public final void loadWithRequest(AdCallback adLoadCallback) {
        try {
            LinkedHashSet keywords = new LinkedHashSet<>();
            LinkedHashMap extras = new LinkedHashMap<>();
            Bundle extrasBundle = new Bundle();
            HashSet nonPersonalizedAdsSet = new HashSet<>();
            HashSet neighboringContentUrls = new HashSet<>();
            LinkedHashMap custom = new LinkedHashMap<>();
            la request = new la("YOUR_REWARDED_AD_UNIT_ID", keywords, null, extras, extrasBundle, nonPersonalizedAdsSet, neighboringContentUrls, custom, null);

            i36.a(request, adLoadCallback);
        } catch (IllegalStateException e) {
            // 标记为未加载状态，回调失败
            ad = null;
            isLoading = false;
            notifyCallbacks(false);
        }
    }

    public static final class Holder {
        /**
         * Created on first access to Holder through JVM class initialization, which runs once even
         * when several threads race.
         */
        public static final AppOpenAdManager2 INSTANCE = new AppOpenAdManager2();
    }
}
