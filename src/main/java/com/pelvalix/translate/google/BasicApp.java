/*
 * Application object that sets up the app's global services and runs the Google Play purchase
 * flow. onCreate applies the saved locale and installs error and crash handlers. Only in the main
 * process does it go on to queue startup tasks on shared executors. connectBilling, the query
 * methods and purchaseProduct talk to the billing client. A purchase arriving at PurchaseHandler
 * is reported through reportPurchase and submitOrder, saved to SecureSubStore and granted through
 * the entitlement setters. Orders held back by submitOrder are kept as a JSON map in MMKV and sent
 * again by retryPendingOrders. verifySubscription throttles remote checks through timestamps in
 * SecureSubStore, which the save methods reset.
 */
package com.pelvalix.translate.google;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.image.BitmapPoolManager;
import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.IModularize;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.ad.appopen.AppOpenAdManager;
import unnamed.AppLanguages;
import com.mg.base.BaseUtils;
import unnamed.ApiRepository;
import unnamed.BaseApp;
import unnamed.BillingCallback;
import unnamed.ClockProvider;
import unnamed.ConsentManager;
import unnamed.ConsentUpdateTask;
import unnamed.CrashHandler;
import unnamed.CredentialResolver;
import unnamed.CreditsRegistry;
import unnamed.CreditsSpendHandler;
import unnamed.DelegateListener;
import unnamed.ErrorToResultMapper;
import unnamed.ForegroundDelayMonitor;
import unnamed.KeyFactory3;
import unnamed.ModuleDialogBridge;
import unnamed.MultiTaskRunnable;
import com.mg.base.MmkvUtils;
import unnamed.PrimitiveFactory2;
import unnamed.PrimitiveKind;
import unnamed.PurchaseCallback;
import unnamed.SecureSubStore;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.pelvalix.translate.google.security.SecureVerifyManager;
import unnamed.TaggedRunnable;
import unnamed.TaskRunner5;
import unnamed.TaskRunner6;
import unnamed.DeferredAction;
import unnamed.TranslationConfigLoader;
import unnamed.UsageResultHandler;
import unnamed.UserStateStore;
import unnamed.VipStateHelper;
import unnamed.ActionTask;
import unnamed.ActionDelegate;

/**
 * 应用主类
 * - 应用的入口，负责全局初始化与计费流程的管理。
 * - 提供计费客户端连接与购买查询，未就绪时重连并延迟重试。
 * - 管理订阅校验的缓存节流，避免频繁触发远端验证。
 * - 在 Android 13 以下，启动及配置变化时应用用户保存的语言。
 * - 低内存设备检测，使用缓存结果避免重复检测。
 */
public class BasicApp extends BaseApp {

    /**
     * Static handle assigned in onCreate; isLowMemoryDevice reads it, so a call made before
     * onCreate fails its lookup and returns the uncached false.
     */
    public static BasicApp instance2;

    public BasicApp() {
        currentUser = null;
    }

    public final ModularizeImpl modularize = new ModularizeImpl();

    public final IModularize getModularizeImpl() {
        return modularize;
    }

    /**
     * Makes the ad setup in initialize run at most once per process. Because of the short-circuit,
     * a call with false never sets the flag.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Does nothing unless passed true. It then wires the ad manager, a lifecycle tracker and an
     * app-open ad manager together, and starts a consent update on its own thread.
     */
    public final void initialize(boolean chineseDevice) {
        if (chineseDevice && initStarted.compareAndSet(false, true)) {
            AdManagerUtils adManager = AdManagerUtils.getInstance();
            boolean cn = BaseUtils.isChineseRegion(getApplicationContext());
            if (!(cn || chineseDevice)) {
                return;
            }

            adManager.app = this;

            // The tracker is registered both for activity callbacks and with the process
            // lifecycle, and starts with ads enabled and lastAdTime set to now rather than 0.
            ActivityLifecycleManager pickerState = new ActivityLifecycleManager();
            pickerState.adEnabled = true;
            pickerState.lastAdTime = System.currentTimeMillis();
            Context appContext = getApplicationContext();
            pickerState.context = appContext;
            registerActivityLifecycleCallbacks(pickerState);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(pickerState);

            // The app-open ad manager starts empty: no ad, not loading, not showing, load time 0.
            // It reaches the tracker only through pickerState.appOpenAdManager.
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
            appOpenAdManager.appOpenAd = null;
            appOpenAdManager.isLoading = false;
            appOpenAdManager.isShowing = false;
            appOpenAdManager.loadTime = 0;
            appOpenAdManager.context = appContext;
            appOpenAdManager.consentManager = ConsentManager.getInstance(appContext);
            pickerState.appOpenAdManager = appOpenAdManager;

            adManager.lifecycleManager = pickerState;

            // The consent update runs on a new thread so initialize returns without waiting for
            // it.
            Thread thread = new Thread(new ConsentUpdateTask(
                    adManager,
                    chineseDevice
            ));
            thread.start();
        }
    }

