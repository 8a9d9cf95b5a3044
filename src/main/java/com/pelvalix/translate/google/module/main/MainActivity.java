/*
 * Runs the main screen: a ViewPager2 of four pages (home, text, file, profile) with swiping turned
 * off, kept in step with a bottom navigation bar. onCreate resolves selectedTab from saved state
 * or the launch intent before super.onCreate, and initView reads it when it builds the pager;
 * onNewIntent and the clipboard check in onWindowFocusChanged move the pager later. A nav tap
 * moves the pager through onNavItemSelected, and a page change sets the nav selection back through
 * pageChangeListener, with each side checking the current value first to avoid redundant updates.
 * Credit events are observed through LiveEventBus and an Rx subscription set up in onCreate and
 * released in onDestroy. Launches are also counted toward a one-time in-app review prompt, and
 * subscriptions are refreshed on resume at most every five minutes.
 */
package com.pelvalix.translate.google.module.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;
import com.pelvalix.translate.google.databinding.ActivityMainBinding;
import com.pelvalix.translate.google.datapter.MainFragmentPagerAdapter;
import com.pelvalix.translate.google.module.UserViewModel;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.ClearCacheRunnable;
import unnamed.FileTranslateFragment;
import unnamed.CreditsManager;
import unnamed.SwitchObserver;
import unnamed.TextTranslateFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.MultiInterfaceHandler;
import unnamed.UnifiedDialog;
import unnamed.DispatchRunnable17;
import unnamed.EventLogger3;
import unnamed.ProfileFragment;
import unnamed.TranslateTypeHost;
import unnamed.ClockSync;
import unnamed.CreditsObserver;
import com.mg.base.MmkvUtils;
import unnamed.RecyclerViewUtils;
import unnamed.KeyManagerAdapter;
import unnamed.StartupValueTask;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Static, so the five-minute throttle in onResume survives activity recreation; it starts at
     * 0, so the first resume always queries subscriptions.
     */
    public static long lastActiveTime;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Dismissed and cleared in onDestroy if it is still showing.
     */
    public UnifiedDialog dialog;
    /**
     * Holds the credit-sync subscription made in registerObservers and is disposed at the start of
     * onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Pages in pager order, so a list index equals the tab index used by navIdForTab,
     * onNavItemSelected and trackTabSwitch.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Read only when the pager is first built; user tab switches don't update it, and
     * onSaveInstanceState saves the pager's current item instead.
     */
    public int selectedTab = 0;
    public int mainStartCount = 0;

    // 剪贴板监听相关
    public long lastClipboardCheck = 0L;

    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    /**
     * Kept as fields because observeForever is not tied to a lifecycle, and onDestroy must remove
     * these exact instances.
     */
    public final CreditsObserver spendToastObserver;
    public final SwitchObserver insufficientPromptObserver;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * registered during construction.
     */
    public MainActivity() {
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new MultiInterfaceHandler());
        spendToastObserver = new CreditsObserver(this);
        insufficientPromptObserver = new SwitchObserver(this, (byte) 1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 初始化底部导航与 ViewPager2，并恢复选中的 Tab
     */
    @Override
    public final void initView() {
        try {
            super.initView();
            // Without a binding or nav view the screen cannot work, so the activity closes.
            if (mViewDataBinding == null || mViewDataBinding.navView == null) {
                finish();
                return;
            }
            // 底部导航项背景设为透明
            mViewDataBinding.navView.setItemBackgroundResource(android.R.color.transparent);
            // 处理系统栏 Insets
            setupWindowInsets();
        } catch (Exception ex) {
        }

        NavigationBarView nav = mViewDataBinding.navView;

        // Returning true makes the tapped item show as selected.
        nav.setOnItemSelectedListener(item -> {
            onNavItemSelected(item);
            return true;
        });

        try {
            // Skips building pages when the activity is already closing.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            // If populateFragments fails partway, the list can be empty and the pager is left
            // unset.
            populateFragments();
            if (fragments.isEmpty()) {
                return;
            }

            if (mViewDataBinding == null || mViewDataBinding.containerPager == null
                    || mViewDataBinding.navView == null) {
                return;
            }
            // 禁止 ViewPager2 自身的状态保存，选中 Tab 由 onSaveInstanceState 手动保存
            mViewDataBinding.containerPager.setSaveEnabled(false);
            // Runs before the adapter is attached, so pages restored by the FragmentManager from
            // an earlier instance are gone before new ones are created.
            removeStaleFragments();
            // 将所有 Fragment 交给 ViewPager2 的适配器
            MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
            adapter.setItems(fragments);
            mViewDataBinding.containerPager.setAdapter(adapter);
            // 使用默认的离屏页面限制
            mViewDataBinding.containerPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            // ViewPager2's first child is its internal RecyclerView; with four pages the cache
            // size is max(2, 4) = 4, so every page view stays cached and switching tabs doesn't
            // rebind them.
            View child = mViewDataBinding.containerPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                recyclerView.setItemViewCacheSize(Math.max(2, fragments.size()));
            }

            // 禁止用户滑动切换，仅允许程序切换页面
            mViewDataBinding.containerPager.setUserInputEnabled(false);
            // Unregistered in onDestroy.
            mViewDataBinding.containerPager.registerOnPageChangeCallback(pageChangeListener);
            // Clamps to a valid page: with four pages, 7 becomes min(7, 3) = 3 and -1 becomes 0.
            int initialTab = Math.max(0, Math.min(selectedTab, fragments.size() - 1));
            mViewDataBinding.containerPager.setCurrentItem(initialTab, false);
            // 初始化时同步选中底部导航
            mViewDataBinding.navView.setSelectedItemId(navIdForTab(initialTab));

        } catch (Exception e) {
        }
    }

    // ViewPager2 页面切换时同步底部导航并记录曝光
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        // Runs for every page change, whether programmatic or from a tap; the nav check below
        // avoids a redundant setSelectedItemId that would go back through onNavItemSelected.
        @Override
        public final void onPageSelected(int position) {

            // 页面切换后立即执行一次清理，并在 350ms 后再执行一次
            mViewDataBinding.containerPager.post(new ClearCacheRunnable());
            mViewDataBinding.containerPager.postDelayed(new ClearCacheRunnable(), 350L);

            // Logs nav_impression for each page shown, so a tap yields both nav_select and
            // nav_impression.
            trackTabSwitch(position, "nav_impression");
            int navId = navIdForTab(position);
            if (mViewDataBinding.navView.getSelectedItemId() != navId) {
                mViewDataBinding.navView.setSelectedItemId(navId);
            }
        }
    };

    // 根据 viewPager2 页面索引返回底部导航栏对应的 IDs
    public static int navIdForTab(int idx) {
        // Inverse of the mapping in onNavItemSelected; any index outside 1 to 3, negatives
        // included, maps to home.
        switch (idx) {
            case 1:
                return R.id.nav_text;
            case 2:
                return R.id.file_text;
            case 3:
                return R.id.nav_mine;
            default:
                return R.id.nav_home;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any exception in the body is sent to Crashlytics and the activity finishes instead of
        // crashing.
        try {
            // 在 super.onCreate() 之前解析初始 Tab，initView() 直接使用
            if (savedInstanceState != null) {
                // Saved state takes precedence over the intent extra, so recreation after a
                // configuration change keeps the user's tab rather than the launch tab.
                selectedTab = savedInstanceState.getInt("selected_tab", 0);
            } else if (getIntent() != null && getIntent().hasExtra("extra_initial_tab")) {
                // May be out of range; initView clamps it.
                selectedTab = getInitialTab(getIntent());
            }

            super.onCreate(savedInstanceState);

            if (isFinishing() || isDestroyed()) {
                return;
            }

            // Finishes when there is no launch intent.
            if (getIntent() == null) {
                finish();
                return;
            }

            try {
                // The default ViewModelProvider key, so the UserViewModel created here is the
                // instance that other callers get when they ask for it by class.
                new ViewModelProvider(this).get(UserViewModel.class);
            } catch (IllegalStateException ex) {
                finish();
                return;
            }

            if (mViewDataBinding != null && mViewDataBinding.getRoot() != null) {
                // Posted, so it runs later on the UI thread rather than inside onCreate.
                mViewDataBinding.getRoot().post(new DispatchRunnable17(this, (byte) 4));
            }

            // 统计启动次数，超过 2 次后检查是否请求应用内评分
            mainStartCount = MmkvUtils.getInstance(getApplicationContext()).getInt("main_start_count", 0);

            // putInt takes the value before the key here. Stored values 0, 1 and 2 become 1, 2 and
            // 3; from the fourth launch (stored 3) writes stop and the review branch is checked on
            // every launch.
            if (mainStartCount <= 2) {
                MmkvUtils.getInstance(getApplicationContext()).putInt(mainStartCount + 1, "main_start_count");
            } else {
                // The review is attempted only when KEY_FIRST_TRANSLATE_SUCCESS_LOGGED is stored
                // as false; a missing key reads as true and skips it.
                boolean isFirstLaunch = MmkvUtils.getInstance(getApplicationContext())
                        .getBoolean("KEY_FIRST_TRANSLATE_SUCCESS_LOGGED", true);
                if (!isFirstLaunch) {
                    // 请求应用内评分
                    maybeRequestInAppReview();
                }
            }

            // Reached only after every check above passes, so observers are never registered on an
            // activity that is already finishing.
            registerObservers();
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Throwable ignore) {
            }
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the credit-sync subscription before anything else is torn down.
        disposables.dispose();
        try {
            // observeForever observers are not removed automatically; failures here are ignored so
            // the rest of the cleanup still runs.
            LiveEventBus.get("CREDITS_SPEND_TOAST", String.class).removeObserver(spendToastObserver);
            LiveEventBus.get("CREDITS_INSUFFICIENT_PROMPT", String.class).removeObserver(insufficientPromptObserver);
        } catch (Throwable ignore) {
        }
        try {
            if (mViewDataBinding != null && mViewDataBinding.containerPager != null) {
                mViewDataBinding.containerPager.unregisterOnPageChangeCallback(pageChangeListener);
            }
            if (fragments != null) {
                fragments.clear();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // A static pool, cleared so views recycled from these pages aren't kept after the
            // activity is gone.
            RecyclerViewUtils.sharedPool.clear();
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            // In finally, so the framework's teardown runs even if cleanup throws.
            super.onDestroy();
        }
    }

    /**
     * Accepts a Number or a numeric String, e.g. Long 2 gives 2, " 3 " gives 3, "abc" gives 0, and
     * a missing extra or intent gives 0; the result is not range-checked here.
     */
    public static int getInitialTab(Intent intent) {
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        Object v = extras != null ? extras.get("extra_initial_tab") : null;
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Activity 已存在时通过 onNewIntent 传入新的 Tab 索引
     */
    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent makes later getIntent() calls return this intent instead of the launch one.
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null && intent.hasExtra("extra_initial_tab")) {
            if (mViewDataBinding != null && mViewDataBinding.containerPager != null) {
                ArrayList<Fragment> fragments = MainActivity.this.fragments;
                if (!fragments.isEmpty()) {
                    // selectedTab is left unchanged; the pager's current item is what
                    // onSaveInstanceState saves.
                    int targetTab = getInitialTab(intent);
                    int initialTab = Math.max(0, Math.min(targetTab, fragments.size() - 1));
                    mViewDataBinding.containerPager.setCurrentItem(initialTab, false);
                    NavigationBarView nav = mViewDataBinding.navView;
                    if (nav != null) {
                        nav.setSelectedItemId(navIdForTab(initialTab));
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mViewDataBinding != null) {
            // 延迟 100ms 执行启动任务
            if (!ClockSync.synced) {
                mViewDataBinding.getRoot().postDelayed(new StartupValueTask(), 100L);
            }
            // 拉取订阅信息：距上次超过 5 分钟时执行
            long now = System.currentTimeMillis();
            // lastActiveTime is updated before the query, so a failed query is not retried until
            // five more minutes (300000 ms) have passed.
            if (now - lastActiveTime > 300000L) {
                lastActiveTime = now;
                BasicApp app = BasicApp.instance2;
                if (app != null) {
                    app.querySubscriptions();
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (mViewDataBinding != null && mViewDataBinding.containerPager != null) {
            // Saves the pager's current item, so a tab the user switched to is restored after
            // recreation.
            outState.putInt("selected_tab", mViewDataBinding.containerPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 获得焦点时检查剪贴板，有新文本则切换到文本翻译页并转交该文本
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only checked on focus gain; recent Android versions let an app read the clipboard only
        // while it has input focus.
        if (hasFocus) {
            long now = System.currentTimeMillis();
            // 1 秒内只检查一次
            if (now - lastClipboardCheck > 1000L) {
                lastClipboardCheck = now;
                // The feature is off unless CLIPBOARD_MONITOR_ENABLED has been stored as true.
                if (MmkvUtils.getInstance(getApplicationContext()).getBoolean("CLIPBOARD_MONITOR_ENABLED", false)) {
                    Context appContext = getApplicationContext();
                    String clipText = null;
                    try {
                        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService("clipboard");
                        if (clipboard != null && clipboard.hasPrimaryClip()) {
                            ClipData primaryClip = clipboard.getPrimaryClip();
                            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                                // Only the first item's text is read; a clip whose first item has
                                // no text yields null and is ignored.
                                CharSequence text = primaryClip.getItemAt(0).getText();
                                if (text != null) {
                                    clipText = text.toString();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Text counts only if its trimmed length is at least 2 and it differs from the
                    // last stored text: " a " trims to "a" and is skipped, and the same copied
                    // text is skipped on every later focus gain.
                    if (clipText != null && clipText.trim().length() >= 2
                            && !clipText.equals(MmkvUtils.getInstance(getApplicationContext()).getString("CLIPBOARD_LAST_TEXT", ""))) {
                        // Stored before the pager checks, so the same text won't trigger again
                        // even if the switch below can't happen.
                        MmkvUtils.getInstance(getApplicationContext()).putString("CLIPBOARD_LAST_TEXT", clipText);
                        if (mViewDataBinding != null) {
                            ViewPager2 pager = mViewDataBinding.containerPager;
                            if (pager != null) {
                                // Moves to the text page with a smooth scroll;
                                // setUserInputEnabled(false) blocks only user swipes, not this
                                // call.
                                pager.setCurrentItem(1, true);
                                NavigationBarView nav = mViewDataBinding.navView;
                                if (nav != null) {
                                    nav.setSelectedItemId(R.id.nav_text);
                                }
                                // The text is posted on the CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE
                                // channel after the page switch.
                                LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class).post(clipText);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void populateFragments() {
        try {
            // Cleared first so a repeated call doesn't duplicate pages; the add order fixes tab
            // indices 0 to 3.
            fragments.clear();
            fragments.add(new TranslateTypeHost());
            fragments.add(new TextTranslateFragment());
            fragments.add(new FileTranslateFragment());
            fragments.add(new ProfileFragment());
            fragments.size();
        } catch (Exception e) {
        }
    }

    public final void registerObservers() {
        // One catch covers the whole block, so if an earlier step throws, the later ones are
        // skipped; for example, a failing syncCredits call skips restoring pending earns and
        // retrying orders.
        try {
            LiveEventBus.get("CREDITS_SPEND_TOAST", String.class).observeForever(spendToastObserver);
            LiveEventBus.get("CREDITS_INSUFFICIENT_PROMPT", String.class).observeForever(insufficientPromptObserver);
            // Errors are only read and dropped; the disposable is added so onDestroy can stop it.
            Disposable observer = CreditsManager.getInstance(getApplicationContext()).syncCredits()
                    .subscribe(new KeyManagerAdapter(), error -> ((Throwable) error).getMessage());
            disposables.add(observer);
            CreditsManager.getInstance(getApplicationContext()).restorePendingEarns();
            // 重试待处理的订单
            if (getApplication() instanceof BasicApp) {
                ((BasicApp) getApplication()).retryPendingOrders();
            }
        } catch (Throwable ignore) {
        }
    }

    // 设置页面背景、顶部状态栏占位视图与 Insets 监听
    public final void setupWindowInsets() {
        // If any of these views is missing, the method returns before adding anything, so no
        // insets listener is installed and no padding is applied.
        if (mViewDataBinding == null) {
            return;
        }

        final View root = mViewDataBinding.constraintLayout;
        if (root == null) {
            return;
        }

        View pagerView = mViewDataBinding.containerPager;
        if (pagerView == null) {
            return;
        }
        if (mViewDataBinding.navView == null) {
            return;
        }
        // 为 ViewPager2 设置背景
        pagerView.setBackgroundResource(R.drawable.bg_home_page);

        // 顶部状态栏占位视图，默认隐藏，贴住父布局的顶部和左右两侧
        View gradientBar = new View(this);
        gradientBar.setBackgroundResource(R.color.bg_header);
        gradientBar.setVisibility(View.GONE);
        // Zero width with start and end bound to the parent stretches the bar across the full
        // width; applyInsets sets its height to the top inset.
        ConstraintLayout.LayoutParams gradientLp = new ConstraintLayout.LayoutParams(0, 0);
        gradientLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        gradientLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        gradientLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        mViewDataBinding.constraintLayout.addView(gradientBar, gradientLp);

        // 设置窗口插入监听器 用于管理系统栏
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            applyInsets(gradientBar, windowInsets);
            // Insets are returned unconsumed so child views still receive them.
            return windowInsets;
        });

        // 立即请求一次 Insets 分发
        ViewCompat.requestApplyInsets(root);
    }

    /**
     * The parameter named root receives the status-bar placeholder from setupWindowInsets. Each
     * value is written only when it changes, so repeated dispatches with equal insets cause no
     * layout pass. Example: a 24 px top inset gives the pager 24 px top padding and the bar a
     * height of 24.
     */
    public final void applyInsets(View root, androidx.core.view.WindowInsetsCompat insets) {
        // 系统栏安全区
        Insets safe = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        final boolean imeVisible = insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime());

        // 给 ViewPager2 预留左、上、右的系统栏安全区
        mViewDataBinding.containerPager.setPadding(safe.left, safe.top, safe.right, 0);

        // 状态栏占位视图高度与顶部安全区一致
        if (root.getLayoutParams().height != safe.top) {
            root.getLayoutParams().height = safe.top;
            root.requestLayout();
        }

        // 底部导航左右边距与系统栏对齐，底边距为 0
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mViewDataBinding.navView.getLayoutParams();
        if (lp.leftMargin != safe.left || lp.rightMargin != safe.right || lp.bottomMargin != 0) {
            lp.leftMargin = safe.left;
            lp.rightMargin = safe.right;
            lp.bottomMargin = 0;
            mViewDataBinding.navView.setLayoutParams(lp);
        }

        // 输入法弹出时隐藏底部导航
        int targetVisibility = imeVisible ? View.GONE : View.VISIBLE;
        if (mViewDataBinding.navView.getVisibility() != targetVisibility) {
            mViewDataBinding.navView.setVisibility(targetVisibility);
        }
    }

    public final void onNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        // 菜单项对应的页面索引
        int newTabIdx = (id == R.id.nav_text) ? 1 : (id == R.id.file_text) ? 2 : (id == R.id.nav_mine) ? 3 : 0;
        // 只有当选择 tab 与当前 ViewPager2 页不同时才记录点击事件
        if (mViewDataBinding.containerPager.getCurrentItem() != newTabIdx) {
            trackTabSwitch(newTabIdx, "nav_select");
        }
        if (id == R.id.nav_home) {
            mViewDataBinding.containerPager.setCurrentItem(0, false);
        } else if (id == R.id.nav_text) {
            mViewDataBinding.containerPager.setCurrentItem(1, false);
        } else if (id == R.id.file_text) {
            mViewDataBinding.containerPager.setCurrentItem(2, false);
        } else if (id == R.id.nav_mine) {
            mViewDataBinding.containerPager.setCurrentItem(3, false);
        }
    }

    /**
     * 移除之前遗留的 ViewPager2 页面 Fragment，防止重叠
     */
    public final void removeStaleFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // Returns without changes once the state is saved, leaving stale pages in place.
        if (fm.isStateSaved()) {
            return;
        }
        FragmentTransaction ft = null;
        // Matching fragments are removed in one transaction, committed synchronously so they are
        // gone before the new adapter attaches. For example, "f0" and "f12" match, while "f", "fx"
        // and "settings" do not.
        for (Fragment f : fm.getFragments()) {
            String tag = f.getTag();
            // 页面 Fragment 的 tag 格式为 "f" + 数字
            if (tag != null && tag.length() > 1 && tag.charAt(0) == 'f' && Character.isDigit(tag.charAt(1))) {
                if (ft == null) {
                    ft = fm.beginTransaction();
                }
                ft.remove(f);
            }
        }
        if (ft != null) {
            ft.commitNowAllowingStateLoss();
        }
    }

    public final void maybeRequestInAppReview() {
        // 评分提示只展示一次
        if (MmkvUtils.getInstance(getApplicationContext()).getBoolean("home_tips_InAppReview", true)) {
            MmkvUtils.getInstance(getApplicationContext()).putBoolean("home_tips_InAppReview", false);
            EventLogger3.logSimpleEvent(getApplicationContext(), "show_InAppReview");
            // 优先使用应用级 Context
            ReviewManager manager = ReviewManagerFactory.create(getApplicationContext());
            Task<ReviewInfo> task = manager.requestReviewFlow();
            // The flow is launched only when the request succeeds; a failed request shows nothing.
            task.addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    // launchReviewFlow needs an Activity, unlike the factory above, which takes
                    // the application context.
                    manager.launchReviewFlow(this, request.getResult());
                }
            });
        }
    }

    public final void trackTabSwitch(int tabIndex, String source) {
        String tabName;
        // Uses the same index-to-tab mapping as navIdForTab; any other index is logged as
        // "screen". The source string is passed to logEvent as the event name.
        switch (tabIndex) {
            case 1:
                tabName = "text";
                break;
            case 2:
                tabName = "file";
                break;
            case 3:
                tabName = "profile";
                break;
            default:
                tabName = "screen";
                break;
        }
        Bundle params = new Bundle();
        params.putString("tab", tabName);
        EventLogger3.logEvent(getApplicationContext(), params, source);
    }


}
