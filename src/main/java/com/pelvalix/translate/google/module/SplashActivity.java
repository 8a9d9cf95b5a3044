/*
 * Shows the launch screen and moves to MainActivity once separate conditions are met. Each step
 * sets a flag (splash shown, ad status resolved, app ready, allowed to proceed) and calls
 * proceedIfReady, which starts the launch only when all the conditions it checks hold. Delayed
 * handler posts at 2.5, 3 and 10 seconds set the ad status and proceed flags, so a stalled step
 * cannot hold the screen forever. onCreate also reports the launch, starts the app's one-time
 * startup tasks, runs the ad consent flow outside the Chinese region and, on API 28 and above,
 * registers a restore key or logs in with one. Blocked users get a dialog instead of navigation.
 */
package com.pelvalix.translate.google.module;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.LaunchReportRequest;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.databinding.ActivitySplashV6Binding;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.module.main.MainActivity;

import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DispatchRunnable11;
import unnamed.ErrorToResultMapper;

import unnamed.AdsInitializer;
import unnamed.ApiRepository;
import com.mg.base.BaseUtils;
import unnamed.BaseActivityOwner;
import unnamed.ConsentManager;
import unnamed.ConsentResultCallback;
import unnamed.ConsentUpdateFailureListener;
import unnamed.ConsentUpdateSuccessListener;
import com.mg.base.MmkvUtils;
import unnamed.RestoreKeyManager;
import unnamed.StartupCallback;
import unnamed.StartupTaskRunner;
import unnamed.VipStateHelper;

public class SplashActivity extends BaseActivity<ActivitySplashV6Binding> {
    /**
     * Set just before startActivity so repeated proceedIfReady calls cannot start MainActivity
     * twice; each later early exit resets it to false.
     */
    public volatile boolean navigating = false;
    /**
     * Static, so it stays true for the rest of the process; a later splash copies it into
     * wasAlreadyLaunched and skips waiting for ad initialization.
     */
    public static boolean appLaunched;
    public boolean wasAlreadyLaunched = false;


    // 状态跟踪
    public long startTime = 0;
    public boolean splashShown = false;
    public boolean canProceed = false;  // 可以跳转的最终标志
    public boolean adStatusResolved = false;  // 广告状态已确定（不论结果）
    public boolean appReady = false;  // 应用已准备好

    // 超过5秒后不再等待广告初始化
    private static final long MIN_DISPLAY_TIME_MS = 5000;

    /**
     * Bound to the main looper, so these cases run on the UI thread where they can change the
     * flags and start activities.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_AD_CHECK_TIMEOUT:
                    // When the 2.5 s wait runs out, the consent state at that moment decides
                    // whether ads are initialized, and the ad status counts as resolved either
                    // way.
                    boolean canRequestAds = ConsentManager.getInstance(getApplicationContext()).consentInformation.canRequestAds();
                    onAdConsentResolved(canRequestAds);
                    break;
                case WHAT_AD_INIT_TIMEOUT:
                    canProceed = true;
                    proceedIfReady();
                    break;
                case WHAT_FORCE_LAUNCH:
                    launchMainActivity();
                    break;
            }
        }
    };

    private static final int WHAT_AD_CHECK_TIMEOUT = 1001;
    private static final int WHAT_AD_INIT_TIMEOUT = 1003;
    private static final int WHAT_FORCE_LAUNCH = 1004;

    /**
     * 统一的跳转条件检查
     */
    public final void proceedIfReady() {
        // 检查是否可以跳转
        if (!canProceed && splashShown && adStatusResolved && appReady) {
            // startTime is set in onCreate. For example, a start at 10,000 ms and a check at
            // 15,200 ms give elapsed 5,200 > 5,000, so canProceed becomes true without the ad-init
            // signal; at exactly 5,000 ms it stays false.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > MIN_DISPLAY_TIME_MS) {
                canProceed = true;
            }
        }

