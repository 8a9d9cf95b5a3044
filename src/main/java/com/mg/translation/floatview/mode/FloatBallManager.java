/*
 * Runs one draggable overlay ball window. The constructor builds the window LayoutParams and the
 * ball view, restores the stored main mode and click sub mode, and subscribes three LiveEventBus
 * observers that push mode changes into the view. DragTouchListener turns each gesture into one of
 * three things: a clamped drag (mode 0 also broadcasts a move region), an arrow-mode selection
 * rectangle ending in a capture, or a tap, double tap or long press routed to the capture service.
 * On release the ball is clamped or animated to an edge, its position is stored, and idle timers
 * are rescheduled on the shared main-thread handler. release() removes the posted work, the
 * observers and the view.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.service.FloatBallListener;
import com.mg.translation.service.UnifiedCaptureService.CloseViewCallback;
import com.mg.translation.utils.AccessibilityUtil;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.TranslatorHelper;
import unnamed.AdvancedProtection;
import com.mg.base.BaseUtils;
import unnamed.ArrowSelectState;
import unnamed.CallbackAdapter2;
import unnamed.ChangeListener3;
import unnamed.DismissRunnable;
import unnamed.DispatchRunnable26;
import unnamed.PositionProvider;
import unnamed.PreconnectHelper;
import unnamed.ScreenMetrics;
import unnamed.SelectionOverlayView;
import unnamed.SwitchRunnable4;
import unnamed.SwitchTaskRunnable;

/**
 * Each instance owns one ball view and one LayoutParams object, but floatViewRef and hidden are
 * static, so the static helpers always act on the ball of the most recently constructed manager.
 */
public final class FloatBallManager {

    /**
     * Options read once by the FloatBallManager constructor: enableDrag becomes snapToEdge,
     * enableTouch decides whether a DragTouchListener is installed, and the window size defaults
     * to WRAP_CONTENT in both directions.
     */
    public static final class Config {
        public final Context context;
        public boolean enableDrag ;
        public boolean enableTouch ;
        public float initialAlpha = 1f;
        public int initialX;
        public int initialY;
        public int initialWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        public int initialHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        public Config(Context context) {
            this.context = context;
        }
    }
    /**
     * Holds the application context of the Config context, so the manager does not keep the
     * caller's context alive.
     */
    public final Context context;
    public final UnifiedFloatBallView ballView;
    public int screenWidth;
    public WindowManager windowManager;
    public boolean snapToEdge;
    /**
     * isActive() reports true while this counter is above zero; the code here only reads it.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * 是否有悬浮球在显示
     */
    public static boolean isActive() {
        return activeCount.get() > 0;
    }

    /**
     * 当前悬浮球视图的弱引用。
     */
    public static volatile WeakReference<View> floatViewRef;
    /**
     * 全局悬浮球隐藏状态。
     */
    public static boolean hidden = false;

