/*
 * Runs an overlay float ball: it builds the WindowManager parameters and the view, and subscribes
 * to three mode-change channels on the event bus. Touches on the ball become taps, double taps,
 * long presses, drags or area selections, depending on the mode stored in BaseUtils. Every
 * position change is written into the single shared layoutParams and pushed with updateViewLayout.
 * Bounce animations then snap the ball to a side or clamp it inside the screen. Delayed show,
 * hide, fade, auto-hide and docking tasks run on a main-thread Handler; each touch-down cancels
 * them and finger-up reschedules them. destroy stops animators and tasks, unregisters the
 * observers and removes the view.
 */
package com.mg.translation.floatview.mode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.translation.R;
import com.mg.translation.floatview.AreaSelectionHandler;
import com.mg.translation.utils.ScreenUtil;

import unnamed.AnimationUpdateListener;
import unnamed.ClosingMathUtils;
import unnamed.FloatWindowAnimationListener;
import unnamed.FloatWindowAnimator;
import unnamed.FloatWindowObserver;
import unnamed.FloatWindowTask;
import unnamed.MultiCallback;

/**
 * 统一悬浮窗管理类
 * <p>
 * - 窗口创建、销毁
 * - 自动隐藏和显示逻辑
 * - 核心触摸事件处理（拖动/单击/双击/长击）
 * - 贴边动画
 * - 模式变化监听
 * - 长按区域框选管理
 */
public class UnifiedFloatWindow implements IFloatBallWindow {


    /**
     * Receives the drag-selection rectangle. onSelectionShown fires when a selection drag starts.
     * onSelectionUpdated fires on each move with the start point and the current point, not
     * normalized, so left can exceed right. On finger up, onSelectionEnded is called and then
     * onSelectionCleared.
     */
    public interface SelectionOverlayCallback {
        void onSelectionShown();

        void onSelectionUpdated(int left, int top, int right, int bottom);

        void onSelectionCleared();

        void onSelectionEnded();
    }

    // 悬浮窗位置及交互的回调接口
    public interface FloatPositionListen {
        void onDragStart();

        void onDragEnd();

        /**
         * Called after a move changes the window position in modes other than 0. It is not called
         * in mode 2 when selection is enabled but not active.
         */
        void onMoved();

        /**
         * 手指抬起时通知监听者
         * 语义：用户手指已抬离，交互结束，可以处理最终状态
         */
        void onTouchEnd();

        /**
         * Fired when a second touch-down comes within 400 ms of the first one.
         */
        void onSelectionStarted();


        /**
         * 拖动过程中检测区域变化的回调
         *
         * @param left   检测区域的左坐标
         * @param top    检测区域的上坐标
         * @param right  检测区域的右坐标
         * @param bottom 检测区域的下坐标
         */
        void onSelectionMoved(int left, int top, int right, int bottom);

        /**
         * Fired on finger up when the raw touch point falls inside the bottom-center close area
         * computed by initScreenMetrics. The touch handler returns right after it.
         */
        void onClose();

        /**
         * Receives the normalized rectangle (min and max of start and end) when a selection drag
         * ends.
         */
        void onSelectionFinished(int left, int top, int right, int bottom);
    }

    /**
     * 智能检测回调接口
     */
    public interface SmartDetectionCallback {

    }

    /**
     * Holds the application context taken in the constructor, not the caller's context.
     */
    public final Context context;
    /**
     * Assigned in initScreenMetrics, which the constructor runs before any view is added or
     * updated.
     */
    public WindowManager windowManager;
    /**
     * The one parameter object for the overlay. Touch handling, animators, scaling and fading
     * change its x, y, width, height and alpha in place and then push it with updateViewLayout.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final UnifiedFloatBallView floatBallView;

    /**
     * Only one position animation is kept. snapToEdge and adjustToScreenBounds cancel a running
     * one before replacing the reference.
     */
    public ValueAnimator positionAnimator;
    /**
     * Set by fadeIn; the fade's listener sets it back to null when the fade ends or is cancelled.
     */
    public ValueAnimator alphaAnimator;

    // 屏幕参数
    public int screenHeight;
    /**
     * Screen width, height and status-bar height come from initScreenMetrics. Every clamp and edge
     * snap below uses these values.
     */
    public int screenWidth;
    public int statusBarHeight;

    // 关闭区域参数
    public int closeLeft;
    /**
     * closeLeft, closeRight and closeTop bound a close target centered at the bottom of the
     * screen. initScreenMetrics works them out from the close background's dimensions.
     */
    public int closeRight;
    public int closeTop;

    // 窗口尺寸
    public final int windowHeight;
    /**
     * Base size from the Builder. scaleWindow multiplies these values rather than the current
     * layout size, so repeated scaling does not compound.
     */
    public final int windowWidth;

    // 配置参数
    public boolean dockToEdge;

    // 状态标志
    public boolean isIdle = true;
    public boolean isDragging = false;
    public boolean isHidden = false;
    /**
     * Copy of BaseUtils.getMode, read again on down, move and up. The touch handler treats 0 as
     * free drag with clamping. It treats 2 as area selection when the selection flags allow it,
     * and 1 as a move that reports onMoved.
     */
    public int touchMode = 0;

    // 触摸相关变量
    public float startX = -1.0f;
    /**
     * startX and startY hold -1 when no gesture is in progress. The non-drag move path moves the
     * window only while both are zero or more.
     */
    public float startY = -1.0f;
    public float touchDownRawX = -1.0f;
    public float touchDownRawY = -1.0f;
    /**
     * Raw screen coordinates of the latest event. The up branch uses them for the close-area hit
     * test.
     */
    public int rawTouchX;
    public int rawTouchY;

    public int pendingDockX = -1;  // 用于存储待处理的贴边 X 坐标
    /**
     * Runs every delayed show, hide, fade, auto-hide and docking task. Cancelling depends on
     * passing the same task instances to removeCallbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FloatPositionListen positionListener;
    // 隐藏前的状态监听
    public boolean wasShowingBeforeTouch = false;
    /**
     * When this flag or the next one is set, the next touch-down restores the normal ball look,
     * marks the window not idle and clears both flags.
     */
    public boolean wasHiddenBeforeTouch = false;
    public boolean wasSelectingBeforeTouch = false;

    /**
     * 是否被点击过
     */
    public boolean wasTouched = false;

