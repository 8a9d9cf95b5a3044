/*
 * Fetches the translation configuration from the server and feeds it into TranslatorRegistry, with
 * retry and single-request guards. requestConfig runs only once appContext and cachedConfig are
 * set. It records an attempt time and calls getTranslationConfig on the io scheduler. A response
 * goes to onConfigResponse, and an error goes to DelayedActionRunner. onConfigResponse registers
 * the data as JSON under a localized context, stores success markers and calls
 * notifyConfigUpdated. Any rejection or unavailable result is reported with error code 8015
 * instead. scheduleRetry posts a ScheduledTaskRunnable on the main thread after a growing delay.
 * startInit runs its task once on a single background thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.ocr.lib.NativeLib;
import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;
import com.pelvalix.translate.google.module.error.UploadErrorLog;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranslationConfigLoader {
    /**
     * While this is null, requestConfig and notifyConfigUpdated do nothing, and startInit passes
     * null on to its task.
     */
    public static volatile Context appContext;
    /**
     * requestConfig passes this to onConfigResponse as the ContextSupplier, which is later cast
     * back to ContextProvider.
     */
    public static volatile ContextProvider cachedConfig;

    /**
     * null leaves contexts unchanged, an empty string selects the system locales, and any other
     * value is parsed as a BCP 47 language tag.
     */
    public static volatile String localeTag;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so tasks handed to it run one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ConfigThreadFactory());
    public static final AtomicBoolean configReady = new AtomicBoolean(false);
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set by requestConfig's compareAndSet so only one request runs at a time; it is cleared when
     * a response arrives or when building the request throws.
     */
    public static final AtomicBoolean configRequestInFlight = new AtomicBoolean(false);
    /**
     * Index into RETRY_DELAYS; it rises by one per posted retry and resets to 0 once a
     * configuration is available.
     */
    public static final AtomicInteger retryCount = new AtomicInteger();
    /**
     * While this is true, scheduleRetry's compareAndSet fails and no further retry is posted.
     */
    public static final AtomicBoolean retryScheduled = new AtomicBoolean(false);
    /**
     * Waits before the first three config retries, in ms.
     */
    public static final long[] RETRY_DELAYS = {5000L, 15000L, 60000L};

    public static void onConfigResponse(Context context, ContextSupplier contextSupplier, HttpResult<TranslationConfigDTO> result) {
        // Success needs a non-null result that reports success and carries non-null data; anything
        // else takes the unavailable branch.
        if (result != null && result.isSuccess() && result.getData() != null) {
            ContextProvider provider;
            try {
                TranslatorRegistry.register(localizedContext(context), GsonHolder.gson.toJson((Object) result.getData()), contextSupplier);
                if (result.getData().engines != null) {
                    result.getData().engines.size();
                }
                TranslatorRegistry.getAll().size();
                // If the supplier is not a ContextProvider, this cast throws ClassCastException,
                // and the RuntimeException branch reports it as rejected.
                provider = (ContextProvider) contextSupplier;
            } catch (SecurityException e) {
                StringBuilder append = HardwareBitmapCheck.appendTwo(
                        e.getClass().getSimpleName() + (e.getMessage() == null ? "" : ": " + e.getMessage())
                        , " | ");
                // Each probe has its own try, so one failing probe only appends an error marker
                // and the rest still run.
                StringBuilder sb = new StringBuilder();
                try {
                    boolean z = NativeLib.getInstance().isLoadSuccess();
                    sb.append("native=" + z);
                    if (z) {
                        sb.append("" + NativeLib.getInstance().signatureVerify(context));
                    }
                } catch (Throwable t) {
                    sb.append(",nativeError=" + t.getClass().getSimpleName());
                }
                try {
                    sb.append("" + AppSecurityChecker.isSignatureAllowed(context));
                    sb.append(",env=" + AppSecurityChecker.getSecurityStatus(context));
                } catch (Throwable t) {
                    sb.append(",envError=" + t.getClass().getSimpleName());
                }
                try {
                    String[] s = Build.SUPPORTED_ABIS;
                    // Records the first supported ABI, or "?" when the list is empty.
                    sb.append("" + (s.length > 0 ? s[0] : "?"));
                    String[] names = context.getApplicationInfo().splitNames;
                    sb.append(",splits=" + (names == null ? "[]" : Arrays.toString(names)));
                } catch (Throwable t) {
                    sb.append(",installError=" + t.getClass().getSimpleName());
                }
                String sb2 = sb.toString();
                // Only the diagnostic part is cut to 400 characters; for example, 550 characters
                // keep the first 400, while the exception prefix stays whole.
                String concat = "rejected:" + append.append(sb2.length() > 400 ? sb2.substring(0, 400) : sb2).toString();
                try {
                    // Creates UploadErrorLog.instance on first use, before the static upload call;
                    // failures while reporting are swallowed.
                    if (UploadErrorLog.instance == null) {
                        UploadErrorLog.instance = new UploadErrorLog();
                    }
                    UploadErrorLog.uploadError(context, 8015, "translation_config:" + concat);
                } catch (Throwable ignored) {
                }
                // A rejected configuration stores no success markers and triggers no reload.
                return;
            } catch (RuntimeException e2) {
                String concat = "rejected:" + e2.getClass().getSimpleName() + (e2.getMessage() == null ? "" : ": " + e2.getMessage());
                try {
                    if (UploadErrorLog.instance == null) {
                        UploadErrorLog.instance = new UploadErrorLog();
                    }
                    UploadErrorLog.uploadError(context, 8015, "translation_config:" + concat);
                } catch (Throwable ignored) {
                }
                return;
            }
            try {
                if (NativeLib.getInstance().isLoadSuccess()) {
                    // The verification result is discarded, and RuntimeExceptions from it are
                    // ignored.
                    NativeLib.getInstance().signatureVerify(provider.context);
                }
            } catch (RuntimeException ignored2) {
            }
            try {
                MmkvUtils instance = MmkvUtils.getInstance(context);
                // putLong takes the value first and the key second. The version stored is the same
                // 376 sent in the request.
                instance.putLong(System.currentTimeMillis(), "translation_sdk_config_ok_at");
                instance.putLong(376L, "translation_sdk_config_ok_version");
            } catch (RuntimeException ignored3) {
            }
            notifyConfigUpdated();
        } else {
            // A null result is reported as -1; for example, code 503 gives
            // "translation_config:unavailable:503".
            String appendNumber = "unavailable:" + (result == null ? -1 : result.getCode());
            try {
                if (UploadErrorLog.instance == null) {
                    UploadErrorLog.instance = new UploadErrorLog();
                }
                UploadErrorLog.uploadError(context, 8015, "translation_config:" + appendNumber);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Marks a reload as pending and performs it at once if a TranslationManager exists.
     * compareAndSet stops two callers reloading for the same mark, and with no instance the flag
     * stays set. It then posts a DeferredEventAction to the main thread.
     */
    public static void notifyConfigUpdated() {
        if (appContext == null) {
            return;
        }
        try {
            TranslationManager.lateReloadPending.set(true);
            TranslationManager instance = TranslationManager.instance;
            if (instance != null && TranslationManager.lateReloadPending.compareAndSet(true, false)) {
                instance.reloadTranslators();
            }
        } catch (RuntimeException ignored) {
        }
        mainHandler.post(new DeferredEventAction((byte) 1));
    }

    public static void requestConfig() {
        Context context = appContext;
        ContextProvider provider = cachedConfig;
        // A call made while a request is in flight, or before both statics are set, returns
        // without doing anything.
        if (context != null && provider != null && configRequestInFlight.compareAndSet(false, true)) {
            try {
                MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "translation_sdk_config_try_at");
            } catch (RuntimeException ignored) {
            }
            try {
                Observable<HttpResult<TranslationConfigDTO>> configCall = ApiServiceProvider.getShortTimeoutService(context).getTranslationConfig(376L);
                Scheduler scheduler = Schedulers.io();
                // Both subscription and observation use io, so onConfigResponse runs on a
                // background thread, not the main thread.
                Observable<HttpResult<TranslationConfigDTO>> scheduled = configCall.subscribeOn(scheduler).observeOn(scheduler);
                Consumer<HttpResult<TranslationConfigDTO>> onSuccess = result -> {
                    configRequestInFlight.set(false);
                    onConfigResponse(context, provider, result);
                };
                Consumer<Throwable> onError = th -> new DelayedActionRunner(th, (byte) 4).run();
                scheduled.subscribe(onSuccess, onError);
            } catch (RuntimeException e) {
                // The flag is cleared first so the retry can start a new request; -1 is below 400,
                // so it passes the retry filter.
                configRequestInFlight.set(false);
                scheduleRetry(-1);
            }
        }
    }

    /**
     * Returns without retrying once ServiceLocator is initialized and the registry is non-empty,
     * and then resets the count. Otherwise the delay comes from the count: 0 gives 5000 ms, 1
     * gives 15000 ms, 2 gives 60000 ms, and 3 or more gives no retry. For example, a second
     * failure with code 503 waits 15000 ms and raises the count to 2, while code 404 never
     * retries.
     */
    public static void scheduleRetry(int httpCode) {
        AtomicInteger atomicInteger = TranslationConfigLoader.retryCount;
        boolean configAvailable;
        try {
            configAvailable = ServiceLocator.isInitialized() && !TranslatorRegistry.getAll().isEmpty();
        } catch (RuntimeException ignored) {
            configAvailable = false;
        }
        if (configAvailable) {
            atomicInteger.set(0);
            return;
        }
        int currentRetryCount = atomicInteger.get();
        long delay = -1L;
        if (currentRetryCount >= 0) {
            long[] jArr = RETRY_DELAYS;
            // Client errors are not retried, except timeouts (408) and rate limiting (429)
            if (currentRetryCount < 3 && (httpCode < 400 || httpCode >= 500 || httpCode == 408 || httpCode == 429)) {
                delay = jArr[currentRetryCount];
            }
        }
        if (delay >= 0L && retryScheduled.compareAndSet(false, true)) {
            atomicInteger.incrementAndGet();
            ScheduledTaskRunnable retryRunnable = new ScheduledTaskRunnable();
            TranslationConfigLoader.mainHandler.postDelayed(retryRunnable, delay);
        }
    }

    public static Context localizedContext(Context context) {
        String str = localeTag;
        if (str == null) {
            return context;
        }
        LocaleList localeList = str.isEmpty() ? Resources.getSystem().getConfiguration().getLocales() : new LocaleList(Locale.forLanguageTag(str));
        // Copies the current configuration so that only the locales change.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(localeList);
        Context configurationContext = context.createConfigurationContext(configuration);
        return new LocalizedContextWrapper(configurationContext);
    }

    public static void startInit() {
        // Runs at most once per process; later calls return at once.
        if (!initStarted.compareAndSet(false, true)) {
            return;
        }
        executor.execute(new TaskRunner5(appContext, (byte) 7));
    }

    public static final class GsonHolder {
        /**
         * Shared Gson instance used to serialize the configuration data before registration.
         */
        public static final Gson gson = new Gson();

    }
}