    /**
     * The view is resolved through the weak reference on each call. If it is gone or detached,
     * hidden is forced back to false and nothing else changes, so a later call still works on a
     * new ball. A change of state swaps VISIBLE and INVISIBLE (a GONE view is left as it is) and
     * sets or clears FLAG_NOT_TOUCHABLE, so a hidden ball lets touches reach the windows below it.
     */
    public static void setHiddenState(boolean h) {
        View v = floatViewRef == null ? null : floatViewRef.get();
        if (v == null || !v.isAttachedToWindow()) {
            // View 丢失时把全局状态归零
            hidden = false;
            return;
        }
        // A repeated value returns here, so calling this on every event costs no layout update.
        if (h == hidden) return;
        hidden = h;

        // 先更新 View 状态
        if (h) {
            if (v.getVisibility() == View.VISIBLE) {
                v.clearAnimation();
                v.setVisibility(View.INVISIBLE);
            }
        } else {
            if (v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        // 再更新 WindowManager 触摸拦截标志
        if (v.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            // OR with the flag sets the bit when hiding, and AND with its complement clears it
            // when showing. If the bit already matched, newFlags equals lp.flags and no window
            // update is sent.
            int newFlags = h
                    ? (lp.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    : (lp.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (newFlags != lp.flags) {
                lp.flags = newFlags;
                // updateViewLayout throws if the window was removed after the attach check. The
                // exception is swallowed, and lp.flags keeps its new value.
                try {
                    WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        wm.updateViewLayout(v, lp);
                    }
                } catch (RuntimeException ignored) {
                    // 窗口未附加或系统拒绝更新时忽略
                }
            }
        }
    }

    /**
     * @return 悬浮球屏幕区域；不可见或已移除时为 null
     */
    public static Rect getViewBounds() {
        // Returns null unless the view exists, is attached, is shown and has been measured. For
        // example, a 120x120 view whose screen location is (40, 300) yields Rect(40, 300, 160,
        // 420).
        View v = floatViewRef == null ? null : floatViewRef.get();
        if (v == null || !v.isAttachedToWindow() || !v.isShown()) return null;
        int w = v.getWidth();
        int h = v.getHeight();
        if (w <= 0 || h <= 0) return null;
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
    }

    // 屏幕边界（屏幕坐标）
    public int topLimit;
    /**
     * These three bounds describe the drop target at the bottom centre of the screen, worked out
     * in loadDimensions(); ACTION_UP compares the finger and ball position against them to decide
     * whether to close.
     */
    public int bottomBound;
    public int leftBound;
    public int rightBound;
    // 悬浮球初始尺寸
    public final int ballHeight;
    /**
     * Config sizes, possibly WRAP_CONTENT; getFloatWidth() and the height lookups fall back to
     * them only when layoutParams is null.
     */
    public final int ballWidth;
    // 交互状态
    public boolean viewAttached;
    /**
     * Set on the first mode-0 move past the threshold and cleared on every ACTION_UP; it decides
     * whether the drag look is undone and the final position clamped.
     */
    public boolean moved = false;
    public boolean loading = false;
    public float userAlpha = 1f;
    /**
     * Decides in refreshMode() whether a tap runs performTap. ACTION_DOWN sets it false when the
     * touch wakes a ball that was dragging or running, so that wake-up touch does not also act
     * unless a sub mode is running.
     */
    public boolean ready = true;
    public int currentMode = 0;
    public int rawX;
    public int rawY;
    /**
     * Raw x saved for the delayed edge animation in collapsed arrow mode, read when hideRunnable
     * fires; -1 until first set.
     */
    public int pendingX = -1;
    // 按下时窗口起始坐标与触摸原始坐标（屏幕坐标系）
    public float startWindowX = -1f;
    /**
     * A value of -1 marks no gesture in progress; the generic drag branch moves the window only
     * while both start coordinates are zero or more.
     */
    public float startWindowY = -1f;
    public float downRawX = -1f;
    public float downRawY = -1f;
    // 下箭头模式状态
    public boolean arrowEnabled = false;
    public boolean arrowShown = false;
    // 交互旗标
    public boolean skipNextTap = false;
    /**
     * Captured on ACTION_DOWN, so ACTION_UP finishes a selection only for gestures that began with
     * the arrow already expanded.
     */
    public boolean wasInSubMode = false;
    public boolean pendingHide = false;
    public boolean dragging = false;
    /**
     * Set by idleRunnable. On the next ACTION_DOWN, running or dragging being true makes the
     * listener restore the normal look and clear ready.
     */
    public boolean running = false;
    public boolean fadeInRunning = false;
    public Observer<FloatBallMode> mainModeObserver;
    public ChangeListener3 subModeObserver;
    public Observer<NormalSubMode> runningModeObserver;
    /**
     * At most one position animation runs: snapToBounds() and animateToEdge() cancel a running one
     * before creating the next.
     */
    public ValueAnimator positionAnimator;
    public ValueAnimator alphaAnimator;
    public DispatchRunnable26 autoHideRunnable;
    public Runnable hideRunnable;
    /**
     * Posted 10 seconds ahead by scheduleIdleHide(), and only when the hide-when-idle setting is
     * on.
     */
    public final SwitchTaskRunnable idleHideRunnable;
    /**
     * Handler removal matches by instance, so removing this wrapper does not remove
     * dismissRunnable when it was posted directly; updateHideState(), release() and ACTION_DOWN
     * remove dismissRunnable separately.
     */
    public final Runnable hideCheckRunnable;
    public final DismissRunnable dismissRunnable;
    public final Runnable idleRunnable;
    public final Runnable alphaRunnable;
    public final ArrowSelectState dragHelper;
    public final FloatBallModeManager settingsStore;
    /**
     * Left null by the constructor; until it is set, performTap(), the long press and the double
     * tap do nothing, and drags send no broadcasts.
     */
    public CloseViewCallback serviceBinding;
    public FloatBallListener serviceHolder;
    public final WindowManager.LayoutParams layoutParams;
    public int screenHeight;

    /**
     * Bound to the main looper, so every delayed runnable of the manager runs on the main thread,
     * which is also where touch events are dispatched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    public FloatBallManager(Config config) {
        // All later lookups (resources, MMKV, the WindowManager) use this application context.
        this.context = config.context.getApplicationContext();
        this.settingsStore = FloatBallModeManager.getInstance(context);
        this.snapToEdge = config.enableDrag;
        boolean enableTouch = config.enableTouch;
        this.userAlpha = config.initialAlpha;
        this.ballWidth = config.initialWidth;
        this.ballHeight = config.initialHeight;
        int startX = config.initialX;
        int startY = config.initialY;
        // Must run before any drag, because the clamping and the close-area test read the screen
        // size, topLimit and the close bounds it fills in.
        loadDimensions();
        // 根据可配置尺寸创建 LayoutParams
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY draws above other apps and needs the overlay permission on API
        // 26 and later.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // FLAG_NOT_FOCUSABLE keeps key focus with the app underneath. FLAG_NOT_TOUCH_MODAL sends
        // touches outside the ball to the windows behind it. The layout flags let coordinates
        // reach over system bars, and FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE for touches
        // elsewhere.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // START|TOP makes x and y offsets of the top-left corner from the screen origin, the same
        // coordinate system the drag clamping and the edge animations use.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = ballWidth;
        layoutParams.height = ballHeight;
        layoutParams.x = startX;
        layoutParams.y = startY;
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 0f;
        // The view is created and configured here, but this constructor never adds it to the
        // window; viewAttached stays false until other code sets it after an addView.
        ballView = new UnifiedFloatBallView(context);
        ballView.mode = FloatBallMode.NORMAL;
        ballView.subMode = null;
        ballView.subModeOpen = false;
        ballView.dragging = false;
        ballView.greyed = false;
        ballView.dimmed = false;
        ballView.userAlpha = 1f;
        ballView.smartDetection = false;
        ballView.savedIconRes = 0;
        ballView.mainIconRes = R.mipmap.float_icon;
        ballView.initViews(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the whole ball is excluded from system gesture areas. The
            // rectangle is rebuilt on every layout change because setScale() can resize the
            // window.
            ballView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    v.setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, 0, right - left, bottom - top))));
        }
        // Replaces the static reference and resets hidden, so setHiddenState() and getViewBounds()
        // now follow this ball.
        floatViewRef = new WeakReference<>(ballView);
        hidden = false;
        // 1) 先应用用户设置的 alpha
        ballView.setUserAlpha(userAlpha);
        // 2) 初始化图标/箭头视图风格
        FloatBallMode main = FloatBallMode.fromValue(BaseUtils.getMode(context));
        main.name();
        ballView.changeMode(main, false);
        if (main.hasSubMode){
            FloatBallModeManager settings = settingsStore;
            int saved = MmkvUtils.getInstance(settings.appContext)
                    .getInt("FLOAT_KEY_CLICK_VALUE", 0);
            ballView.setSubMode(NormalSubMode.fromValue(saved));
        }
        // Without enableTouch the ball has no touch listener, so it cannot be tapped or dragged.
        if (enableTouch) {
            ballView.setOnTouchListener(new DragTouchListener());
        }
        // 监听配置变化
        ballView.setOnConfigurationChangedListener(new CallbackAdapter2(this));
        // 箭头拖选的坐标状态
        PositionProvider callback = new PositionProvider(this);
        ArrowSelectState textStyle = new ArrowSelectState();
        textStyle.active = false;
        textStyle.startX = -1f;
        textStyle.startY = -1f;
        textStyle.endX = -1f;
        textStyle.endY = -1f;
        textStyle.touchDownX = -1f;
        textStyle.touchDownY = -1f;
        textStyle.provider = callback;
        this.dragHelper = textStyle;
        this.idleHideRunnable = new SwitchTaskRunnable(this, (byte) 7);
        this.dismissRunnable = new DismissRunnable(this, (byte) 7);
        this.hideCheckRunnable = () -> dismissRunnable.run();
        // Skipped while loading. Otherwise it marks the ball as running, so the next ACTION_DOWN
        // restores the normal look before handling the touch.
        this.idleRunnable = () -> {
            if (ballView != null && !loading) {
                running = true;
                ballView.applyDimmed(false);
            }
        };
        // Makes the window fully transparent; fadeIn() removes a pending post of it before fading
        // back in.
        this.alphaRunnable = () -> setWindowAlpha(0f);
        // All three observers are registered with observeForever and stay registered until
        // unregisterObservers() runs from release(); the lambdas reach ballView, so they must be
        // created after it.
        mainModeObserver = mode -> ballView.changeMode(mode, true);
        LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).observeForever(mainModeObserver);

        subModeObserver = new ChangeListener3(this, (byte) 1);
        LiveEventBus.get("FLOAT_BALL_SUB_MODE_CHANGED", NormalSubMode.class).observeForever(subModeObserver);

        runningModeObserver = subMode -> ballView.setRunningSubMode(subMode);
        LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).observeForever(runningModeObserver);
    }

    /**
     * Close-area geometry, for example: a screen 1080 px wide and 2400 px tall with a close
     * background of 300x200 gives bottomBound 2200, leftBound 390 and rightBound 690. The method
     * is public, so it can be called again to pick up a new screen size.
     */
    public final void loadDimensions() {
        var resources = context.getResources();
        windowManager  = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth  = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context);
        topLimit     = ScreenMetrics.getTopInset(context);
        int closeBgHeight  = resources.getDimensionPixelSize(R.dimen.translation_close_bg_height);
        int closeBgWidth   = resources.getDimensionPixelSize(R.dimen.translation_close_bg_width);
        bottomBound = screenHeight - closeBgHeight;
        leftBound   = (screenWidth - closeBgWidth) / 2 ;
        rightBound  = leftBound + closeBgWidth;
    }

    /**
     * With the hide-when-idle setting off, this restores the normal view, removes both pending
     * hide posts and resets ready, dragging and running. With it on, and unless loading,
     * dismissRunnable is posted 5 seconds ahead without first removing an earlier post of it.
     */
    public final void updateHideState() {
        boolean hideWhenIdle = BaseUtils.isFloatHidden(context);
        if (!hideWhenIdle) {
            UnifiedFloatBallView ballView = this.ballView;
            if (ballView != null) ballView.restoreNormal(false);
            handler.removeCallbacks(idleRunnable);
            handler.removeCallbacks(dismissRunnable);
            ready = true;
            dragging = false;
            running = false;
            return;
        }
        if (!loading) {
            handler.removeCallbacks(idleRunnable);
            handler.postDelayed(dismissRunnable, 5000);
        }
    }

    /**
     * Reached from ACTION_UP when a single tap is accepted. In mode 2 with the arrow enabled, a
     * tap expands the arrow: the plain arrow icon is swapped for the cross icon and both delayed
     * arrow hides are cancelled, unless skipNextTap is set, in which case the tap is swallowed and
     * the arrow stays collapsed. In other modes the tap either posts performTap or calls
     * PreconnectHelper.preconnect2 with the mode.
     */
    public final void refreshMode() {
        int mode = BaseUtils.getMode(context);
        currentMode = mode;
        // 模式值 2：下箭头模式
        if (mode == 2 && arrowEnabled) {
            // 下箭头模式：只管理 arrowShown 状态
            if (skipNextTap) {
                // Clearing the flag here means only the one tap that woke the ball is swallowed.
                skipNextTap = false;
                arrowShown = false;
                return;
            }
            // A tap on an already expanded arrow changes nothing and returns.
            if (!arrowShown) {
                arrowShown = true;
                UnifiedFloatBallView ball = ballView;
                ball.setArrowIconVisible(false);
                ball.setCrossArrowIconVisible(true);
                // 清除箭头模式的延迟隐藏任务
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                    hideRunnable = null;
                }
                cancelPendingHide();
            }
            return;
        }
        if (ready) {
            // 延迟到本次触摸事件分发结束后再执行
            handler.post(this::performTap);
        } else {
            // The ball was woken by this touch, so the tap acts only if the settings store reports
            // an active sub mode; otherwise the mode is passed to the preconnect helper.
            FloatBallModeManager store = settingsStore;
            if (store != null && store.subMode != null) {
                handler.post(this::performTap);
            } else {
                PreconnectHelper.preconnect2(context, mode);
            }
        }
        // Runs on every non-arrow path, so the next tap is handled normally unless ACTION_DOWN
        // clears ready again.
        ready = true;
    }

    /**
     * The tap action: the stored click function where the mode has sub modes, else a full-screen
     * translation.
     */
    public final void performTap() {
        // currentMode is the value refreshMode() or the listener read last. For example, a mode
        // with sub modes and a stored click value of 3 calls onFloatMenuAction(3); a mode without
        // sub modes always sends 0.
        CloseViewCallback binding = serviceBinding;
        if (binding == null) {
            return;
        }
        boolean hasSubMode = FloatBallMode.fromValue(currentMode).hasSubMode;
        binding.service.onFloatMenuAction(hasSubMode ? MmkvUtils.getInstance(context).getInt("FLOAT_KEY_CLICK_VALUE", 0) : 0);
    }

    /**
     * 销毁悬浮球并释放所有资源
     */
    public final void release() {
        // The order is: animators, then every posted runnable on the manager handler, then the
        // observers, then the view. A second call finds the observers null and viewAttached false,
        // so it removes nothing twice. An exception from removeView ends the block before
        // pendingHide and viewAttached are reset.
        try {
            if (positionAnimator != null && positionAnimator.isRunning()) {
                positionAnimator.cancel();
                positionAnimator = null;
            }
            if (alphaAnimator != null && alphaAnimator.isRunning()) {
                alphaAnimator.cancel();
                 alphaAnimator = null;
            }
            fadeInRunning = false;
            SwitchTaskRunnable idleRun = idleHideRunnable;
            Handler handler = this.handler;
            if (idleRun != null) {
                handler.removeCallbacks(idleRun);
            }
            cancelHideCheck();
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
                hideRunnable = null;
            }
            cancelPendingHide();
            handler.removeCallbacks(dismissRunnable);
            handler.removeCallbacks(idleRunnable);
            handler.removeCallbacks(alphaRunnable);
            unregisterObservers();
            // The view is removed only when viewAttached is true, so code that adds the view has
            // to set that flag.
            if (viewAttached && ballView != null) {
                windowManager.removeView(ballView);
            }
            pendingHide = false;
            viewAttached = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Stores the current top-left corner under the two position keys; MmkvUtils.putInt takes the
     * value first and the key second. Runs when a snap or edge animation ends and when a drag in a
     * non-snapping mode ends.
     */
    public final void savePosition() {
        if (layoutParams == null) {
            return;
        }
        MmkvUtils.getInstance(context).putInt(layoutParams.x ,"FH_FLOAT_X_POSITION");
        MmkvUtils.getInstance(context).putInt(layoutParams.y,"FH_FLOAT_Y_POSITION");
    }

    /**
     * Restarts the 10-second idle countdown by removing the previous idleHideRunnable and
     * hideCheckRunnable first; with the hide setting off it only cancels. Called after each touch
     * release and when a fade-in ends.
     */
    public final void scheduleIdleHide() {
        Handler handler = this.handler;
        SwitchTaskRunnable idleRun = idleHideRunnable;
        if (idleRun != null) {
            handler.removeCallbacks(idleRun);
        }
        cancelHideCheck();
        boolean hideWhenIdle = BaseUtils.isFloatHidden(context);
        if (hideWhenIdle) {
            handler.postDelayed(idleRun, 10_000);
        }
    }

    /**
     * true shows the auto icon and marks the running sub mode as AUTO_FULL, then posts it on the
     * running-sub-mode channel, which this manager also observes, so its own view receives
     * setRunningSubMode. The early return avoids posting again when AUTO_FULL is already set.
     * false clears the sub mode through clearSubMode().
     */
    public final void setMainMode(boolean true2_false, boolean animate) {
        UnifiedFloatBallView ballView = this.ballView;
        if (ballView != null) {
            ballView.setAutoIconVisible(true2_false, animate);
        }
        FloatBallModeManager settings = settingsStore;
        if (true2_false) {
            if(settings.subMode == NormalSubMode.AUTO_FULL){
                return;
            }
            settings.subMode = NormalSubMode.AUTO_FULL;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).post(NormalSubMode.AUTO_FULL);
        } else {
            settings.clearSubMode();
        }
    }

    /**
     * The loading flag also blocks idleRunnable and the 5-second dismiss scheduling in
     * updateHideState(). The progress indicator is hidden in both cases, and the pulse runs until
     * a later setLoading(false) calls resetPulse().
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        UnifiedFloatBallView ballView = this.ballView;
        if (ballView == null) {
            return;
        }
        ballView.subModeOpen = loading;
        ballView.progressIndicator.setVisibility(View.GONE);
        if (loading) {
            ballView.resetPulse();
            // One cycle runs 0 to 1 to 0 over 1200 ms and repeats forever. At the peak value of 1
            // the icon has alpha 0.5 and scale 0.9; at 0 it is fully opaque at normal size.
            ballView.pulseAnimator = ValueAnimator.ofFloat(0f, 1f, 0f);
            ballView.pulseAnimator.setDuration(1200);
            ballView.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ballView.pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
            ballView.pulseAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                ballView.mainIcon.setAlpha(1f - value * 0.5f);
                ballView.mainIcon.setScaleX(1f - value * 0.1f);
                ballView.mainIcon.setScaleY(1f - value * 0.1f);
            });
            ballView.pulseAnimator.start();
            return;
        }
        ballView.resetPulse();
    }

    /**
     * Enabling only shows the arrow icon. Disabling hides both arrow icons and collapses
     * arrowShown, so later gestures take the normal tap and drag paths.
     */
    public final void setArrowMode(boolean enable) {
        arrowEnabled = enable;
        UnifiedFloatBallView ballView = this.ballView;
        if (enable) {
            ballView.setArrowIconVisible(true);
            return;
        }
        ballView.setArrowIconVisible(false);
        ballView.setCrossArrowIconVisible(false);
        arrowShown = false;
    }

    /**
     * Changes the alpha of the whole window, separate from the view's userAlpha. fadeIn() calls it
     * on every frame and alphaRunnable calls it with 0. Update failures, such as a window that is
     * not attached, are swallowed after the field is already changed.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        if (layoutParams == null) {
            return;
        }
        UnifiedFloatBallView ballView = this.ballView;
        if (ballView == null) {
            return;
        }
        layoutParams.alpha = alpha;
        try {
            windowManager.updateViewLayout(ballView, layoutParams);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Makes the window a square of float_width times scale. scale is floored at 0.1 and the side
     * at 1 px: a base of 150 with scale 1.2 gives 180x180, and scale 0 gives 15x15. After
     * resizing, the ball is sent to the nearer edge when snapToEdge is set, and is otherwise
     * pulled back inside the screen.
     */
    public final void setScale(float scale) {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        if (layoutParams == null) {
            return;
        }
        UnifiedFloatBallView ballView = this.ballView;
        if (ballView == null) {
            return;
        }
        // 使用正方形尺寸
        int base = context.getResources().getDimensionPixelOffset(R.dimen.float_width);
        // A non-positive dimension would produce an invalid size, so the window falls back to
        // wrapping its content.
        if (base <= 0) {
            // 回退到 WRAP_CONTENT，避免非法尺寸
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            float s = Math.max(0.1f, scale);
            layoutParams.width = Math.max(1, Math.round(base * s));
            layoutParams.height = layoutParams.width;
        }
        try {
            windowManager.updateViewLayout(ballView, layoutParams);
            // 尺寸变化后，重新进行一次吸边/边界校正
            if (snapToEdge) {
                // The centre x, for example 930 + 180/2 = 1020 on a 1080 px screen, is compared
                // with the midpoint inside animateToEdge() to choose the right edge.
                int expandedWidth = getFloatWidth();
                int effectiveX = layoutParams.x; // updateViewLayout 前后值不变，直接使用
                int centerX = effectiveX + expandedWidth / 2;
                animateToEdge(centerX);
            } else {
                snapToBounds();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Pulls the window back inside the screen with a 300 ms bounce. A negative x becomes 0, and a
     * right edge past screenWidth becomes screenWidth - width; for example, width 150 at x 1000 on
     * a 1080 px screen targets 930. A y above topLimit becomes topLimit, and a bottom edge past
     * screenHeight becomes screenHeight - height.
     */
    public final void snapToBounds() {
        UnifiedFloatBallView ballView = this.ballView;
        if (ballView == null) return;
        WindowManager.LayoutParams params = this.layoutParams;
        if (params == null) return;

        float floatWidth = params.width;
        float floatHeight = params.height;

        float currentX = params.x;
        float currentY = params.y;
        float targetX = 0f;
        float targetY;
        boolean needSnapX;

        if (currentX < 0f) {
            needSnapX = true;
        } else {
            float rightEdge = currentX + floatWidth;
            float maxX = screenWidth;
            if (rightEdge > maxX) {
                targetX = maxX - floatWidth;
                needSnapX = true;
            } else {
                targetX = currentX;
                needSnapX = false;
            }
        }

        // needSnap stays true whenever y needs a correction; when y is already in range it takes
        // the x result, so nothing animates when both axes fit.
        boolean needSnap = true;
        if (currentY < topLimit) {
            targetY = topLimit;
        } else {
            float bottomEdge = currentY + floatHeight;
            float maxY = screenHeight;
            if (bottomEdge > maxY) {
                targetY = maxY - floatHeight;
            } else {
                targetY = currentY;
                needSnap = needSnapX;
            }
        }

        if (!needSnap) {
            return;
        }

        ValueAnimator animator = positionAnimator;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // Each frame moves both coordinates from the captured start by fraction times the distance
        // and pushes the layout. The final position is saved only when the animation ends; a
        // cancel just drops the reference.
        positionAnimator = ValueAnimator.ofFloat(0f, 1f);
        positionAnimator.setDuration(300);
        positionAnimator.setInterpolator(new BounceInterpolator());
        final float toX = targetX;
        final float toY = targetY;
        positionAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            layoutParams.x = (int) (currentX + (toX - currentX) * fraction);
            layoutParams.y = (int) (currentY + (toY - currentY) * fraction);
            try {
                windowManager.updateViewLayout(ballView, layoutParams);
            } catch (Exception e) {
                e.getMessage();
            }
        });
        // Clearing positionAnimator at the end or on cancel lets the next caller's running check
        // see that nothing is in flight.
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                savePosition();
                positionAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                positionAnimator = null;
            }
        });
        positionAnimator.start();
    }

    /**
     * Sends the window horizontally to whichever edge is nearer to centerX and leaves y unchanged.
     * Callers pass either a computed centre (setScale, the end of an arrow selection) or the
     * finger's raw x (ACTION_UP).
     */
    public final void animateToEdge(int centerX) {
        ValueAnimator running = positionAnimator;
        if (running != null && running.isRunning()) {
            running.cancel();
        }

        int elementWidth = getFloatWidth();
        int midpoint = screenWidth / 2;
        // A centre exactly at the midpoint goes left. On a 1080 px screen with a 150 px ball,
        // centerX 600 targets 930 and centerX 540 targets 0.
        int toX = (centerX > midpoint) ? (screenWidth - elementWidth) : 0;

        // Animates from the current x; when it ends, the position is saved.
        positionAnimator = ValueAnimator.ofInt(layoutParams.x, toX);
        positionAnimator.setDuration(300);
        positionAnimator.setInterpolator(new BounceInterpolator());
        positionAnimator.addUpdateListener(animation -> {
            layoutParams.x = (int) animation.getAnimatedValue();
            try {
                windowManager.updateViewLayout(ballView, layoutParams);
            } catch (Exception e) {
                e.getMessage();
            }
        });
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                savePosition();
            }
        });
        positionAnimator.start();
    }

    /**
     * Fades the window from its current alpha to 1 over 200 ms, but only when the window is fully
     * transparent or a fade is already running. A pending alphaRunnable is removed first, so the
     * ball is not made transparent again during the fade.
     */
    public final void fadeIn() {
        WindowManager.LayoutParams params = layoutParams;
        if (params == null) return;
        Handler handler = this.handler;
        UnifiedFloatBallView v = this.ballView;
        if (v == null) return;
        // 仅在完全透明或淡入进行中时执行
        if (params.alpha > 0 && !fadeInRunning) {
            return;
        }
        // Cancelling a running fade fires its cancel listener, which sets alpha to 1 before
        // params.alpha is read for the new animator.
        handler.removeCallbacks(alphaRunnable);
        ValueAnimator running = alphaAnimator;
        if (running != null && running.isRunning()) {
            running.cancel();
        }
        fadeInRunning = true;
        ValueAnimator anim = ValueAnimator.ofFloat(params.alpha, 1f);
        alphaAnimator = anim;
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(animation -> setWindowAlpha((float) animation.getAnimatedValue()));
        // When the fade ends normally, alpha is forced to 1 if it is still below 0.1 and the idle
        // countdown restarts. When it is cancelled, alpha is set to 1 and no countdown is
        // scheduled.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                fadeInRunning = false;
                alphaAnimator = null;
                WindowManager.LayoutParams p = layoutParams;
                if (p != null && p.alpha < 0.1f) {
                    setWindowAlpha(1f);
                }
                scheduleIdleHide();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                fadeInRunning = false;
                alphaAnimator = null;
                setWindowAlpha(1f);
            }
        });
        anim.start();
    }

    /**
     * With BaseUtils.isFloatTiebian true, dismissRunnable runs after 5 seconds. Otherwise, with
     * hide-when-idle on, idleRunnable runs after 5 seconds; with neither setting, nothing is
     * posted.
     */
    public final void scheduleHideCheck() {
        boolean isAutoMode = BaseUtils.isFloatTiebian(context);
        boolean hideWhenIdle = BaseUtils.isFloatHidden(context);
        Handler handler = this.handler;
        if (isAutoMode) {
            handler.postDelayed(dismissRunnable, 5_000L);
            return;
        }
        if (!hideWhenIdle) {
            return;
        }
        handler.postDelayed(idleRunnable, 5_000L);
    }

    public final void cancelHideCheck() {
        if (hideCheckRunnable != null) {
            handler.removeCallbacks(hideCheckRunnable);
        }
    }

    /**
     * Removes the pending arrow-mode auto-hide and forgets it, so ACTION_UP can create a fresh
     * one.
     */
    public final void cancelPendingHide() {
        DispatchRunnable26 task = autoHideRunnable;
        if (task != null) {
            handler.removeCallbacks(task);
            autoHideRunnable = null;
        }
    }

    /**
     * Returns the current window width, which is still WRAP_CONTENT unless setScale() has run with
     * a positive base dimension.
     */
    public final int getFloatWidth() {
        WindowManager.LayoutParams params = layoutParams;
        if (params != null) {
            return params.width;
        }
        return ballWidth;
    }

    /**
     * Each observer is removed from its own channel and then nulled, so a repeated call skips it.
     */
    public final void unregisterObservers() {
        if (mainModeObserver != null) {
            LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).removeObserver(mainModeObserver);
            mainModeObserver = null;
        }
        if (subModeObserver != null) {
            LiveEventBus.get("FLOAT_BALL_SUB_MODE_CHANGED", NormalSubMode.class).removeObserver(subModeObserver);
            subModeObserver = null;
        }
        if (runningModeObserver != null) {
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).removeObserver(runningModeObserver);
            runningModeObserver = null;
        }
    }

    /**
     * A per-gesture state machine. Its own handler field hides the manager's handler inside this
     * class, so long-press and double-tap runnables go on this handler, while the manager's timers
     * are reached through FloatBallManager.this.handler.
     */
    public final class DragTouchListener implements View.OnTouchListener {

        public final FloatBallManager outer = FloatBallManager.this;

        /**
         * Counts touch downs inside a possible double tap. It is reset by a long press, a moving
         * gesture, a slow or moved release, an accepted single tap and a completed double tap.
         */
        public int clickCount;
        public int downX;
        public int downY;
        public long downTime;
        public long lastClickTime;
        /**
         * Set by the long-press runnable or by a double tap, so the following ACTION_UP is not
         * handled as a tap; cleared at the end of each ACTION_UP.
         */
        public boolean longPressed = false;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final SwitchRunnable4 doubleTapRunnable = new SwitchRunnable4(this, (byte) 6);
        /**
         * Posted 400 ms after a touch down and removed by a move or a quick release. It runs the
         * stored long-click function, which defaults to 2.
         */
        public final Runnable longPressRunnable = () -> {
            longPressed = true;
            clickCount = 0;
            CloseViewCallback binding = serviceBinding;
            if (binding != null) {
                binding.service.onFloatMenuAction(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
            }
        };

        /**
         * Every event is consumed by the final return true, so no view click listener fires. rawX
         * and rawY are refreshed on each event for the close-area test at ACTION_UP.
         */
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            rawX =(int) event.getRawX();
            rawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    // These are view-relative coordinates compared with the ones saved at
                    // ACTION_DOWN, with a 10 px threshold on either axis. For example, a down at
                    // (30, 30) and a move to (38, 45) exceed it on y, so the gesture becomes a
                    // drag.
                    int curX = (int) event.getX();
                    int curY = (int) event.getY();
                    int deltaX = Math.abs(curX - downX);
                    int deltaY = Math.abs(curY - downY);
                    // 检查是否已经移出了允许长按的区域
                    if (deltaX > 10 || deltaY > 10) {
                        // 如果手指移动了，就取消长按判定
                        handler.removeCallbacks(longPressRunnable);
                        // Once the finger leaves the threshold, both the long press and any
                        // pending double tap are abandoned for this gesture.
                        handler.removeCallbacks(doubleTapRunnable);
                        longPressed = false;
                        clickCount = 0;

                        // 刷新当前模式并取消待执行的隐藏任务
                        currentMode = BaseUtils.getMode(context);
                        // Moving cancels both 5-second hide posts, so the ball cannot dim or
                        // dismiss in the middle of a drag.
                        FloatBallManager.this.handler.removeCallbacks(idleRunnable);
                        FloatBallManager.this.handler.removeCallbacks(dismissRunnable);
                        // Selection branch, taken only when the arrow was expanded. The ball
                        // follows the finger and its position becomes the moving corner of the
                        // rectangle drawn on the selection overlay.
                        if (currentMode == 2 && arrowEnabled && arrowShown) {
                            ArrowSelectState helper = dragHelper;
                            if (helper != null) {
                                PositionProvider callback = helper.provider;
                                // The first move of a selection fixes the start corner from the
                                // provider, falling back to the raw touch-down point. It also
                                // creates the full-screen selection overlay once, leaving it GONE,
                                // and then shows it with all coordinates reset.
                                if (!helper.active) {
                                    helper.active = true;
                                    float[] savedPosition = callback.getPosition();
                                    if (savedPosition != null && savedPosition.length >= 2) {
                                        helper.startX = savedPosition[0];
                                        helper.startY = savedPosition[1];
                                    } else {
                                        helper.startX = helper.touchDownX;
                                        helper.startY = helper.touchDownY;
                                    }
                                    FloatBallListener holder = callback.manager.serviceHolder;
                                    if (holder != null) {
                                        UnifiedCaptureService service = holder.service;
                                        TranslatorHelper overlay = service.overlayManager;
                                        Context c = service.getApplicationContext();
                                        try {
                                            if (overlay.selectionOverlay == null) {
                                                overlay.selectionOverlay = new SelectionOverlayView(c);
                                                WindowManager.LayoutParams lp = TranslatorHelper.createParams(
                                                        ScreenUtil.getScreenWidth(c), ScreenUtil.getScreenHeight(c), 0, 0);
                                                // If addOverlay fails, the reference is cleared so
                                                // the next selection tries again.
                                                if (overlay.addOverlay(c, overlay.selectionOverlay, lp, "SelectionOverlayView")) {
                                                    overlay.selectionOverlay.setVisibility(View.GONE);
                                                } else {
                                                    overlay.selectionOverlay = null;
                                                }
                                            }
                                        } catch (Exception ignore) {}
                                        SelectionOverlayView selOverlay = service.overlayManager.selectionOverlay;
                                        if (selOverlay != null) {
                                            selOverlay.selecting = true;
                                            selOverlay.startX = selOverlay.startY = selOverlay.endX = selOverlay.endY = -1f;
                                            selOverlay.setVisibility(View.VISIBLE);
                                            selOverlay.invalidate();
                                        }
                                    }
                                }
                                // Centres the ball under the finger: a raw point of (500, 800)
                                // with a 120 px ball puts the window at (440, 740).
                                float wx = event.getRawX();
                                float wy = event.getRawY();
                                FloatBallManager manager = callback.manager;
                                WindowManager.LayoutParams lp2 = manager.layoutParams;
                                if (lp2 != null && manager.ballView != null) {
                                    lp2.x = (int) (wx - manager.ballView.getWidth() / 2f);
                                    manager.layoutParams.y = (int) (wy - manager.ballView.getHeight() / 2f);
                                    try {
                                        manager.windowManager.updateViewLayout(manager.ballView, manager.layoutParams);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                // The moving corner is read back after the window update, so it
                                // reflects the new ball position; without a provider value, the
                                // raw finger point is used.
                                float[] position = callback.getPosition();
                                float sr;
                                float er;
                                if (position != null && position.length >= 2) {
                                    sr = position[0];
                                    helper.endX = sr;
                                    er = position[1];
                                    helper.endY = er;
                                } else {
                                    helper.endX = wx;
                                    helper.endY = wy;
                                    sr = wx;
                                    er = wy;
                                }
                                int sc = (int) helper.startX;
                                int sr2 = (int) helper.startY;
                                int ec = (int) sr;
                                int er2 = (int) er;
                                FloatBallListener holder2 = callback.manager.serviceHolder;
                                if (holder2 != null) {
                                    SelectionOverlayView ov = holder2.service.overlayManager.selectionOverlay;
                                    if (ov != null) {
                                        // An overlay that exists but is not selecting is restarted
                                        // and shown before the new corners are written and
                                        // redrawn.
                                        if (!ov.selecting) {
                                            ov.selecting = true;
                                            ov.startX = ov.startY = ov.endX = ov.endY = -1f;
                                            ov.setVisibility(View.VISIBLE);
                                            ov.invalidate();
                                        }
                                        if (ov.selecting) {
                                            ov.startX = sc;
                                            ov.startY = sr2;
                                            ov.endX = ec;
                                            ov.endY = er2;
                                            ov.invalidate();
                                        }
                                    }
                                }
                            }
                        } else if (currentMode == 0) {
                            // Mode-0 drag: switches the view to its dragging look once per
                            // gesture, then moves the window and broadcasts the region under the
                            // ball.
                            if (!moved) {
                                moved = true;
                                if (ballView != null) {
                                    ballView.setDraggingState(true);
                                }
                            }
                            // New corner = start corner + finger displacement. For example, start
                            // (100, 500), down (160, 560) and current raw point (260, 600) give
                            // (200, 540) before clamping.
                            float expectedLeft = event.getRawX() - downRawX + startWindowX;
                            float expectedTop  = event.getRawY() - downRawY + startWindowY;

                            // 需要的尺寸（屏幕坐标）
                            int fillWidth = getFloatWidth();
                            int fillHeight = layoutParams != null ? layoutParams.height : ballHeight;

                            // 限制在屏幕边界内
                            float targetLeft = Math.max(0f, Math.min(expectedLeft, screenWidth - fillWidth));
                            // Clamping keeps the ball fully on screen and below topLimit: with
                            // width 150 on a 1080 px screen, an expected left of 1000 becomes 930.
                            float targetTop  = Math.max(topLimit, Math.min(expectedTop,  screenHeight - fillHeight));

                            // 目标左上角即 LayoutParams.x/y
                            float newX = targetLeft;
                            float newY = targetTop;

                            layoutParams.x = (int) newX;
                            layoutParams.y = (int) newY;

                            // 应用布局变化
                            try {
                                windowManager.updateViewLayout(ballView, layoutParams);
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            // The broadcast region covers two thirds of the ball, shrunk further
                            // by integer insets. For a 150x150 ball at (200, 540): step 100,
                            // insetX 100/6 = 16 and insetY 100/5 = 20, so the region runs from
                            // (216, 560) to (284, 620).
                            int moveStepX = fillWidth * 2 / 3;
                            int moveStepY = fillHeight * 2 / 3;
                            float rightEdge = moveStepX + newX;
                            float bottomEdge = moveStepY + newY;

                            CloseViewCallback session = serviceBinding;
                            if (session != null) {
                                // 起点与终点各向内收缩一段（整数除法）
                                float insetX = moveStepX / 6;
                                int ox = (int) (newX + insetX);
                                float insetY = moveStepY / 5;
                                int oy = (int) (newY + insetY);
                                int ex = (int) (rightEdge - insetX);
                                int ey = (int) (bottomEdge - insetY);

                                UnifiedCaptureService svc = session.service;
                                boolean enable = AccessibilityUtil.isAccessibilityServiceEnabled(svc.getApplicationContext());
                                // Without the accessibility service, the permission tip is shown
                                // once while svc.captureRequested stays true. Which tip is used
                                // depends on AdvancedProtection. No region is broadcast in this
                                // case.
                                if (!enable) {
                                    if (!svc.captureRequested) {
                                        svc.captureRequested = true;
                                        if (AdvancedProtection.isAdvancedProtectionEnabled(svc.getApplicationContext())) {
                                            String tips3 = svc.getString(R.string.advanced_protection_no_accessibility);
                                            svc.showTip(5, tips3);
                                        } else {
                                            String tips2 = svc.getString(R.string.tranlsate_new_open_permission_tips_str);
                                            svc.showTip(30, tips2);
                                        }
                                    }
                                } else if (!svc.canTranslate()) {
                                    svc.showTip(11, svc.getString(R.string.translation_vip_expire_tips));
                                } else {
                                    int defaultFlag = TextRecognizeService.DEFAULT_FLAG;
                                    // One ACTION_FLOAT_MOVE local broadcast is sent for every move
                                    // event that passes the checks above, carrying the shrunken
                                    // region in screen coordinates.
                                    Intent intent = new Intent("ACTION_FLOAT_MOVE");
                                    intent.putExtra("startX", ox);
                                    intent.putExtra("startY", oy);
                                    intent.putExtra("endX", ex);
                                    intent.putExtra("endY", ey);
                                    svc.localBroadcastManager.sendBroadcast(intent);
                                }
                            }
                        } else if (startWindowX >= 0f && startWindowY >= 0f) {
                            // Generic drag for the remaining modes, including mode 2 with the
                            // arrow collapsed. It uses the same start-plus-displacement position
                            // and the same clamping as mode 0, but sends no broadcast.
                            float expectedLeft = startWindowX + (event.getRawX() - downRawX);
                            float expectedTop  = startWindowY + (event.getRawY() - downRawY);
                            int fillWidth = getFloatWidth();
                            int fillHeight = layoutParams != null ? layoutParams.height : ballHeight;
                            float targetLeft = Math.max(0f, Math.min(expectedLeft, screenWidth - fillWidth));
                            float targetTop  = Math.max(topLimit, Math.min(expectedTop, screenHeight - fillHeight));
                            layoutParams.x = (int) targetLeft;
                            layoutParams.y = (int) targetTop;
                            // In mode 1 the close view is requested on every move before the
                            // window moves.
                            if (currentMode == 1) {
                                CloseViewCallback sess2 = serviceBinding;
                                if (sess2 != null) {
                                    sess2.showCloseView();
                                }
                                try {
                                    windowManager.updateViewLayout(ballView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                try {
                                    windowManager.updateViewLayout(ballView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                // Other modes move the window first; the close view is then
                                // requested unless the ball is in mode 2 with the arrow enabled
                                // and collapsed.
                                if (currentMode != 2 || !arrowEnabled || arrowShown) {
                                    CloseViewCallback sess = serviceBinding;
                                    if (sess != null) {
                                        sess.showCloseView();
                                    }
                                }
                            }
                        }
                    }
                    break;
                }

                // Tap resolution: a release within 10 px and 400 ms of the down cancels the long
                // press. If no long press fired, a double-click value of 5 runs refreshMode() at
                // once; any other value waits 220 ms through doubleTapRunnable for a second tap. A
                // down at t and an up at t+300 ms, 5 px away, counts as a tap; an up at t+450 ms
                // resets clickCount.
                case MotionEvent.ACTION_UP: {
                    long eventTime = System.currentTimeMillis();
                    int ux = (int) event.getX();
                    int uy = (int) event.getY();
                    int deltaX = Math.abs(ux - downX);
                    int deltaY = Math.abs(uy - downY);
                    // 检查是否在允许长按的区域内
                    if (deltaX <= 10 && deltaY <= 10) {
                        long downDeltaTime = eventTime - downTime;
                        if (downDeltaTime <= 400) {
                            // 在允许的时间内抬起，取消长按判定
                            handler.removeCallbacks(longPressRunnable);

                            // 如果没有被长按，就处理点击
                            if (!longPressed) {
                                if (clickCount > 0) {
                                    int doubleFunc = MmkvUtils.getInstance(context).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
                                    if (doubleFunc == 5) {
                                        clickCount = 0;
                                        refreshMode();
                                    } else {
                                        handler.postDelayed(doubleTapRunnable, 220);
                                    }
                                }
                            }
                        } else {
                            clickCount = 0;
                        }
                    }else{
                        clickCount = 0;
                    }

                    // 重置长按状态，为下一次点击做准备
                    if (longPressed) {
                        longPressed = false;
                    }

                    boolean dragged;
                    // 箭头模式下的拖选结束：收尾选区并发起截屏
                    currentMode = BaseUtils.getMode(context);
                    // wasInSubMode is cleared here, so only this one release can finish the
                    // selection that started with this gesture.
                    boolean inSubMode = wasInSubMode;
                    wasInSubMode = false;
                    // Ends an expanded-arrow gesture. After this branch the break skips idle
                    // scheduling, the close-area test and the edge animation.
                    if (currentMode == 2 && arrowEnabled && arrowShown && inSubMode) {
                        ArrowSelectState helper2 = dragHelper;
                        if (helper2 != null) {
                            PositionProvider callback2 = helper2.provider;
                            final boolean visible = helper2.active;
                            // active is set only once a move has passed the threshold, so a plain
                            // tap on the expanded arrow skips the capture and only collapses it.
                            if (visible) {
                                helper2.active = false;
                                FloatBallManager m1 = callback2.manager;
                                FloatBallListener holder2 = m1.serviceHolder;
                                if (holder2 != null) {
                                    SelectionOverlayView ov2 = holder2.service.overlayManager.selectionOverlay;
                                    if (ov2 != null) {
                                        ov2.selecting = false;
                                        ov2.startX = ov2.startY = ov2.endX = ov2.endY = -1f;
                                        ov2.setVisibility(View.GONE);
                                        ov2.invalidate();
                                    }
                                    UnifiedCaptureService svc2 = m1.serviceHolder.service;
                                    // The overlay is hidden and reset, then the overlay manager
                                    // clears its selection state.
                                    svc2.overlayManager.clearSelection(svc2.getApplicationContext());
                                }
                                FloatBallManager m2 = callback2.manager;
                                // The ball is returned to the nearer edge only when snapping is
                                // enabled; otherwise it stays where the selection ended.
                                if (m2.snapToEdge && m2.layoutParams != null) {
                                    int expandedWidth = m2.getFloatWidth();
                                    int effectiveX = m2.layoutParams.x;
                                    int centerX = effectiveX + expandedWidth / 2;
                                    m2.animateToEdge(centerX);
                                }
                                // Min and max normalise the rectangle, so dragging up or to the
                                // left also works. For example, start (600, 900) and end (300,
                                // 700) give a left of 300, a top of 700, a width of 300 and a
                                // height of 200.
                                int startX2 = (int) Math.min(helper2.startX, helper2.endX);
                                int startY2 = (int) Math.min(helper2.startY, helper2.endY);
                                int endX2 = (int) Math.max(helper2.startX, helper2.endX);
                                int endY2 = (int) Math.max(helper2.startY, helper2.endY);
                                CloseViewCallback session2 = callback2.manager.serviceBinding;
                                if (session2 != null) {
                                    UnifiedCaptureService svc3 = session2.service;
                                    if (svc3.canTranslate()) {
                                        int selectedWidth = Math.abs(endX2 - startX2);
                                        int selectedHeight = Math.abs(endY2 - startY2);
                                        // Regions under 50 px on either side show the too-small
                                        // message and start no capture; larger ones show area
                                        // progress and then start the capture.
                                        if (selectedWidth >= 50 && selectedHeight >= 50) {
                                            svc3.showAreaProgress(startX2, startY2, selectedWidth, selectedHeight);
                                            CaptureVO capture = new CaptureVO(5, startX2, startY2, selectedWidth, selectedHeight);
                                            svc3.startCapture(capture);
                                        } else {
                                            int resId4 = R.string.tranlsate_area_small_tips_str;
                                            svc3.overlayManager.showMessage(svc3.getApplicationContext(), svc3.getString(resId4));
                                        }
                                    } else {
                                        int resId3 = R.string.translation_vip_expire_tips;
                                        svc3.showTip(11, svc3.getString(resId3));
                                    }
                                }
                                helper2.active = false;
                                helper2.startX = -1f;
                                helper2.startY = -1f;
                                helper2.endX = -1f;
                                helper2.endY = -1f;
                            }
                            // 恢复箭头显示
                            arrowShown = false;
                            // The arrow collapses after every expanded gesture, whether it was a
                            // tap or a drag, and the selection state returns to its -1 sentinels.
                            UnifiedFloatBallView fv2 = ballView;
                            fv2.setArrowIconVisible(true);
                            fv2.setCrossArrowIconVisible(false);
                            ArrowSelectState h2 = dragHelper;
                            if (h2 != null) {
                                h2.active = false;
                                h2.startX = -1f;
                                h2.startY = -1f;
                                h2.endX = -1f;
                                h2.endY = -1f;
                            }
                        }
                        break;
                    }

                    // Ends a mode-0 drag: clears the dragging look and clamps the top-left corner
                    // into the screen again with the same limits used during the move.
                    if (moved && currentMode == 0) {
                        // 拖动结束后校正位置
                        if (ballView != null) {
                            ballView.setDraggingState(false);
                        }
                        WindowManager.LayoutParams lp = layoutParams;
                        // 当前左上角（屏幕坐标）
                        int currentLeft = lp.x;
                        int currentTop  = lp.y;
                        // 需要的尺寸（屏幕坐标）
                        int widthPx  = getFloatWidth();
                        int heightPx = layoutParams != null ? layoutParams.height : ballHeight;
                        // 直接使用左上角
                        int expectedCenterX = currentLeft;
                        // These hold the top-left corner, not a centre; it is bounded to [0,
                        // screenWidth - width] horizontally and [topLimit, screenHeight - height]
                        // vertically.
                        int expectedCenterY = currentTop;

                        // 限制在屏幕边界内
                        int boundedCenterX = Math.max(0, Math.min(expectedCenterX, screenWidth - widthPx));
                        int boundedCenterY = Math.max(topLimit,
                                Math.min(expectedCenterY, screenHeight - heightPx));
                        layoutParams.x = boundedCenterX ;
                        layoutParams.y = boundedCenterY ;
                        try {
                            windowManager.updateViewLayout(ballView, layoutParams);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // 判断手指是否移动超过阈值
                    float deltaMovedX = Math.abs(event.getRawX() - downRawX);
                    float deltaMovedY = Math.abs(event.getRawY() - downRawY);
                    dragged = deltaMovedX > 10 || deltaMovedY > 10;
                    moved = false;
                    startWindowX = -1f;
                    startWindowY = -1f;

                    // 手动交互结束，恢复自动隐藏计时（箭头模式未展开时除外）
                    if (!loading && (currentMode != 2 || !arrowEnabled || arrowShown)) {
                        // The idle countdown restarts unless loading. In collapsed arrow mode it
                        // is not restarted, because that state uses its own 10-second posts below.
                        scheduleIdleHide();
                    }
                    // 拖到底部关闭区域：关闭悬浮球并停止服务
                    if (dragged && (currentMode != 2 || !arrowEnabled || arrowShown)) {
                        // The finger's raw y must reach bottomBound, and the span from rawX to
                        // rawX + width must lie within the close bounds. With bounds 390 to 690
                        // and a 150 px ball, rawX 400 qualifies (550 ≤ 690) but rawX 600 does not
                        // (750 > 690).
                        int floatW = getFloatWidth() ;
                        if (rawY >= bottomBound
                                && rawX >= leftBound && (rawX + floatW) <= rightBound) {
                            CloseViewCallback sess = serviceBinding;
                            if (sess != null) {
                                UnifiedCaptureService svc = sess.service;
                                FloatBallManager mgr = svc.floatBall;
                                if (mgr != null) {
                                    mgr.release();
                                }
                                svc.overlayManager.hideOverlay(svc.getApplicationContext());
                                svc.stopSelf();
                            }
                            return true;
                        }
                    }
                    // Mode 0 always falls through to the last else and animates to an edge. Other
                    // modes without snapping keep the dropped position and save it; in collapsed
                    // arrow mode with the hide setting on, an auto-hide is also posted 10 seconds
                    // ahead.
                    if (!snapToEdge && currentMode != 0) {
                        savePosition();
                        if (currentMode == 2 && arrowEnabled && !arrowShown) {
                            boolean autoHide = BaseUtils.isFloatHidden(context);
                            if (autoHide) {
                                cancelPendingHide();
                                DispatchRunnable26 task = autoHideRunnable = new DispatchRunnable26(FloatBallManager.this, (byte) 5);
                                FloatBallManager.this.handler.postDelayed(task, 10_000);
                            }
                        }
                    } else if (currentMode == 2 && arrowEnabled && !arrowShown) {
                        // 箭头模式下延迟执行隐藏任务
                        int tappedX = (int) event.getRawX();
                        // A collapsed arrow in snapping mode waits 10 seconds before moving to an
                        // edge. A pending move is replaced, so only the latest release's x is
                        // used.
                        if (hideRunnable != null) {
                            FloatBallManager.this.handler.removeCallbacks(hideRunnable);
                            hideRunnable = null;
                        }
                        pendingX = tappedX;
                        // The runnable clears its own field before animating, so later cancel
                        // paths do not remove a post that has already run.
                        hideRunnable = () -> {
                            hideRunnable = null;
                            animateToEdge(pendingX);
                        };
                        FloatBallManager.this.handler.postDelayed(hideRunnable, 10_000);
                    } else {
                        // The finger's raw x stands in for the ball centre when choosing the edge.
                        animateToEdge((int) event.getRawX());
                    }
                    // hideOverlay runs after every release that reaches this point, after the
                    // showCloseView calls made during the drag.
                    CloseViewCallback sess = serviceBinding;
                    if (sess != null) {
                        UnifiedCaptureService svc = sess.service;
                        svc.overlayManager.hideOverlay(svc.getApplicationContext());
                    }
                    break;
                }

                // A new touch removes every pending manager timer, so the ball cannot hide or
                // dismiss while it is being handled.
                case MotionEvent.ACTION_DOWN:
                    // 触摸开始时取消任何待处理的自动隐藏/检查任务
                    cancelPendingHide();
                    SwitchTaskRunnable idleRun = idleHideRunnable;
                    if (idleRun != null) {
                        FloatBallManager.this.handler.removeCallbacks(idleRun);
                    }
                    cancelHideCheck();
                    FloatBallManager.this.handler.removeCallbacks(dismissRunnable);
                    FloatBallManager.this.handler.removeCallbacks(idleRunnable);
                    // Waking a ball that was dragging or running restores its normal look with
                    // animation and clears ready, so this touch's tap acts only if a sub mode is
                    // running.
                    boolean wasRunning = dragging || running;
                    if (wasRunning) {
                        dragging = false;
                        running = false;
                        UnifiedFloatBallView iconView = ballView;
                        if (iconView != null) {
                            iconView.restoreNormal(true);
                        }
                        ready = false;
                    } else {
                        ready = true;
                    }
                    currentMode = BaseUtils.getMode(context);
                    // In collapsed arrow mode the plain arrow icon is made visible. When the touch
                    // woke the ball, skipNextTap makes the coming tap only wake it instead of
                    // expanding the arrow.
                    if (currentMode == 2 && arrowEnabled && !arrowShown) {
                        UnifiedFloatBallView fv = ballView;
                        fv.setArrowIconVisible(true);
                        fv.setCrossArrowIconVisible(false);
                        if (wasRunning) {
                            skipNextTap = true;
                        }
                        ready = !wasRunning;
                    }
                    currentMode = BaseUtils.getMode(context);
                    downTime = System.currentTimeMillis();
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    // Snapshot of the window corner and the raw finger point; every move computes
                    // its displacement from these values.
                    startWindowX = layoutParams.x;
                    startWindowY = layoutParams.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // The selection start point is recorded only for gestures that begin with the
                    // arrow expanded.
                    wasInSubMode = (currentMode == 2 && arrowEnabled && arrowShown);
                    if (wasInSubMode) {
                        ArrowSelectState help = dragHelper;
                        if (help != null) {
                            help.touchDownX = event.getRawX();
                            help.touchDownY = event.getRawY();
                        }
                    }
                    // Each down adds one to the count, and the long press is armed unless a long
                    // press or double tap already marked the gesture.
                    clickCount++;
                    // 启动长按检测。如果延迟后不移动，就认为是长按。
                    handler.removeCallbacks(doubleTapRunnable);
                    if (!longPressed) {
                        handler.postDelayed(longPressRunnable, 400);
                    }
                    // clickCount reaches 2 only after a tap whose ACTION_UP posted
                    // doubleTapRunnable, because every other release path resets it. The second
                    // down counts as a double tap within 400 ms of the first: 300 ms qualifies,
                    // 500 ms does not.
                    if (1 == clickCount) {
                        lastClickTime = System.currentTimeMillis();
                    } else if (clickCount == 2) {
                        long doubleTime = System.currentTimeMillis() - lastClickTime;

                        // 只有在400毫秒内完成双击才触发
                        if (doubleTime <= 400) {
                            // Setting longPressed stops the matching ACTION_UP from also running a
                            // single tap; both runnables are removed and the counters reset.
                            longPressed = true;

                            clickCount = 0;
                            lastClickTime = 0;
                            handler.removeCallbacks(doubleTapRunnable);
                            handler.removeCallbacks(longPressRunnable);
                            CloseViewCallback session = serviceBinding;
                            if (session != null) {
                                UnifiedCaptureService svc = session.service;
                                boolean debugEnabled = UnifiedCaptureService.ENABLED;
                                // A double tap while auto translation is active either shows a tip
                                // (when the saved auto-translate state is on) or stops
                                // translation. While subtitles are active it shows a tip.
                                // Otherwise it runs the stored double-click function, default 5.
                                if (svc.autoTranslateActive) {
                                    boolean active = MmkvUtils.getInstance(svc.getApplicationContext()).getBoolean( "setting_auto_translate_state",false);
                                    if (active) {
                                        svc.showTip(4, svc.getString(R.string.tranlsate_close_auto_tips_str));
                                    } else {
                                        svc.stopTranslation();
                                    }
                                } else if (svc.subtitleActive) {
                                    svc.showTip(31, svc.getString(R.string.tranlsate_close_subtitle_tips_str));
                                } else {
                                    int func = MmkvUtils.getInstance(svc.getApplicationContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
                                    svc.onFloatMenuAction(func);
                                }
                            }

                        }
                    }
                    break;
            }
            // Returning true for every action, including ones not handled above, keeps the whole
            // gesture stream coming to this listener.
            return true;
        }
    }
}