    // 区域框选相关状态
    public boolean selectionEnabled = false;
    /**
     * selectionEnabled gates area selection. selectionActive makes moves draw a selection and is
     * switched off on the next finger up that takes the selection branch.
     */
    public boolean selectionActive = false;
    /**
     * True while fadeIn's animation runs. fadeIn restarts the fade when this is set, even if alpha
     * is already above zero.
     */
    public boolean isFading = false;
    public boolean isAttached = false;

    public boolean isSelectionPending = false;

    // 回调接口
    public SelectionOverlayCallback selectionCallback;

    /**
     * These instances are kept so unregisterModeObservers can remove exactly what observeForever
     * registered.
     */
    public FloatWindowObserver mainModeObserver;
    public FloatWindowObserver subModeObserver;
    public FloatWindowObserver runningModeObserver;

    public final FloatBallModeManager modeManager;

    /**
     * Holds construction options. Width and height default to WRAP_CONTENT, alpha to 1 and
     * position to (0, 0).
     */
    public static class Builder {
        public final Context context;
        public boolean dockable;
        public boolean draggable;
        public float alpha = 1.0f;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int x;
        public int y;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /**
     * 构造函数（使用Builder）
     */
    public UnifiedFloatWindow(Builder builder) {
        // Switches to the application context, so the window holds no reference to the context it
        // was built from.
        this.context = builder.context.getApplicationContext();
        this.dockToEdge = builder.dockable;
        boolean draggable = builder.draggable;
        float alpha = builder.alpha;
        this.windowHeight = builder.height;
        this.windowWidth = builder.width;
        int x = builder.x;
        int y = builder.y;

        // 初始化 ModeManager（统一的模式管理器）
        this.modeManager = FloatBallModeManager.getInstance(context);

        // 初始化屏幕参数
        initScreenMetrics();

        // 创建 WindowManager.LayoutParams
        layoutParams = new WindowManager.LayoutParams();

        // TYPE_APPLICATION_OVERLAY draws above other apps and requires the draw-over-apps
        // permission on Android 8.0 and later.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        // 2. 设置 flags
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // 3. 设置 format
        layoutParams.format = PixelFormat.TRANSLUCENT;

        // 4. 设置 gravity（左上角）
        layoutParams.gravity = Gravity.TOP | Gravity.START;

        // 5. 设置尺寸
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;

        // 6. 设置位置
        layoutParams.x = x;
        layoutParams.y = y;

        // 7. 设置透明度
        layoutParams.alpha = alpha;

        // With no dimming, the overlay does not darken the windows behind it.
        layoutParams.dimAmount = 0.0f;

        // The view must exist before the mode calls below configure it.
        floatBallView = new UnifiedFloatBallView(context);

        // The stored mode value is mapped to a FloatBallMode and applied to the view. Modes that
        // have a sub-mode also restore the saved click sub-mode from MMKV, with 0 as the default.
        FloatBallMode mainMode = FloatBallMode.fromValue(BaseUtils.getMode(context));
        mainMode.name();
        floatBallView.changeMode(mainMode, false);

        if (mainMode.hasSubMode) {
            int saved = MmkvUtils.getInstance(modeManager.appContext).getInt("FLOAT_KEY_CLICK_VALUE", 0);
            floatBallView.setSubMode(NormalSubMode.fromValue(saved));
        }

        // 设置触摸监听器（拖动）
        if (draggable) {
            // If draggable is false, no touch listener is installed, so none of the gesture
            // handling in CombinedTouchListener runs.
            floatBallView.setOnTouchListener(new CombinedTouchListener());
        }

        // 设置配置变化监听器
        floatBallView.setOnConfigurationChangedListener(new MultiCallback(this, 27));

        // 设置中心区域回调（区域框选）
        UnifiedFloatWindow$1 callback = new UnifiedFloatWindow$1(this);

        // The selection handler starts disabled with every coordinate at -1. The up handler
        // restores these same values after a selection.
        AreaSelectionHandler selectionHandler = new AreaSelectionHandler();
        selectionHandler.enabled = false;
        selectionHandler.startX = -1.0f;
        selectionHandler.startY = -1.0f;
        selectionHandler.endX = -1.0f;
        selectionHandler.endY = -1.0f;
        selectionHandler.lastX = -1.0f;
        selectionHandler.lastY = -1.0f;
        // The move handler casts this callback back to UnifiedFloatWindow$1, so it must stay of
        // that type.
        selectionHandler.callback = callback;
        areaSelectionHandler = selectionHandler;

        // 设置自动隐藏延迟任务
        autoHideTask = new FloatWindowTask(this, 2);

        // Each task here is created once and reused. Every cancel passes these exact objects to
        // mainHandler.removeCallbacks.
        pendingDismissTask = new FloatWindowTask(this, 3);

        showTask = new FloatWindowTask(this, 6);
        hideTask = new FloatWindowTask(this, 0);
        fadeTask = new FloatWindowTask(this, 1);

        // 创建 Observer 实例
        mainModeObserver = new FloatWindowObserver(this, 0);
        // 监听主模式变化
        LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class)
                .observeForever(mainModeObserver);

        // observeForever keeps these observers registered until unregisterModeObservers removes
        // them; destroy calls it.
        subModeObserver = new FloatWindowObserver(this, 1);
        LiveEventBus.get("FLOAT_BALL_SUB_MODE_CHANGED", NormalSubMode.class)
                .observeForever(subModeObserver);