    public final CredentialResolver billingLock = new CredentialResolver();
    public BillingClient billingClient;
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    /**
     * Returns at once when the client is ready. Otherwise it queues a connection task on the disk
     * executor, at most one at a time.
     */
    public final void connectBilling() {
        if (billingClient != null && billingClient.isReady()) {
            return;
        }
        // Only the caller that flips connecting from false to true queues the task; calls made
        // while it is still true queue nothing more.
        if (connecting.compareAndSet(false, true)) {
            getSharedCache().diskExecutor.execute(new MultiTaskRunnable(this, (byte) 0));
        }
    }

    /**
     * Maps known product ids to the type string sent with orders, such as days, monthly, yearly,
     * permanent or credits. submitOrder treats "credits" specially.
     */
    public static final Map<String, String> productTypes;

    static {
        Map<String, String> map = new HashMap<>();

        // VIP 订阅
        map.put("vip_weekly", "days");
        map.put("vip_monthly", "monthly");
        map.put("vip_yearly", "yearly");
        map.put("vip_lifetime", "permanent");

        // infinite_gas 系列
        map.put("infinite_gas_week01", "days");
        map.put("infinite_gas_week03", "days");
        map.put("infinite_gas_monthly", "monthly");
        map.put("infinite_gas_monthly01", "monthly");
        map.put("infinite_gas_yearly", "yearly");
        map.put("infinite_gas_yearly01", "yearly");
        map.put("infinite_gas_ban_yearly", "yearly");

        // 测试/永久
        map.put("test", "yearly");
        map.put("permanent_01", "permanent");

        // 额度包
        map.put("credits_500", "credits");
        map.put("credits_3000", "credits");
        map.put("credits_8000", "credits");
        map.put("credits_25000", "credits");

        // Wrapped as unmodifiable so the shared static map cannot be changed after class loading.
        productTypes = Collections.unmodifiableMap(map);
    }

    /**
     * Cache for isLowMemoryDevice, where null means not computed yet; volatile makes a computed
     * value visible to other threads.
     */
    public static volatile Boolean lowMemoryDevice = null;