        // 如果可以跳转且广告状态已确定
        if (canProceed && adStatusResolved && appReady) {
            if (isFinishing() || isDestroyed() || navigating) {
                return;
            }

            // 计算需要延迟的时间
            long delay = Math.max(0, 0 - (System.currentTimeMillis() - startTime));

            // 延迟跳转
            handler.postDelayed(() -> {
                // The delay above is max(0, -elapsed), e.g. 1,200 ms after start it is max(0,
                // -1,200) = 0, so the launch runs on the next handler turn. launchMainActivity
                // checks navigating again, so queued posts do not start a second launch while one
                // is in progress.
                launchMainActivity();
            }, delay);
        }
    }

    /**
     * 广告状态确定处理
     */
    public final void onAdConsentResolved(boolean canShowAds) {
        // Only a positive result initializes the app with ads; a negative one still marks the
        // status resolved so navigation is not held up.
        if (canShowAds) {
            BasicApp app = BasicApp.instance2;
            if (app != null) {
                app.initialize(canShowAds);
            }
        }
        adStatusResolved = true;
        proceedIfReady();  // 尝试跳转
    }

    /**
     * 启动主界面
     */
    public final void launchMainActivity() {
        if (isFinishing() || isDestroyed() || navigating) {
            return;
        }
        // A blocked user never leaves the splash; initView shows the blocked dialog for that case.
        PhoneUser currentUser = BasicApp.instance2 != null ? BasicApp.instance2.getCurrentUser() : null;
        if (currentUser != null && currentUser.isBlock()) {
            return;
        }

        navigating = true;

        try {
            // 检查是否从启动器打开
            if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                navigating = false;
                return;
            }

            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are cleared instead
            // of another copy being stacked on top.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (!isFinishing() && !isDestroyed()) {
                startActivity(mainIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The splash finishes 100 ms after MainActivity starts, so Back from the main
                // screen does not return here.
                handler.postDelayed(this::finish, 100);
            } else {
                navigating = false;
            }
        } catch (Exception e) {
            navigating = false;
        }
    }

    /**
     * Both dialog actions end the activity; the contact button sends a feedback email first.
     */
    public final void showBlockedDialog() {
        if (isFinishing() || isDestroyed()) return;

        showTipsDialog(getString(R.string.block_content_str), getString(R.string.contact_us_str), new BaseActivityOwner() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClick() {
                VipStateHelper.sendFeedbackEmail(getApplicationContext());
                finish();
            }
        });
    }

    @Override
    public final void initView() {
        super.initView();
        // Posted to the decor view so the block check and dialog run after the window's views are
        // attached, not during initView.
        getWindow().getDecorView().post(() -> {
            PhoneUser user = BasicApp.instance2 != null ? BasicApp.instance2.getCurrentUser() : null;
            if (user != null && user.isBlock()) {
                showBlockedDialog();
            }
        });
    }

    @Override
    public final void initImmersionBar() {
        EdgeToEdge.enable(this);

        Window window = getWindow();
        if (window != null) {
            // Status bar icons are dark on the day theme and light in night mode.
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());

            // 状态栏
            insetsController.setAppearanceLightStatusBars(!isNightMode());

            // 导航栏图标为亮色（白色）
            insetsController.setAppearanceLightNavigationBars(false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash_v6;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A splash started on top of an existing task with any intent action, such as a launcher
        // tap while the app is running, closes at once and leaves that task as it was.
        if ((!isTaskRoot() && getIntent().getAction() != null)) {
            finish();
            return;
        }

        // ✅ 记录开始时间（放在最开始）
        startTime = System.currentTimeMillis();

        // Read before it is set, so wasAlreadyLaunched is false only for the first splash in this
        // process.
        wasAlreadyLaunched = appLaunched;
        appLaunched = true;

        MmkvUtils store = MmkvUtils.getInstance(SplashActivity.this);
        // The install time is written only while the stored value reads as the default 0, so later
        // launches keep the first recorded time.
        if (store.getLong("promo_install_time", 0L) == 0L) {
            store.putLong(System.currentTimeMillis(), "promo_install_time");
        }
        try {
            // An IllegalStateException while obtaining the view model stops the launch and closes
            // the activity.
            UserViewModel inviteController = new ViewModelProvider(this).get(UserViewModel.class);
        } catch (IllegalStateException e) {
            e.getMessage();
            finish();
            return;
        }

        // 上报启动信息
        ApiRepository repository = ApiRepository.getInstance(getApplicationContext());
        Context repositoryContext = repository.context;
        Single launchReport;
        try {
            // Version, device id and locale are read through the repository's context; the ABI set
            // below is the first one the device lists.
            LaunchReportRequest.Builder requestBuilder = new LaunchReportRequest.Builder().channel("guangwang")
                    .versionCode(BaseUtils.getVersionCode(repositoryContext))
                    .versionName(BaseUtils.getVersionName(repositoryContext))
                    .deviceId(BaseUtils.getPhoneId(repositoryContext))
                    .osVersion("Android " + Build.VERSION.RELEASE).deviceModel(Build.MODEL)
                    .language(Locale.getDefault().toLanguageTag()).country(Locale.getDefault().getCountry());
            String abi;
            try {
                String[] abis = Build.SUPPORTED_ABIS;
                // Falls back to "unknown" for a null or empty ABI list, a null first entry, or
                // anything thrown while reading it, so the request can always be built.
                if (abis != null && abis.length > 0) {
                    abi = abis[0];
                    if (abi == null) {
                        abi = "unknown";
                    }
                } else {
                    abi = "unknown";
                }
            } catch (Throwable t) {
                abi = "unknown";
            }
            LaunchReportRequest request = requestBuilder.abi(abi).build();
            // The call runs on the io scheduler and delivers on the main thread; onErrorReturn
            // turns stream errors into a result value instead of failing the Single.
            launchReport = repository.apiService.reportLaunch(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .firstOrError().map(response -> response).onErrorReturn(new ErrorToResultMapper());
        } catch (Exception e) {
            e.getMessage();
            // If building the request throws, the report becomes an immediate error result with
            // code -1 and the exception message.
            launchReport = Single.just(ApiRepository.Result.error(-1, e.getMessage()));
        }
        // Subscribing starts the report; both handlers are empty, so its outcome has no effect on
        // navigation.
        launchReport.subscribe(result -> {

        }, throwable -> {

        });

        BasicApp app = BasicApp.instance2;
        if (app != null) {
            // Without an app instance the splash counts as ready at once; with one, readiness
            // comes only after the executor task hands control back to the UI thread.
            app.getSharedCache().networkIO.execute((Runnable) () -> {
                // run in background: the default languages of each mode are set, then the app is ready
                runOnUiThread(new DispatchRunnable11(this, (byte) 3));
            });
        } else {
            appReady = true;
            proceedIfReady();
        }

        BasicApp startupApp = BasicApp.instance2;
        // compareAndSet lets the startup tasks run only once per app instance, even if the splash
        // is created again.
        if (startupApp != null && startupApp.startupTriggered.compareAndSet(false, true)) {
            // The value is set directly on the main thread and posted from any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startupApp.startupFinished.setValue(Boolean.FALSE);
            } else {
                startupApp.startupFinished.postValue(Boolean.FALSE);
            }
            StartupTaskRunner.INSTANCE.run(startupApp.getApplicationContext(), "startup", new StartupCallback(startupApp));
        }

        // The first proceedIfReady call below succeeds only if the other flags were already set by
        // the code above.
        splashShown = true;
        proceedIfReady();  // 尝试跳转

        handler.postDelayed(() -> {
            getWindow().getDecorView().postInvalidate();
        }, 3000); // 3秒后强制刷新一次

        // In the Chinese region the consent flow is skipped and the ad status counts as resolved
        // with ads allowed.
        if (!BaseUtils.isChineseRegion(getApplicationContext())) {
            // Queued before the consent request, so a request that never answers still resolves
            // the ad status after 2.5 s.
            handler.sendEmptyMessageDelayed(WHAT_AD_CHECK_TIMEOUT, 2500);
            ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());
            ConsentResultCallback consentCallback = new ConsentResultCallback();
            consentCallback.consentManager = consentManager;
            consentCallback.activity = this;
            if (consentManager.consentInformation.canRequestAds()) {
                // When consent already allows ads, the callback runs at once with a null argument
                // and no update is requested.
                consentCallback.onResult(null);
            } else {
                // The update request carries debug settings built with no extra options; the
                // success and failure listeners receive the same consentCallback.
                ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings).build();
                consentManager.consentInformation.requestConsentInfoUpdate(this, parameters,
                        new ConsentUpdateSuccessListener(consentManager, this, consentCallback),
                        new ConsentUpdateFailureListener(consentManager, this, consentCallback));
            }
        } else {
            onAdConsentResolved(true);
        }

        // A repeated splash in the same process does not wait for ad initialization.
        if (wasAlreadyLaunched) {
            canProceed = true;
            proceedIfReady();
        } else if (BasicApp.instance != null) {
            try {
                // The first launch gives ad initialization up to 3 s; a completed initialization
                // removes this message and proceeds itself.
                handler.sendEmptyMessageDelayed(WHAT_AD_INIT_TIMEOUT, 3000);  //万一意外无法触发处理
                AdsInitializer.initialize(getApplicationContext(), initialized -> {
                    handler.removeMessages(WHAT_AD_INIT_TIMEOUT);
                    canProceed = true;
                    proceedIfReady();
                });
            } catch (Exception e) {
                e.getMessage();

                // ✅ 即使出错也要确保能跳转
                handler.removeMessages(WHAT_AD_INIT_TIMEOUT);
                canProceed = true;  // 强制允许跳转
                proceedIfReady();
            }

            // ✅ 设置总超时保护（最多等待10秒）
            handler.postDelayed(() -> {
                // The 10 s guard acts only if no earlier path has set canProceed.
                if (!canProceed) {
                    canProceed = true;  // 强制允许跳转
                    proceedIfReady();
                }
            }, 10000);
        } else {
            // Without BasicApp.instance no ad initialization is attempted, and the other flags
            // alone decide navigation.
            canProceed = true;
            proceedIfReady();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // A stored user whose non-empty id differs from the one saved under
                // "restore_key_registered_uid" gets a restore key registered; with no stored user,
                // a restore-key login is tried instead. Any throwable in this block is swallowed,
                // so it cannot stop the splash.
                if (EncryptedSharedPreferencesUtils.getInstance(getApplicationContext()).getUserInfo() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Context context = getApplicationContext();
                        PhoneUser user = EncryptedSharedPreferencesUtils.getInstance(context).getUserInfo();
                        if (user != null) {
                            if (!TextUtils.isEmpty(user.getUserId())) {
                                String savedId = MmkvUtils.getInstance(context).getString("restore_key_registered_uid", null);
                                if (!user.getUserId().equals(savedId)) {
                                    //复苏秘钥
                                    RestoreKeyManager.registerRestoreKey(SplashActivity.this);
                                }
                            }
                        }
                    }
                } else {
                    //恢复秘钥登录
                    RestoreKeyManager.restoreKeyLogin(SplashActivity.this);
                }
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Removing with a null token also drops queued launches and the delayed finish, so a
        // destroyed splash starts nothing from the handler.
        super.onDestroy();
        // 移除所有消息，防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }
}