        runningModeObserver = new FloatWindowObserver(this, 2);
        LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class)
                .observeForever(runningModeObserver);
    }

    /**
     * 取消隐藏计时（手指在屏幕上时立即取消）
     */
    public final void cancelHideTimer() {
        // Removes only pendingDismissTask; scheduleAutoHide and touch-down call this together with
        // removing autoHideTask.
        if (pendingDismissTask != null) {
            mainHandler.removeCallbacks(pendingDismissTask);
        }
    }

    /**
     * 取消待执行的点击操作（用于区域框选）
     * 单击悬浮球后创建，10秒后执行
     */
    public final void cancelPendingTap() {
        // Also nulls the field, so a repeated call does nothing and the up handler can create a
        // fresh task. The up handler creates this task in mode 2 when selection is enabled but not
        // active and the float-hidden setting is on.
        if (pendingHideTask != null) {
            mainHandler.removeCallbacks(pendingHideTask);
            pendingHideTask = null;
        }
    }

    /**
     * 释放资源
     * 1. 取消所有定时任务，避免内存泄漏
     * 2. 停止正在运行的动画
     * 3. 与View分离（移除窗口）
     * 4. 重置所有标志位
     */
    public final void destroy() {
        // Does nothing unless the view is visible and isAttached is set. In that case tasks,
        // animators and observers are left as they are.
        if (floatBallView == null || floatBallView.getVisibility() != View.VISIBLE || !isAttached) {
            return;
        }
        // If any step throws, the remaining steps and the flag resets are skipped and the
        // exception is caught below.
        try {
            // 停止位置动画
            if (positionAnimator != null && positionAnimator.isRunning()) {
                // ValueAnimator.cancel also fires the listener's end callback, so the snap or
                // bounds listener can save the position here.
                positionAnimator.cancel();
                positionAnimator = null;
            }
            // 停止透明度动画
            if (alphaAnimator != null && alphaAnimator.isRunning()) {
                // Cancelling runs UnifiedFloatWindow$3, whose end callback can post autoHideTask
                // again through scheduleAutoHide. That is why the fade is stopped before the task
                // removals below.
                alphaAnimator.cancel();
                alphaAnimator = null;
            }
            isFading = false;

            // 取消所有延迟任务
            if (autoHideTask != null) {
                mainHandler.removeCallbacks(autoHideTask);
            }
            // 取消隐藏计时器
            cancelHideTimer();
            // 取消延迟贴边任务
            if (pendingTapTask != null) {
                // Dropping the delayed dock also makes sure the task cannot move the ball after
                // removal.
                mainHandler.removeCallbacks(pendingTapTask);
                pendingTapTask = null;
            }
            // 清理区域框选相关的延迟隐藏任务
            cancelPendingTap();


            // 移除显示任务
            mainHandler.removeCallbacks(showTask);

            // 移除隐藏任务
            mainHandler.removeCallbacks(hideTask);

            // 移除透明度任务
            mainHandler.removeCallbacks(fadeTask);

            // 取消所有监听
            unregisterModeObservers();

            // 移除悬浮窗
            if (floatBallView != null) {
                // Removes the overlay from the window manager. The view object is still referenced
                // by the final field.
                windowManager.removeView(floatBallView);
            }

            // 重置状态
            isAttached = false;
            isSelectionPending = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 保存位置
     */
    public final void savePosition() {
        // Stores x and y under two MMKV keys; putInt takes the value first and the key second. It
        // runs after snap and bounds animations, and on finger up in non-docking modes other than
        // 0.
        if (layoutParams != null) {
            // 保存位置
            MmkvUtils.getInstance(context).putInt(layoutParams.x, "FH_FLOAT_X_POSITION");
            MmkvUtils.getInstance(context).putInt(layoutParams.y, "FH_FLOAT_Y_POSITION");
        }
    }

    /**
     * 设置自动全功能模式状态
     *
     * @param isOn            是否进入全功能状态
     * @param resetSubModeNow 是否立即清除子模式（从全功能关闭时，立即更新UI）
     */
    public final void setAutoFullMode(boolean isOn, boolean resetSubModeNow) {
        if (floatBallView != null) {
            // View 层动画和状态维护
            floatBallView.setAutoIconVisible(isOn, resetSubModeNow);
        }

        // Turning on sets the shared mode manager's subMode to AUTO_FULL and posts it on the
        // running-sub-mode channel, which this window also observes. If AUTO_FULL is already set,
        // the method returns after the view update and posts nothing.
        if (isOn) {
            NormalSubMode mode = NormalSubMode.AUTO_FULL;
            if (modeManager.subMode == mode) {
                return;
            }
            modeManager.subMode = mode;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).post(mode);
        } else {
            // Turning off delegates the reset to the mode manager; nothing is posted here.
            modeManager.clearSubMode();
        }
    }

    /**
     * 设置隐藏状态
     */
    public final void setHidden(boolean hidden) {
        // isHidden also stops scheduleAutoHide on finger up and stops updateHiddenState from
        // posting showTask.
        isHidden = hidden;
        if (floatBallView != null) {
            floatBallView.highlighted = hidden;
            // The progress indicator is hidden both when entering and when leaving the hidden
            // state.
            floatBallView.progressIndicator.setVisibility(View.GONE);
            if (hidden) {
                // 进入隐藏状态，启动循环动画
                floatBallView.resetPulse();
                // Pulses 0 to 1 to 0 over 1200 ms and repeats forever; it only ends when
                // resetPulse is called, which is why it also runs before a new animator
                // replaces the reference.
                floatBallView.pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
                floatBallView.pulseAnimator.setDuration(1200L);
                floatBallView.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                floatBallView.pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
                floatBallView.pulseAnimator.addUpdateListener(new AnimationUpdateListener(floatBallView, 7));
                floatBallView.pulseAnimator.start();
                return;
            }
            // 离开隐藏状态，停止动画
            floatBallView.resetPulse();
        }
    }

    /**
     * 透明度为0或正在渐变时，渐变到设置的透明度
     */
    public final void fadeIn() {
        // Runs only when alpha is not above zero or a fade is already in progress. Otherwise the
        // call does nothing.
        if (layoutParams != null && floatBallView != null && (!(layoutParams.alpha > 0.0f) || isFading)) {
            mainHandler.removeCallbacks(fadeTask);
            if (alphaAnimator != null && alphaAnimator.isRunning()) {
                // Cancelling runs $3's cancel callback, which clears isFading and applies the old
                // target. The flag is set again right after, so the new fade is still marked.
                alphaAnimator.cancel();
            }
            isFading = true;
            // The stored setting is a transparency level in tenths. A stored 3 gives a target of
            // 0.7, and the default 0 gives 1.0.
            float targetAlpha = (10 - SpUtil.getInstance(context).sp.getInt("key_float_alpha", 0)) / 10.0f;
            alphaAnimator = ValueAnimator.ofFloat(layoutParams.alpha, targetAlpha);
            alphaAnimator.setDuration(200L);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            // The update listener receives the same target that the end listener applies, so both
            // agree on the final alpha.
            alphaAnimator.addUpdateListener(new FloatWindowAnimationListener(this, targetAlpha));
            alphaAnimator.addListener(new UnifiedFloatWindow$3(this, targetAlpha));
            alphaAnimator.start();
        }
    }

    /**
     * 5秒后执行显示或隐藏任务
     */
    public final void scheduleTempVisibility() {
        // If the BaseUtils isFloatTiebian setting is on, only showTask is posted. hideTask is
        // posted only when that setting is off and the float-hidden setting is on; otherwise
        // nothing is scheduled.
        boolean autoShow = BaseUtils.isFloatTiebian(context);
        boolean floatHidden = BaseUtils.isFloatHidden(context);
        if (autoShow) {
            mainHandler.postDelayed(showTask, 5000L);
            return;
        }
        if (!floatHidden) {
            return;
        }
        mainHandler.postDelayed(hideTask, 5000L);
    }

    /**
     * 取消所有模式监听
     */
    public final void unregisterModeObservers() {
        // Each observer is removed with the same key and type it was registered with, then nulled,
        // so a second call does nothing.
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
     * 根据隐藏设置刷新状态
     */
    public final void updateHiddenState() {
        // With hiding off, the ball is restored, pending show and hide tasks are dropped and the
        // touch flags are reset. With hiding on and the ball currently shown, hideTask is dropped
        // and showTask is posted for 5 seconds later.
        boolean floatHidden = BaseUtils.isFloatHidden(context);
        if (!floatHidden) {
            if (floatBallView != null) {
                floatBallView.restoreNormal(false);
            }
            mainHandler.removeCallbacks(hideTask);
            mainHandler.removeCallbacks(showTask);
            isIdle = true;
            wasHiddenBeforeTouch = false;
            wasSelectingBeforeTouch = false;
            return;
        }
        if (!isHidden) {
            mainHandler.removeCallbacks(hideTask);
            mainHandler.postDelayed(showTask, 5000L);
        }
    }

    /**
     * Created anew for each use in the up handler, unlike the final tasks below.
     */
    public FloatWindowTask pendingHideTask;

    /**
     * Delayed dock posted on finger up when docking is on, the mode is 2 and selection is enabled
     * but not active; the dock x it uses is stored in pendingDockX.
     */
    public FloatWindowTask pendingTapTask;
    public final FloatWindowTask showTask;
    // 计时器任务
    public final FloatWindowTask hideTask;
    public final FloatWindowTask fadeTask;


    // 自动隐藏延迟任务 - 创建一次，重复使用
    public final FloatWindowTask autoHideTask;
    public final FloatWindowTask pendingDismissTask;

    /**
     * 获取窗口宽度
     */
    public final int getWindowWidth() {
        // Prefers the live layout width, which scaleWindow changes, over the Builder width.
        return layoutParams != null ? layoutParams.width : windowWidth;
    }

    /**
     * 初始化屏幕参数和关闭区域参数
     */
    public final void initScreenMetrics() {
        // Must run before anything calls windowManager; the constructor calls it before creating
        // the view.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        screenWidth = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context);


        // status_bar_height 是系统内部资源，需要传 "android" 才能查询到
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the system does not define the resource. Drag clamping then lets
        // the ball reach the very top.
        statusBarHeight = (resourceId > 0) ? context.getResources().getDimensionPixelSize(resourceId) : 0;

        // 2. 计算关闭区域尺寸
        int closeViewWidth = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
        int closeViewHeight = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
        // Example: a 1080x2340 screen with a 300x200 close background gives closeTop 2140,
        // closeLeft 390 and closeRight 690.
        closeTop = screenHeight - closeViewHeight;
        closeLeft = (screenWidth - closeViewWidth) / 2;
        closeRight = closeLeft + closeViewWidth;
    }

    /**
     * 执行反弹动画的核心方法逻辑
     */
    public final void snapToEdge(int currentCenterX) {
        // Docks to whichever half holds currentCenterX. On a 1080-wide screen with a 150-wide
        // window, center 600 animates x to 930 and center 400 animates x to 0. Only x changes.
        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.cancel();
        }
        int windowWidth = getWindowWidth(); // 动画结束后的宽度
        int startX = layoutParams.x;
        int targetX = (currentCenterX > screenWidth / 2) ? (screenWidth - windowWidth) : 0;

        positionAnimator = ValueAnimator.ofInt(startX, targetX);
        positionAnimator.setDuration(300L);
        positionAnimator.setInterpolator(new BounceInterpolator());

        // The bounce animation changes x over 300 ms; the update listener applies each value to
        // the window.
        positionAnimator.addUpdateListener(new AnimationUpdateListener(this, 8));

        // Saves the docked position when the bounce ends. Cancelling also ends the animation, so
        // an interrupted snap saves wherever it stopped.
        positionAnimator.addListener(new UnifiedFloatWindow$2(this));

        positionAnimator.start();
    }

    /**
     * 调整到屏幕边界（拖动模式下使用）
     */
    public final void adjustToScreenBounds() {
        // Uses the current layout size, which scaling may already have changed. Nothing is
        // animated if the window is already inside the bounds.
        if (floatBallView == null || layoutParams == null) return;

        // 获取当前尺寸（注意：此时 layoutParams 的尺寸可能已经是动画结束后的目标尺寸）
        float width = layoutParams.width;
        float height = layoutParams.height;
        float currentX = layoutParams.x;
        float currentY = layoutParams.y;

        // 计算正确的目标位置（边界限制）
        float targetX = currentX;
        float targetY = currentY;

        // Example: x -20 is corrected to 0. On a 1080-wide screen, x 1000 with width 150 is
        // corrected to 930. y is held between statusBarHeight and screenHeight minus the height.
        boolean needsAnimation = false;

        // 1. 校正 X 轴边界
        if (currentX < 0) {
            targetX = 0;
            needsAnimation = true;
        } else if (currentX + width > screenWidth) {
            targetX = screenWidth - width;
            needsAnimation = true;
        }

        // 2. 校正 Y 轴边界（状态栏到屏幕底部）
        float yMin = statusBarHeight;
        float yMax = screenHeight;

        if (currentY < yMin) {
            targetY = yMin;
            needsAnimation = true;
        } else if (currentY + height > yMax) {
            targetY = yMax - height;
            needsAnimation = true;
        }

        // 3. 如果需要校正，执行动画
        if (needsAnimation) {
            if (positionAnimator != null && positionAnimator.isRunning()) {
                positionAnimator.cancel();
            }

            // 使用 ValueAnimator 处理位置动画
            positionAnimator = ValueAnimator.ofFloat(0f, 1f);
            positionAnimator.setDuration(300L);
            positionAnimator.setInterpolator(new BounceInterpolator());

            final float fromX = currentX;
            final float fromY = currentY;
            final float toX = targetX;
            final float toY = targetY;

            positionAnimator.addUpdateListener(new FloatWindowAnimator(this, fromX, toX, fromY, toY));

            // Its listener saves the corrected position and clears positionAnimator when the
            // animation ends or is cancelled.
            positionAnimator.addListener(new UnifiedFloatWindow$4(this));

            positionAnimator.start();
        }
    }

    /**
     * Keeps the selection start and end points between moves. The up handler resets them to -1.
     */
    public final AreaSelectionHandler areaSelectionHandler;

    /**
     * Replaces any pending auto-hide and dismiss timer. The 10-second auto-hide is posted only
     * while the float-hidden setting is on; otherwise the call just cancels.
     */
    public final void scheduleAutoHide() {
        // 先移除旧的定时任务
        if (autoHideTask != null) {
            mainHandler.removeCallbacks(autoHideTask);
        }
        // 先取消隐藏计时器
        cancelHideTimer();
        if (BaseUtils.isFloatHidden(context)) {
            // 显示10秒后自动隐藏
            mainHandler.postDelayed(autoHideTask, 10000L);
        }
    }

    /**
     * If updateViewLayout throws, for example because the view is not attached, the exception is
     * caught and the new alpha stays only in layoutParams.
     */
    public final void applyAlpha(float alpha) {
        if (layoutParams != null && floatBallView != null) {
            layoutParams.alpha = alpha;
            try {
                windowManager.updateViewLayout(floatBallView, layoutParams);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * 统一缩放方法
     * 按比例更新窗口尺寸，然后校正位置
     */
    public final void scaleWindow(float scale) {
        // Example: a base size of 150x150 at scale 1.2 becomes 180x180. With docking on, the ball
        // then snaps by its new center; otherwise it is clamped into the screen.
        if (layoutParams == null || floatBallView == null) return;

        // 更新 WindowManager.LayoutParams
        layoutParams.width = (int) (windowWidth * scale);
        layoutParams.height = (int) (windowHeight * scale);
        try {
            windowManager.updateViewLayout(floatBallView, layoutParams);

            // 检查并调整位置（防止出屏）
            if (dockToEdge) {
                // 贴边模式
                int currentWidth = getWindowWidth();
                int centerX = layoutParams.x + (currentWidth / 2);
                snapToEdge(centerX);
            } else {
                // 自由移动模式：强制边界限制
                adjustToScreenBounds();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 统一的触摸事件监听器（处理拖动和单击事件）
     */
    public class CombinedTouchListener implements View.OnTouchListener {
        public final UnifiedFloatWindow window = UnifiedFloatWindow.this;

        /**
         * A separate main-thread handler for the tap and long-press runnables, so they can be
         * cancelled without touching the window's tasks.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public int downX, downY;
        public long lastDownTime;
        /**
         * tapRunnable is posted 220 ms after a quick release, and longPressRunnable 400 ms after a
         * down. A move beyond 10 px cancels both.
         */
        public final CombinedTouchTask tapRunnable = new CombinedTouchTask(this, 0);
        public final CombinedTouchTask longPressRunnable = new CombinedTouchTask(this, 1);

        /**
         * Counts downs toward a double tap. It is reset to 0 by a double tap, a move past the
         * slop, a hold longer than 400 ms, a non-click release or a cancel.
         */
        public int tapCount;
        public long firstTapTime;
        /**
         * Set by a double tap so the following release posts no single tap and no long press is
         * posted. The next up clears it.
         */
        public boolean doubleTapHandled = false;


        /**
         * Always returns true, so this listener consumes every event it gets.
         */
        @Override
        public final boolean onTouch(View v, final MotionEvent event) {

            // Fallback height for the bounds checks, used only if layoutParams is null.
            int mFloatViewSize = windowHeight;
            Context mContext = context;
            Handler mHandler = mainHandler;


            // Raw coordinates are recorded for every action before the switch, so the up branch's
            // close-area check sees where the finger was lifted.
            rawTouchX = (int) event.getRawX();
            rawTouchY = (int) event.getRawY();
            switch (event.getAction()) {
                // Cancels every pending timer first, so the ball stays visible while the finger is
                // down.
                case MotionEvent.ACTION_DOWN -> {
                    // 取消区域框选的延迟隐藏任务
                    cancelPendingTap();

                    // 手指在屏幕上时，立即取消隐藏计时，悬浮球保持显示
                    if (autoHideTask != null) {
                        mHandler.removeCallbacks(autoHideTask);
                    }
                    cancelHideTimer();

                    mHandler.removeCallbacks(showTask);
                    mHandler.removeCallbacks(hideTask);

                    // If the ball was hidden or showing selection before this touch, it is
                    // restored and marked busy instead of idle.
                    boolean mHasClicked = wasHiddenBeforeTouch || wasSelectingBeforeTouch;
                    if (mHasClicked) {
                        wasHiddenBeforeTouch = false;
                        wasSelectingBeforeTouch = false;
                        if (floatBallView != null) {
                            floatBallView.restoreNormal(true);
                        }
                        isIdle = false;
                    } else {
                        isIdle = true;
                    }

                    // 强制更新touchMode，确保是最新的
                    int currentMode = BaseUtils.getMode(mContext);
                    touchMode = currentMode;


                    // 区域框选已启用但未激活时，显示箭头图标
                    if (currentMode == 2 && selectionEnabled && !selectionActive) {
                        // In mode 2 with selection enabled but not active, the down shows the
                        // plain arrow and hides the cross arrow.
                        floatBallView.setArrowIconVisible(true);
                        floatBallView.setCrossArrowIconVisible(false);

                        if (mHasClicked) {
                            wasShowingBeforeTouch = true;
                        }
                        isIdle = !mHasClicked;
                    }

                    // 重新获取touchMode（模式可能已改变）
                    touchMode = BaseUtils.getMode(mContext);


                    // 记录触摸开始时间
                    lastDownTime = System.currentTimeMillis();
                    // 记录触摸开始位置
                    downX = (int) event.getX();
                    // These view-relative down coordinates are the reference for the 10 px slop
                    // checks on move and up.
                    downY = (int) event.getY();

                    // 记录窗口起始位置和按下时的绝对坐标
                    WindowManager.LayoutParams wmParams = layoutParams;
                    // New corners are computed as start + (raw - rawDown). Example: start (400,
                    // 700), down at raw (500, 800), finger at raw (530, 780) puts the corner at
                    // (430, 680) before clamping.
                    startX = wmParams.x;
                    startY = wmParams.y;
                    touchDownRawX = event.getRawX();
                    touchDownRawY = event.getRawY();

                    if (touchMode == 2 && selectionEnabled && selectionActive) {
                        // 区域框选模式：记录最后位置
                        AreaSelectionHandler selectionHandler = areaSelectionHandler;
                        if (selectionHandler != null) {
                            // Records the raw down point so a selection can start from here if the
                            // ball center is not available.
                            selectionHandler.lastX = event.getRawX();
                            selectionHandler.lastY = event.getRawY();
                        }
                    }

                    // 单击及长击触发判定
                    tapCount++;


                    // 提前移除可能残留的单击回调
                    handler.removeCallbacks(tapRunnable);

                    // No long press is posted after a handled double tap. Otherwise it fires 400
                    // ms after the down unless a move, a quick release or a double tap removes it.
                    if (!doubleTapHandled) {
                        handler.postDelayed(longPressRunnable, 400L);
                    }

                    // 检查双击
                    if (1 == tapCount) {
                        // 第一次点击时记录时间
                        firstTapTime = System.currentTimeMillis();
                        // The first down returns here. The double-tap check needs an earlier down
                        // to compare against.
                        return true;
                    }
                    // Example: a first down at time t and a second at t+350 ms count as a double
                    // tap. At t+450 they do not, and the down continues as a plain press.
                    if (tapCount == 2 && System.currentTimeMillis() - firstTapTime <= 400L) {
                        doubleTapHandled = true;
                        tapCount = 0;
                        firstTapTime = 0L;
                        // 移除单击/长击任务
                        handler.removeCallbacks(tapRunnable);
                        handler.removeCallbacks(longPressRunnable);
                        if (positionListener != null) {
                            positionListener.onSelectionStarted();
                        }
                    }
                }
                // Nothing happens until the finger leaves a 10 px box around the down point. Past
                // that, the tap and long press are cancelled and the mode is read again.
                case MotionEvent.ACTION_MOVE -> {
                    // 计算移动距离
                    int endX = (int) event.getX();
                    int endY = (int) event.getY();
                    int touchSlop = 10; // 固定移动阈值
                    if (Math.abs(endX - downX) > touchSlop || Math.abs(endY - downY) > touchSlop) {
                        // 移动时取消单击/长击逻辑
                        handler.removeCallbacks(longPressRunnable);
                        handler.removeCallbacks(tapRunnable);
                        doubleTapHandled = false;
                        tapCount = 0;
                        touchMode = BaseUtils.getMode(mContext);
                        // 移除隐藏任务
                        mHandler.removeCallbacks(hideTask);

                        // 移除显示任务
                        mHandler.removeCallbacks(showTask);

                        // 区域框选模式：移动窗口和处理框选
                        if (touchMode == 2 && selectionEnabled && selectionActive) {
                            AreaSelectionHandler selectionHandler = areaSelectionHandler;
                            if (selectionHandler != null) {
                                UnifiedFloatWindow$1 centerCallback = (UnifiedFloatWindow$1) selectionHandler.callback;
                                // The first move of a selection drag fixes the start point at the
                                // ball's top center. If no center is available, it uses the last
                                // down point.
                                if (!selectionHandler.enabled) {
                                    // 开始框选：以悬浮球中心作为起点
                                    selectionHandler.enabled = true;
                                    float[] center = centerCallback.getSelectionCenter();
                                    if (center != null && center.length >= 2) {
                                        selectionHandler.startX = center[0];
                                        selectionHandler.startY = center[1];
                                    } else {
                                        selectionHandler.startX = selectionHandler.lastX;
                                        selectionHandler.startY = selectionHandler.lastY;
                                    }
                                    if (selectionCallback != null) {
                                        selectionCallback.onSelectionShown();
                                    }
                                }
                                float rawX = event.getRawX();
                                float rawY = event.getRawY();
                                if (layoutParams != null && floatBallView != null) {
                                    // The ball is centered on the finger without clamping, so the
                                    // selection end point follows the drag exactly.
                                    layoutParams.x = (int) (rawX - floatBallView.getWidth() / 2.0f);
                                    layoutParams.y = (int) (rawY - floatBallView.getHeight() / 2.0f);
                                    try {
                                        windowManager.updateViewLayout(floatBallView, layoutParams);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                // The end point is read after the layout update, so it reflects
                                // the ball's new position.
                                float[] center = centerCallback.getSelectionCenter();
                                if (center != null && center.length >= 2) {
                                    selectionHandler.endX = center[0];
                                    selectionHandler.endY = center[1];
                                } else {
                                    selectionHandler.endX = rawX;
                                    selectionHandler.endY = rawY;
                                }
                                // Passed as start and current points, not normalized. Normalizing
                                // happens only on finger up.
                                int left = (int) selectionHandler.startX;
                                int top = (int) selectionHandler.startY;
                                int right = (int) selectionHandler.endX;
                                int bottom = (int) selectionHandler.endY;
                                if (selectionCallback != null) {
                                    selectionCallback.onSelectionUpdated(left, top, right, bottom);
                                }
                            }
                        } else if (touchMode == 0) {
                            // 拖动模式：第一次移动时触发动画
                            if (!isDragging) {
                                // The dragging look is set on the view once per gesture. Up or
                                // cancel clears it.
                                isDragging = true;
                                if (floatBallView != null) {
                                    floatBallView.setDraggingState(true);
                                }
                            }
                            // The position is clamped to the screen, so the window stays fully
                            // on-screen while dragging.
                            float newX = (event.getRawX() - touchDownRawX) + startX;
                            float newY = (event.getRawY() - touchDownRawY) + startY;

                            // 使用WindowManager.LayoutParams的最新尺寸（确保动画期间尺寸变化时边界计算正确）
                            int viewWidth = getWindowWidth();
                            // Uses the live layout height so bounds stay correct while scaling
                            // changes the size.
                            int viewHeight = layoutParams != null ? layoutParams.height : mFloatViewSize;

                            // 边界限制：左右限制
                            newX = Math.max(0.0f, Math.min(newX, screenWidth - viewWidth));

                            // 边界限制：从statusBarHeight到screenHeight-viewHeight
                            newY = Math.max(statusBarHeight, Math.min(newY, screenHeight - viewHeight));

                            // 窗口左上角即为限制后的位置
                            float leftEdge = newX;
                            float topEdge = newY;
                            // The top-left is the clamped position, so the window keeps its offset
                            // from the finger.
                            layoutParams.x = (int) leftEdge;
                            layoutParams.y = (int) topEdge;
                            try {

                                windowManager.updateViewLayout(floatBallView, layoutParams);
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            // 检测区域取窗口尺寸的2/3
                            int detectWidth = viewWidth * 2 / 3;
                            int detectHeight = viewHeight * 2 / 3;
                            float rightEdge = detectWidth + leftEdge;
                            float bottomEdge = detectHeight + topEdge;
                            // 拖动模式下，持续发送位置更新，用于实时更新检测区域
                            FloatPositionListen listener = positionListener;
                            if (listener != null) {
                                // Example: a 150x150 window at (200, 400) gives a 100x100 region.
                                // With integer insets of 16 and 20, it reports (216, 420)-(284,
                                // 480).
                                float marginX = detectWidth / 6;
                                float marginY = detectHeight / 5;

                                // 发送位置更新（拖动时持续更新）
                                listener.onSelectionMoved(
                                        (int) (leftEdge + marginX),
                                        (int) (topEdge + marginY),
                                        (int) (rightEdge - marginX),
                                        (int) (bottomEdge - marginY)
                                );
                            }
                        } else if (startX >= 0 && startY >= 0) {
                            // 非拖动模式：根据移动距离更新位置（使用event中的绝对位置）
                            float deltaX = event.getRawX() - touchDownRawX;
                            float deltaY = event.getRawY() - touchDownRawY;

                            // Reached only when x and y were >= 0 at down; a window left at a
                            // negative position does not move here.
                            float newX = startX + deltaX;
                            // The same clamp as the drag path: x from 0 to screenWidth minus
                            // width, y from statusBarHeight to screenHeight minus height.
                            float newY = startY + deltaY;

                            // 使用WindowManager.LayoutParams的最新尺寸（确保动画期间尺寸变化时边界计算正确）
                            int viewWidth = getWindowWidth();
                            int viewHeight = layoutParams != null ? layoutParams.height : mFloatViewSize;

                            // 水平边界：限制在屏幕范围内（0 到 screenWidth - viewWidth）
                            newX = Math.max(0, Math.min(newX, screenWidth - viewWidth));
                            // 垂直边界：限制在屏幕范围内（statusBarHeight 到 screenHeight - viewHeight）
                            newY = Math.max(statusBarHeight, Math.min(newY, screenHeight - viewHeight));

                            // 更新窗口位置（Android WindowManager使用左上角坐标）
                            layoutParams.x = (int) newX;
                            layoutParams.y = (int) newY;

                            // Mode 1 notifies the listener before pushing the layout. Other modes
                            // push first and then notify, except while selection is enabled but
                            // not active.
                            if (touchMode == 1) {
                                FloatPositionListen listener = positionListener;
                                if (listener != null) {
                                    listener.onMoved();
                                }
                                try {
                                    windowManager.updateViewLayout(floatBallView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                try {
                                    windowManager.updateViewLayout(floatBallView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                // 区域框选已启用但未激活时不发送更新
                                if (touchMode != 2 || !selectionEnabled || selectionActive) {
                                    FloatPositionListen listener = positionListener;
                                    if (listener != null) {
                                        listener.onMoved();
                                    }
                                }
                            }
                        }
                    }
                }

                case MotionEvent.ACTION_UP -> {
                    // This is the release timestamp; the press length is its difference from
                    // lastDownTime.
                    long clickDuration = System.currentTimeMillis();

                    // 检查移动距离，判断是点击还是拖动
                    int upX = (int) event.getX();
                    int upY = (int) event.getY();
                    int touchSlop = 10; // 固定移动阈值
                    // A release counts as a click only if it lands within 10 px of the down point
                    // on both axes.
                    boolean isClick = Math.abs(upX - downX) <= touchSlop && Math.abs(upY - downY) <= touchSlop;

                    if (isClick) {
                        // A release within 400 ms cancels the long press. Unless a double tap was
                        // just handled, it schedules the single tap 220 ms later, so a second down
                        // can still cancel it.
                        if (clickDuration - lastDownTime <= 400L) {
                            // 快速抬起：移除长点击任务
                            handler.removeCallbacks(longPressRunnable);
                            if (!doubleTapHandled && tapCount > 0) {
                                handler.postDelayed(tapRunnable, 220L);
                            }
                        } else {
                            // A hold longer than 400 ms is left to the long-press runnable, and
                            // the tap count is dropped.
                            tapCount = 0;
                        }
                    } else {
                        // 否则：视为拖动/滑动结束
                        tapCount = 0;
                    }

                    // 重置 doubleTapHandled 标记，以便下次可以触发双击
                    if (doubleTapHandled) {
                        // Cleared here so the next pair of downs can be recognized as a double
                        // tap.
                        doubleTapHandled = false;
                    }


                    // 再次获取mode（以防在按下和抬起之间设置有更新）
                    touchMode = BaseUtils.getMode(mContext);

                    // 区域框选模式：结束区域框选
                    if (touchMode == 2 && selectionEnabled && selectionActive) {
                        AreaSelectionHandler selectionHandler = areaSelectionHandler;
                        if (selectionHandler != null) {
                            // Only a selection that actually started on a move reports a result. A
                            // press without movement just leaves selection mode.
                            if (selectionHandler.enabled) {
                                selectionHandler.enabled = false;
                                if (selectionCallback != null) {
                                    selectionCallback.onSelectionEnded();
                                    selectionCallback.onSelectionCleared();
                                }
                                // With docking on, the ball snaps to a side by its current center
                                // after a selection.
                                if (dockToEdge && layoutParams != null) {
                                    int currentCenterX = getWindowWidth() / 2 + layoutParams.x;
                                    snapToEdge(currentCenterX);
                                }

                                // Normalizes so left <= right and top <= bottom. Example: start
                                // (500, 900) and end (200, 300) give (200, 300, 500, 900).
                                int left = (int) Math.min(selectionHandler.startX, selectionHandler.endX);
                                int top = (int) Math.min(selectionHandler.startY, selectionHandler.endY);
                                int right = (int) Math.max(selectionHandler.startX, selectionHandler.endX);
                                int bottom = (int) Math.max(selectionHandler.startY, selectionHandler.endY);

                                FloatPositionListen listener = positionListener;
                                if (listener != null) {
                                    listener.onSelectionFinished(left, top, right, bottom);
                                }
                                selectionHandler.enabled = false;
                                selectionHandler.startX = -1.0f;
                                selectionHandler.startY = -1.0f;
                                selectionHandler.endX = -1.0f;
                                selectionHandler.endY = -1.0f;
                            }


                            // Selection mode lasts for a single gesture and is switched off on
                            // every up that reaches this branch.
                            selectionActive = false;

                            // 退出区域框选时，恢复图标为箭头
                            floatBallView.setArrowIconVisible(true);
                            floatBallView.setCrossArrowIconVisible(false);
                            // 重置Handler内部状态，确保下次可以重新开始
                            if (areaSelectionHandler != null) {
                                areaSelectionHandler.enabled = false;
                                areaSelectionHandler.startX = -1.0f;
                                areaSelectionHandler.startY = -1.0f;
                                areaSelectionHandler.endX = -1.0f;
                                areaSelectionHandler.endY = -1.0f;
                            }
                        }
                    } else {
                        // 拖动模式：结束拖动，校正位置
                        if (isDragging && touchMode == 0) {
                            if (floatBallView != null) {
                                floatBallView.setDraggingState(false);
                            }

                            // 计算最终位置（使用当前布局参数中的左上角）
                            int currentX = layoutParams.x;
                            int currentY = layoutParams.y;
                            int currentWidth = getWindowWidth();
                            int currentHeight = layoutParams != null ? layoutParams.height : mFloatViewSize;

                            // 左上角坐标
                            int centerX = currentX;
                            int centerY = currentY;

                            // 边界限制
                            int finalX = ClosingMathUtils.clampDifference(screenWidth, currentWidth, centerX, 0);
                            int finalY = ClosingMathUtils.clampDifference(screenHeight, currentHeight, centerY, statusBarHeight);

                            // 立即更新位置
                            layoutParams.x = finalX;
                            layoutParams.y = finalY;

                            try {
                                windowManager.updateViewLayout(floatBallView, layoutParams);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        // 重置拖动标记
                        isDragging = false;

                        // 重置起始位置标记
                        startX = -1.0f;
                        // Resetting to -1 blocks the non-drag move path until the next down
                        // records a start.
                        startY = -1.0f;

                        // 区域框选已启用但未激活时不启动自动隐藏
                        boolean shouldHide = !isHidden && !(touchMode == 2 && selectionEnabled && !selectionActive);
                        // Auto-hide is skipped while the ball is hidden or only showing the
                        // selection arrow.
                        if (shouldHide) {
                            // 手指离开屏幕后，重新启动隐藏计时
                            scheduleAutoHide();
                        }

                        // The close-area check is also skipped while the ball only shows the
                        // selection arrow.
                        if (!(touchMode == 2 && selectionEnabled && !selectionActive)) {
                            // 检查是否点击了关闭区域
                            int touchY = rawTouchY;

                            int mFloatViewWidth = getWindowWidth(); // 动画结束时宽度

                            // 先检查Y轴，再检查X轴
                            if (touchY >= closeTop) {
                                // The touch must be at or below closeTop, with rawTouchX between
                                // closeLeft and closeRight minus the window width. Example with
                                // closeLeft 390, closeRight 690 and width 150: x 400 hits and x
                                // 560 misses.
                                if (rawTouchX >= closeLeft && rawTouchX + mFloatViewWidth <= closeRight) {
                                    // 点击了关闭区域
                                    if (positionListener != null) {
                                        positionListener.onClose();
                                    }
                                    // Returning here skips docking, position saving and
                                    // onTouchEnd.
                                    return true;
                                }
                            }
                        }

                        // Without docking, modes other than 0 save the position. Mode 0, and every
                        // mode when docking is on, goes to the later branches and snaps by the raw
                        // release x, except for the delayed dock case.
                        if (!dockToEdge && touchMode != 0) {
                            // 不贴边时保存位置
                            savePosition();

                            if (touchMode == 2 && selectionEnabled && !selectionActive
                                    && BaseUtils.isFloatHidden(mContext)) {
                                cancelPendingTap();
                                // Replaces any earlier delayed hide, so only the latest release's
                                // 10-second timer stays pending.
                                pendingHideTask = new FloatWindowTask(UnifiedFloatWindow.this, 5);
                                // 延迟 10 秒执行
                                mHandler.postDelayed(pendingHideTask, 10000L);
                            }
                        } else if (touchMode == 2 && selectionEnabled && !selectionActive) {
                            int rawX = (int) event.getRawX();
                            if (pendingTapTask != null) {
                                mHandler.removeCallbacks(pendingTapTask);
                                pendingTapTask = null;
                            }
                            // The release x is stored for the delayed dock task, which runs 10
                            // seconds later unless the next down cancels it.
                            pendingDockX = rawX;

                            // 延迟 10 秒贴边
                            pendingTapTask = new FloatWindowTask(UnifiedFloatWindow.this, 4);
                            mHandler.postDelayed(pendingTapTask, 10000L);
                        } else {
                            // 直接贴边
                            snapToEdge((int) event.getRawX());
                        }
                        // 手指抬起，通知监听器（语义：手指已抬起，交互结束，可以重置状态）
                        FloatPositionListen listener = positionListener;
                        if (listener != null) {
                            // Called at the end of every up that reaches this branch and is not a
                            // close-area hit.
                            listener.onTouchEnd();
                        }
                    }

                }

                // Cancel clears the gesture state without saving, snapping, scheduling auto-hide
                // or calling onTouchEnd.
                case MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(longPressRunnable);
                    handler.removeCallbacks(tapRunnable);
                    tapCount = 0;
                    doubleTapHandled = false;
                    if (isDragging && floatBallView != null) {
                        floatBallView.setDraggingState(false);
                    }
                    isDragging = false;
                    startX = -1.0f;
                    startY = -1.0f;
                }
            }

            return true;
        }
    }
}