    /**
     * Treats total RAM of at most 4096 MiB as low memory. totalMem is in bytes and is divided by
     * 1024*1024, so a device reporting 3,800 MiB gives true and one reporting 5,900 MiB gives
     * false. On any failure it returns false without caching, so the next call tries again.
     */
    public static boolean isLowMemoryDevice() {
        if (lowMemoryDevice != null) {
            return lowMemoryDevice;
        }

        try {
            android.app.ActivityManager am = (android.app.ActivityManager)
                    instance2.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
                am.getMemoryInfo(memInfo);
                long totalMem = memInfo.totalMem / (1024 * 1024);
                lowMemoryDevice = totalMem <= 4096;
                return lowMemoryDevice;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * True when heap headroom is more than a tenth of the maximum heap. For example, a 256 MiB
     * maximum with 240 MiB used leaves 16 MiB, which is under 25.6 MiB, so the result is false.
     */
    public static boolean hasFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        return (maxMemory - usedMemory) > (maxMemory / 10);
    }

    /**
     * Exact ids come from productTypes; other ids are classified by lower-case substrings in a
     * fixed order. So "lifetime_yearly" gives "permanent" before "year" is tried, "Pro_Week_2"
     * gives "days", and an id matching nothing is returned unchanged.
     */
    public static String getProductType(String productId) {
        if (productId == null) {
            return "unknown";
        }
        String type = productTypes.get(productId);
        if (type != null) {
            return type;
        }
        // Locale.US keeps lower-casing independent of the device language, so the substring tests
        // behave the same everywhere.
        String lowerId = productId.toLowerCase(Locale.US);
        if (lowerId.startsWith("comic_pack_")) {
            return "comic_pack";
        }
        if (lowerId.contains("permanent") || lowerId.contains("lifetime")) {
            return "permanent";
        }
        if (lowerId.contains("year")) {
            return "yearly";
        }
        if (lowerId.contains("month")) {
            return "monthly";
        }
        if (lowerId.contains("week")) {
            return "days";
        }
        return productId;
    }

    /**
     * Handler on the main looper that receives purchase messages and the delayed retries posted by
     * queryWithRetry.
     */
    public final PurchaseHandler purchaseHandler = new PurchaseHandler(this);

    public final DelegateListener billingListener = new DelegateListener(this);

    /**
     * Does a read-modify-write of the whole stored map. Being synchronized with removePendingOrder
     * keeps concurrent saves and removals from dropping each other's entries. A repeated order id
     * replaces the earlier request, and requests without an order id are ignored.
     */
    public final synchronized void savePendingOrder(OrderCreateRequest request) {
        try {
            if (request == null || request.getOrderId() == null || request.getOrderId().isEmpty()) {
                return;
            }
            Map<String, OrderCreateRequest> pending = getPendingOrders();
            pending.put(request.getOrderId(), request);
            MmkvUtils.getInstance(getApplicationContext())
                    .putString("pending_order_reports", new Gson().toJson(pending));
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Returns a freshly parsed, mutable map keyed by order id, or an empty map when nothing is
     * stored. Unparseable JSON is copied to a side key and an empty map is returned, so the next
     * save writes over the bad value.
     */
    public final Map<String, OrderCreateRequest> getPendingOrders() {
        String json = MmkvUtils.getInstance(getApplicationContext())
                .getString("pending_order_reports", "");
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        try {
            // The TypeToken subclass carries the generic value type, so Gson builds
            // OrderCreateRequest objects instead of plain maps.
            Map<String, OrderCreateRequest> map =
                    new Gson().fromJson(json, new BasicAppPendingOrdersTypeToken().getType());
            // Gson yields null for the JSON literal null, which is also turned into an empty map.
            return map != null ? map : new HashMap<>();
        } catch (Throwable e) {
            try {
                MmkvUtils.getInstance(getApplicationContext())
                        .putString("pending_order_reports_corrupt", json);
            } catch (Throwable ignored) {
            }
            e.getMessage();
        }
        return new HashMap<>();
    }

    /**
     * Storage is rewritten only when the id was actually present; null, empty or unknown ids leave
     * it untouched.
     */
    public final synchronized void removePendingOrder(String orderId) {
        try {
            if (orderId == null || orderId.isEmpty()) {
                return;
            }
            Map<String, OrderCreateRequest> pending = getPendingOrders();
            OrderCreateRequest removed = pending.remove(orderId);
            if (removed != null) {
                MmkvUtils.getInstance(getApplicationContext())
                        .putString("pending_order_reports", new Gson().toJson(pending));
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Prefers the signed-in user's trimmed id. A missing or blank id falls back to "anon_" plus
     * the trimmed device id, and null is returned when neither exists. submitOrder uses the
     * "anon_" prefix to tell device ids from signed-in ids.
     */
    public final String resolveUserId() {
        String uid = null;
        try {
            PhoneUser user = getCurrentUser();
            if (user != null) {
                uid = user.getUserId();
            }
        } catch (Throwable e) {
            e.getMessage();
        }

        if (uid != null) {
            uid = uid.trim();
            if (!uid.isEmpty()) {
                return uid;
            }
        }

        // 回退：没有 userId 时，使用设备级匿名 userId。
        try {
            String deviceId = BaseUtils.getPhoneId(getApplicationContext());
            if (deviceId != null) {
                deviceId = deviceId.trim();
                if (!deviceId.isEmpty()) {
                    return "anon_" + deviceId;
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * With a stored VIP state, the remote check is skipped in three cases: a grace deadline still
     * lies ahead; secure storage is unavailable and this is the main thread; or a token exists and
     * the last check is under 12 hours (43,200,000 ms) old. So a check 11 hours ago returns early,
     * while one 13 hours ago goes on. Any exception in these tests falls through to verification.
     * Without a stored VIP state, the subscription entitlement is set to false.
     */
    public final void verifySubscription() {
        if (VipStateHelper.isVipStored(getApplicationContext())) {
            try {
                SecureSubStore store = SecureSubStore.getInstance(getApplicationContext());
                long now = System.currentTimeMillis();

                long graceUntil = store.getLong("verify_grace_until_ms");
                if (graceUntil > now) {
                    return;
                }

                if (store.securePrefs == null && Looper.myLooper() == Looper.getMainLooper()) {
                    return;
                }
                String token = store.getString("sub_token");
                long lastMs = store.getLong("last_verify_ms");
                if (!TextUtils.isEmpty(token) && lastMs > 0 && now - lastMs < 12L * 60 * 60 * 1000) {
                    return;
                }
            } catch (Throwable e) {
                e.getMessage();
            }
        }

        if (VipStateHelper.isVipStored(getApplicationContext())) {
            new SecureVerifyManager(getApplicationContext()).verifyIfNeeded();
        } else {
            setSubscriptionEntitlement(false);
        }
    }

    /**
     * Posted true by PurchaseHandler after it grants an entitlement.
     */
    public final MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> entitlementLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    public final AtomicBoolean syncing = new AtomicBoolean(false);

    public final AtomicBoolean startupTriggered = new AtomicBoolean(false);

    public final MutableLiveData<Boolean> startupFinished = new MutableLiveData<>();

    /**
     * Drops Glide's memory cache and empties the bitmap pool; exceptions are swallowed so the
     * callback never throws.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        try {
            Glide.get(this).clearMemory();
            BitmapPoolManager.getInstance().cache.evictAll();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Trim levels rise from RUNNING_LOW through RUNNING_CRITICAL and BACKGROUND to MODERATE, and
     * each chain takes the first level reached. TRIM_MEMORY_UI_HIDDEN lies between
     * RUNNING_CRITICAL and BACKGROUND, so it clears Glide's cache and evicts the whole pool.
     * RUNNING_MODERATE lies below RUNNING_LOW, so it changes nothing.
     */
    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                Glide.get(this).clearMemory();
            } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                Glide.get(this).trimMemory(level);
            } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                Glide.get(this).clearMemory();
            } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                Glide.get(this).clearMemory();
            }

            if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                BitmapPoolManager.getInstance().cache.evictAll();
            } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                BitmapPoolManager.getInstance().trimPool();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The locale, RxJava and crash setup come before the process check, so they apply in every
     * process; the startup work after the check runs only in the main process.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ForegroundDelayMonitor());
        instance2 = this;
        CreditsRegistry.spendHandler = new CreditsSpendHandler(this);
        // Below Android 13, a non-empty tag saved under app_locale_tag is pushed to AppCompat and
        // applied to this context. An empty or unreadable tag leaves the system locale as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            List<String> languages = AppLanguages.supportedLanguages;
        } else {
            List<String> languages = AppLanguages.supportedLanguages;
            String tag = "";
            try {
                String storedTag = MmkvUtils.getInstance(this).getString("app_locale_tag", "");
                if (storedTag != null) {
                    tag = storedTag;
                }
            } catch (Throwable e) {
            }
            if (!tag.isEmpty()) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
                AppLanguages.applyLocale(this, tag);
            }
        }

        // Gives every process an RxJava error handler; the main process swaps in a different one
        // further down.
        RxJavaPlugins.setErrorHandler(new KeyFactory3((byte) 1));

        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // CrashHandler receives whatever default handler was installed before it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler));

        String appPackageName = getApplicationContext().getPackageName();
        String processName = null;
        BufferedReader bufferedReader = null;
        try {
            // cmdline holds the process name padded with NUL bytes. trim() strips them because
            // they sort below a space, so the name can equal the package name exactly. Secondary
            // processes are named like "package:suffix" and fail the comparison.
            bufferedReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            String strTmp = bufferedReader.readLine();
            if (!TextUtils.isEmpty(strTmp)) {
                strTmp = strTmp.trim();
            }
            processName = strTmp;
        } catch (Throwable e) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }

        boolean isMainProcess = false;
        // If either name cannot be read, the process counts as secondary and startup stops here.
        if (!TextUtils.isEmpty(appPackageName) && !TextUtils.isEmpty(processName)) {
            isMainProcess = appPackageName.equals(processName);
        }

        if (!isMainProcess) {
            return;
        }

        try {
            RxJavaPlugins.setErrorHandler(new PrimitiveFactory2((byte) 4));
        } catch (Throwable e) {
        }

        try {
            android.content.Context appCtx = getApplicationContext();
            Handler mainHandler = TranslationConfigLoader.mainHandler;
            android.content.Context safeContext = appCtx.getApplicationContext();
            TranslationConfigLoader.appContext = safeContext;
            // The loader task starts once per process, even though appContext is reassigned on
            // every pass.
            if (TranslationConfigLoader.initStarted.compareAndSet(false, true)) {
                TranslationConfigLoader.executor.execute(new TaskRunner5(safeContext, (byte) 7));
            }
        } catch (RuntimeException e) {
        }

        try {
            PrimitiveKind.applyNightMode(PrimitiveKind.readDarkModeSetting(this));

            // The connection warmup and the three startup tasks run on the network executor; an
            // exception while queuing one skips the ones after it.
            getSharedCache().networkIO.execute(RetrofitServiceManager.getInstance()::warmupConnections);
            getSharedCache().networkIO.execute(new TaskRunner6(this, (byte) 0));
            getSharedCache().networkIO.execute(new DeferredAction(this, (byte) 0));
            getSharedCache().networkIO.execute(new TaggedRunnable(this, (byte) 0));
        } catch (Exception e) {
            e.getMessage();
        }

        // This sits outside the try, so a failure in the network block does not stop this task
        // from being queued.
        getSharedCache().diskExecutor.execute(new ActionTask(this, (byte) 1));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            List<String> languages = AppLanguages.supportedLanguages;
        } else {
            List<String> languages = AppLanguages.supportedLanguages;
            String tag = "";
            try {
                String storedTag = MmkvUtils.getInstance(this).getString("app_locale_tag", "");
                if (storedTag != null) {
                    tag = storedTag;
                }
            } catch (Throwable e) {
            }
            if (!tag.isEmpty()) {
                AppLanguages.applyLocale(this, tag);
            }
        }
    }

    /**
     * Looks the product up in the store, then opens Play's purchase sheet for it. A subscription
     * is bought with its offer token; without one the product is a one-time purchase.
     */
    public final void purchaseProduct(Activity activity, String productId, String offerToken) {
        // When billing is unavailable it only starts a connection, so nothing is bought on this
        // call.
        if (activity == null || billingClient == null || !billingClient.isReady()) {
            connectBilling();
            return;
        }
        String productType = offerToken != null ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(productType).build()))
                .build();
        // The callback may run off the main thread, hence runOnUiThread. Only the first returned
        // product is used, and a failed query or unknown product ends silently.
        billingClient.queryProductDetailsAsync(params, (billingResult, result) -> {
            List<ProductDetails> details = result.getProductDetailsList();
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                return;
            }
            BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details.get(0));
            if (offerToken != null) {
                product.setOfferToken(offerToken);
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(product.build()))
                    .build();
            activity.runOnUiThread(() -> billingClient.launchBillingFlow(activity, flowParams));
        });
    }

    /**
     * Unlike querySubscriptions, this does not reconnect when billing is not ready; results go to
     * ActionDelegate.
     */
    public final void queryInAppPurchases() {
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(params, new ActionDelegate(this));
    }

    public final void querySubscriptions() {
        // Copied to a local so the ready check and the query use the same client even if the field
        // is replaced.
        BillingClient client = billingClient;
        if (client != null && client.isReady()) {
            client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    new PurchaseCallback(this, 1));
        } else {
            connectBilling();
        }
    }

    /**
     * Polls every 500 ms on the main looper and calls connectBilling each time billing is not
     * ready. Counting from 0, tries 0 to 7 schedule another, and try 8 gives up and refreshes the
     * fragment. That makes at most nine checks over about four seconds.
     */
    public final void queryWithRetry(ModuleDialogBridge findStartedReq, int retryCount) {
        if (billingClient != null && billingClient.isReady()) {
            // 就绪：查询订阅
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    new PurchaseCallback(this, 1)
            );
            return;
        }

        connectBilling();

        if (retryCount >= 8) {
            // The bridge's owner must be an UnlockFeaturesFragmentV4; a fragment no longer
            // attached to an activity is skipped.
            UnlockFeaturesFragmentV4 findStartedActM = (UnlockFeaturesFragmentV4) findStartedReq.owner;

            Activity activity = findStartedActM.getActivity();
            if (activity == null) return;

            activity.runOnUiThread(findStartedActM::refreshPurchaseState);
            return;
        }

        Runnable retryTask = () -> queryWithRetry(findStartedReq, retryCount + 1);

        purchaseHandler.postDelayed(retryTask, 500);
    }

    /**
     * Parses the stored map itself, so unparseable JSON yields an empty map without the
     * corrupt-copy step of getPendingOrders. submitOrder may save while this loop runs without
     * changing the map being iterated, because savePendingOrder parses its own copy.
     */
    public final void retryPendingOrders() {
        Map<String, OrderCreateRequest> pending = null;
        try {
            String json = MmkvUtils.getInstance(getApplicationContext())
                    .getString("pending_order_reports", "");
            if (json != null && !json.isEmpty()) {
                pending = new Gson().fromJson(json, new PendingOrdersTypeToken().getType());
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        if (pending == null) {
            pending = new HashMap<>();
        }
        if (!pending.isEmpty()) {
            pending.size();
            for (OrderCreateRequest orderRequest : pending.values()) {
                submitOrder(getApplicationContext(), orderRequest);
            }
        }
    }

    /**
     * Sends the request to the create-order API unless it is held back. A null request takes the
     * hold path, where savePendingOrder ignores it. For example, a credits order by "u1" while
     * "u2" is signed in is saved for later, while one by "anon_x", or any non-credits order, is
     * sent.
     */
    public final void submitOrder(Context ctx, OrderCreateRequest req) {
        boolean sameUser = req != null;
        if (req != null) {
            boolean credits = "credits".equals(req.getProductType());
            String reqUid = req.getUserId();
            if (reqUid != null) {
                reqUid = reqUid.trim();
                if (reqUid.isEmpty()) {
                    reqUid = null;
                }
            } else {
                reqUid = null;
            }

            // Credits orders are held back only when the order's user id and the current one
            // are both signed-in (non-anonymous) ids and differ.
            String uid = resolveUserId();
            if (uid != null) {
                uid = uid.trim();
                if (uid.isEmpty()) {
                    uid = null;
                }
            }

            if (credits && reqUid != null && !reqUid.startsWith("anon_") && uid != null && !uid.startsWith("anon_")) {
                sameUser = reqUid.equals(uid);
            }

            if (!sameUser) {
                req.getOrderId();
            }
        }

        if (!sameUser) {
            savePendingOrder(req);
            return;
        }

        ErrorToResultMapper errorMapper = new ErrorToResultMapper();

        BillingCallback onSuccess = new BillingCallback(this, req, (byte) 1);
        UsageResultHandler onError = new UsageResultHandler(this, req);

        // The request runs on the IO scheduler and delivers on the main thread, and only its first
        // emission counts. Code 200 becomes ok with the data, any other code becomes an error with
        // that code and message, and a null body becomes an error with -1. Stream failures are
        // turned into results by ErrorToResultMapper before reaching onSuccess.
        ApiRepository.getInstance(ctx).apiService
                .createOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(result -> result != null && result.getCode() == 200
                        ? ApiRepository.Result.ok(result.getData())
                        : ApiRepository.Result.error(result != null ? result.getCode() : -1, result != null ? result.getMessage() : ""))
                .onErrorReturn(errorMapper)
                .subscribe(onSuccess, onError);
    }

    /**
     * Builds an order request from the purchase's first product and passes it to submitOrder.
     * Purchases without products or without a key from ClockProvider are dropped. Exceptions are
     * swallowed, so PurchaseHandler still goes on to grant the entitlement.
     */
    public final void reportPurchase(Context ctx, Purchase p) {
        if (p == null) {
            return;
        }
        try {
            List<String> products = p.getProducts();
            if (products == null || products.isEmpty()) {
                return;
            }
            String productId = products.get(0);

            String orderId = ClockProvider.getPurchaseKey(p);
            if (TextUtils.isEmpty(orderId)) {
                return;
            }

            OrderCreateRequest req = new OrderCreateRequest();
            req.setOrderId(orderId);
            req.setProductId(productId);
            req.setPaymentToken(p.getPurchaseToken());
            req.setPaymentPlatform("google_play");
            req.setProductType(getProductType(productId));
            // Any id containing "week" in any case gets 7 days, which also covers the listed ids.
            // For example, "infinite_gas_week03" gets type "days" and 7, while "vip_monthly" gets
            // "monthly" and null.
            req.setVipDays(("vip_weekly".equals(productId)
                    || "infinite_gas_week01".equals(productId)
                    || "infinite_gas_week03".equals(productId)
                    || (productId != null && productId.toLowerCase(Locale.US).contains("week"))) ? 7 : null);
            req.setChannel(BaseUtils.getUmengChannel(getApplicationContext()));
            // Retries of this request later compare this id with the user resolved at send time.
            req.setUserId(resolveUserId());

            submitOrder(ctx, req);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Expects a non-null purchase, since the product check runs outside the try. Stamping
     * last_verify_ms with now and clearing the grace deadline means verifySubscription finds the
     * new token and skips remote checks for the next 12 hours.
     */
    public final void saveSubscriptionPurchase(Purchase purchase) {
        if (purchase.getProducts() == null || purchase.getProducts().isEmpty()) {
            return;
        }

        try {
            String productId = (String) purchase.getProducts().get(0);
            SecureSubStore store = SecureSubStore.getInstance(getApplicationContext());
            String orderId = ClockProvider.getPurchaseKey(purchase);
            String token = purchase.getPurchaseToken();
            store.putString("sub_order_id", orderId);
            store.putString("sub_token", token);
            store.putString("sub_product_id", productId);
            // putLong2 takes the value before the key.
            store.putLong2(System.currentTimeMillis(), "last_verify_ms");
            store.putLong2(0, "verify_grace_until_ms");
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Stores the purchase under its own perm_ keys but stamps the same last_verify_ms and grace
     * keys as subscriptions, so it also restarts the 12-hour verification throttle.
     */
    public final void savePermanentPurchase(Purchase purchase) {
        if (purchase.getProducts() == null || purchase.getProducts().isEmpty()) {
            return;
        }

        try {
            String permProductId = (String) purchase.getProducts().get(0);
            SecureSubStore store = SecureSubStore.getInstance(getApplicationContext());
            String orderId = ClockProvider.getPurchaseKey(purchase);
            String token = purchase.getPurchaseToken();
            store.putString("perm_order_id", orderId);
            store.putString("perm_token", token);
            store.putString("perm_product_id", permProductId);
            store.putLong2(System.currentTimeMillis(), "last_verify_ms");
            store.putLong2(0, "verify_grace_until_ms");
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Marks the subscription as verified whatever the value and clears stored subscription data
     * when revoked. NO_AD_COUNT_CHANGE is posted only if refreshVipState returns different values
     * before and after, so setting an unchanged value posts nothing.
     */
    public final void setSubscriptionEntitlement(boolean entitled) {
        boolean oldState = VipStateHelper.refreshVipState(getApplicationContext());

        UserStateStore userState = UserStateStore.getInstance(getApplicationContext());
        userState.setVip(entitled);
        userState.setVipVerified(true);
        if (!entitled) {
            SecureSubStore.getInstance(getApplicationContext()).clearSubscriptionState();
        }

        boolean newState = VipStateHelper.refreshVipState(getApplicationContext());
        if (oldState != newState) {
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        }
    }

    /**
     * Same sequence for the permanent flag, calling clearPermissionState when it is revoked.
     */
    public final void setPermanentEntitlement(boolean entitled) {
        boolean oldState = VipStateHelper.refreshVipState(getApplicationContext());

        UserStateStore userState = UserStateStore.getInstance(getApplicationContext());
        userState.setPermanent(entitled);
        userState.setPermanentVerified(true);
        if (!entitled) {
            SecureSubStore.getInstance(getApplicationContext()).clearPermissionState();
        }

        boolean newState = VipStateHelper.refreshVipState(getApplicationContext());
        if (oldState != newState) {
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        }
    }
}
