/*
 * Abstract LinearLayout base for overlay windows that pair a backdrop (primaryView) with a content
 * panel (secondaryView). bindViews sizes the panel's width, caps its height by a screen-dependent
 * ratio, makes backdrop taps dismiss while swallowing panel taps, and fades both views in.
 * dismiss, the back or settings key and hideWithPress all run animateOutThen, whose end listener
 * hides the views and calls onLayoutChanged. The animating flag is shared by animateIn,
 * animateOut, animateOutThen and fadeOut. Each returns at once while it is set, and only their end
 * listeners clear it. fadeIn and fadeInViews ignore the flag.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.ScreenUtil;

import unnamed.SafeRunnable;

/**
 * 悬浮窗基类。
 * 提供通用的启动/关闭动画、按压反馈与视图绑定方法。
 */
public abstract class BaseFloatView extends LinearLayout {

    /**
     * Backdrop bound by bindViews; it only fades during dismiss, while the panel also shrinks and
     * drops.
     */
    public View primaryView;
    /**
     * Content panel; bindViews sets its width to the dialog maximum and limitHeight caps its
     * height. Both skip it when it is null.
     */
    public View secondaryView;
    /**
     * Set by each guarded animation on start and cleared only in its end listener, so at most one
     * of those four animations runs at a time.
     */
    public boolean animating = false;
    /**
     * Application-level context taken once in the constructor and used for every size and resource
     * query.
     */
    public final Context appContext;

    public BaseFloatView(Context context) {
        super(context);
        this.appContext = context.getApplicationContext();
    }

    // ========== 按压反馈动画 ==========

    /**
     * 播放缩小回弹的按压反馈动画
     */
    public static void playPressPulse(View target) {
        if (target == null) return;
        // Shrinks to 0.92 over 60 ms, then returns over 100 ms with an overshoot that briefly
        // passes 1, for 160 ms in total.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.92f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.92f);
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(target, "scaleX", 0.92f, 1f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(target, "scaleY", 0.92f, 1f);
        scaleDownX.setDuration(60);
        scaleDownY.setDuration(60);
        scaleUpX.setDuration(100);
        scaleUpY.setDuration(100);
        scaleUpX.setInterpolator(new OvershootInterpolator(2f));
        scaleUpY.setInterpolator(new OvershootInterpolator(2f));

        AnimatorSet down = new AnimatorSet();
        down.playTogether(scaleDownX, scaleDownY);
        AnimatorSet up = new AnimatorSet();
        up.playTogether(scaleUpX, scaleUpY);

        AnimatorSet feedback = new AnimatorSet();
        // Sequential play makes the rebound start only after both axes have finished shrinking.
        feedback.playSequentially(down, up);
        feedback.start();
    }

    // ========== 视图绑定 ==========

    /**
     * 绑定遮罩视图与内容视图，并播放进入动画
     */
    public final void bindViews(View primary, View secondary) {
        this.primaryView = primary;
        this.secondaryView = secondary;

        // The panel width is changed only when the panel has layout params; otherwise it keeps its
        // width.
        if (secondaryView != null) {
            int dialogWidth = DialogSizeHelper.getDialogMaxWidth(appContext);
            ViewGroup.LayoutParams params = secondaryView.getLayoutParams();
            if (params != null) {
                params.width = dialogWidth;
                secondaryView.setLayoutParams(params);
            }
        }

        // Runs after the width change; for a WRAP_CONTENT panel the cap is deferred until the
        // panel has a real height.
        limitHeight();

        if (primaryView != null) {
            // Repeated backdrop taps while the exit animation runs are dropped by the animating
            // guard, so onLayoutChanged fires once per exit.
            primaryView.setOnClickListener(v -> dismiss());
        }
        if (secondaryView != null) {
            // 拦截内容区域的点击，避免触发遮罩关闭
            secondaryView.setOnClickListener(v -> {
            });
        }

        // fadeInViews does not set animating, so a dismiss can start while the entry fade is still
        // running.
        fadeInViews(primaryView, secondaryView);
    }

    // ========== 生命周期回调 ==========

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change closes the window, after the base handling of the new
        // configuration.
        onLayoutChanged();
    }

    /**
     * 关闭回调：dismiss 的退出动画结束后和配置变更时调用，子类在此通知宿主移除悬浮窗
     */
    public abstract void onLayoutChanged();

    /** 根据设备类型与方向返回最大高度比例 */
    public float getMaxHeightRatio() {
        // Screen examples: 1080x2400 px at density 2.75 gives a 392 dp short edge, which is a
        // phone (0.8 in portrait). 2560x1600 px at density 2.0 gives a 1.6 ratio and 800 dp, which
        // is a tablet (0.65).
        Context context = appContext;
        boolean isLandscape = context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int minDp = (int) (Math.min(dm.widthPixels, dm.heightPixels) / dm.density);
        boolean isTablet = minDp >= 600;

        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        int w = dm2.widthPixels;
        int h = dm2.heightPixels;
        // Long edge over short edge is always at least 1, so only the 1.5 upper bound decides
        // isPadLike; 2400/1080 is about 2.22, which is not pad-like.
        float ratio = (float) Math.max(w, h) / Math.min(w, h);
        boolean isPadLike = ratio >= 1.0f && ratio <= 1.5f;

        // Computed from the same metrics as minDp, so it holds the same value.
        int shortEdgeDp = (int) (Math.min(w, h) / dm2.density);

        // 判断是否为折叠屏大屏模式
        if (isPadLike && shortEdgeDp >= 600 && shortEdgeDp <= 900) {
            return 0.7f;
        }

        // 根据屏幕最短边判断是否为平板设备
        if (isTablet) {
            // Reached for short edges of 600 dp or more that are either wider than 1.5:1 or over
            // 900 dp.
            return 0.65f;
        } else if (isLandscape) {
            return 0.85f;
        } else {
            return 0.8f;
        }
    }

    // ========== 高度限制 ==========

    /** 限制对话框最大高度 */
    public void limitHeight() {
        if (secondaryView == null) return;
        float ratio = getMaxHeightRatio();
        // For example, a 2400 px screen height with ratio 0.8 gives a maxHeight of 1920.
        int maxHeight = (int) (ScreenUtil.getScreenHeight(appContext) * ratio);
        ViewGroup.LayoutParams params = secondaryView.getLayoutParams();
        if (params == null) return;
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) are negative, so the direct comparison never
        // caps them. A wrapped panel is checked after posting, and a match-parent panel is left
        // unchanged.
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // WRAP_CONTENT：等待布局完成后检查实际高度
            secondaryView.post(() -> capHeight(maxHeight));
        } else if (params.height > maxHeight) {
            // A fixed height such as 2000 against a maxHeight of 1920 is lowered to 1920.
            params.height = maxHeight;
            secondaryView.setLayoutParams(params);
        }
    }

    /** Caps the laid-out content view at maxHeight. */
    public final void capHeight(int maxHeight) {
        // Reached only through the task limitHeight posts after its null check. A panel that
        // measures 2100 px is pinned to a fixed 1920, replacing WRAP_CONTENT. If no layout has
        // happened yet, getHeight is 0 and nothing changes.
        ViewGroup.LayoutParams laidOutParams = secondaryView.getLayoutParams();
        if (laidOutParams != null && secondaryView.getHeight() > maxHeight) {
            laidOutParams.height = maxHeight;
            secondaryView.setLayoutParams(laidOutParams);
        }
    }

    // ========== 按压反馈 ==========

    /**
     * 播放按压反馈动画，动画结束后执行指定任务。
     * @param target 被按压的视图
     * @param action 反馈结束后执行的任务（如关闭）
     */
    public final void pressThenRun(View target, Runnable action) {
        // With no target, the action runs at once and synchronously; the action must be non-null
        // on this path.
        if (target == null) {
            action.run();
            return;
        }
        playPressPulse(target);
        // The action runs 80 ms later, which is 20 ms into the 100 ms rebound, so it does not wait
        // for the pulse to finish.
        postDelayed(new SafeRunnable(action, 2), 80);
    }

    /**
     * 执行关闭动画。
     */
    public void dismiss() {
        // The subclass's onLayoutChanged is passed as onDone and runs from the end listener after
        // both views are hidden.
        animateOutThen(primaryView, secondaryView, this::onLayoutChanged);
    }

    /**
     * 按压反馈 + 关闭。
     */
    public final void hideWithPress(View target) {
        // The pulse and the exit animation start together, unlike pressThenRun, which delays its
        // action by 80 ms.
        if (target != null) {
            playPressPulse(target);
        }
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 响应返回键和设置键的关闭操作
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The key is consumed even when dismiss is ignored because an animation is already
            // running.
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 淡入+浮动展开动画。
     * alphaView 淡入（250ms），floatView 从下方上浮展开（300ms）。
     */
    public final void animateIn(View alphaView, View floatView) {
        // A call made while another guarded animation runs is dropped, not queued.
        if (animating) return;
        animating = true;

        // 动画开始前隐藏
        if (alphaView != null) {
            alphaView.setAlpha(0f);
        }

        // 将 floatView 移到自身高度之下，准备上浮
        if (floatView != null) {
            // The start offset is the panel's current height. A 600 px panel begins 600 px below
            // its resting place, and an unlaid-out panel has height 0, so it does not slide.
            floatView.setTranslationY(floatView.getHeight());
            floatView.setAlpha(1f);
        }

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = null;
        if (alphaView != null) {
            alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 0, 1);
            alphaAnimator.setDuration(250);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            set.play(alphaAnimator);
        }
        if (floatView != null) {
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(floatView, "translationY", floatView.getHeight(), 0);
            translateAnimator.setDuration(300);
            translateAnimator.setInterpolator(new DecelerateInterpolator());
            if (alphaAnimator != null) {
                // with() makes the slide and the fade start together; the set ends after the
                // longer 300 ms slide.
                set.play(translateAnimator).with(alphaAnimator);
            } else {
                set.play(translateAnimator);
            }
        }

        // Clearing the flag here is what lets the next guarded animation start.
        set.addListener(new AnimateInEndListener(this));
        set.start();
    }

    /**
     * 淡出+浮动收起动画。
     * alphaView 淡出（200ms），floatView 从当前位置向下收起（250ms）。
     */
    public final void animateOut(View alphaView, View floatView, Runnable onDone) {
        if (animating) return;
        animating = true;

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = null;
        if (alphaView != null) {
            alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 1, 0);
            alphaAnimator.setDuration(200);
            alphaAnimator.setInterpolator(new AccelerateInterpolator());
            set.play(alphaAnimator);
        }
        if (floatView != null) {
            // The slide always starts from translationY 0 and moves one panel height down,
            // whatever offset the panel had before.
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(floatView, "translationY", 0, floatView.getHeight());
            translateAnimator.setDuration(250);
            translateAnimator.setInterpolator(new AccelerateInterpolator());
            if (alphaAnimator != null) {
                set.play(translateAnimator).with(alphaAnimator);
            } else {
                set.play(translateAnimator);
            }
        }

        // The listener calls onDone unconditionally, so onDone must be non-null.
        set.addListener(new AnimateOutEndListener(this, floatView, alphaView, onDone));
        set.start();
    }

    /**
     * 关闭淡出缩小。
     */
    public final void animateOutThen(View alphaView, View floatView, Runnable onDone) {
        if (animating) return;
        animating = true;

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = null;
        // The panel fades from 1 to 0, scales to 0.95 and moves 15 px down, all over 250 ms.
        if (floatView != null) {
            alphaAnimator = ObjectAnimator.ofFloat(floatView, "alpha", 1, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(floatView, "scaleX", 1, 0.95f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(floatView, "scaleY", 1, 0.95f);
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(floatView, "translationY", 0, 15);
            alphaAnimator.setDuration(250);
            scaleX.setDuration(250);
            scaleY.setDuration(250);
            translateAnimator.setDuration(250);
            set.playTogether(alphaAnimator, scaleX, scaleY, translateAnimator);
        }
        if (alphaView != null) {
            ObjectAnimator outerAlpha = ObjectAnimator.ofFloat(alphaView, "alpha", 1, 0);
            outerAlpha.setDuration(250);
            if (alphaAnimator != null) {
                // The backdrop fade is tied to the panel fade so every child starts at the same
                // moment.
                set.play(outerAlpha).with(alphaAnimator);
            } else {
                set.play(outerAlpha);
            }
        }

        // An interpolator set on an AnimatorSet is applied to each child animation, so every child
        // here decelerates.
        set.setInterpolator(new DecelerateInterpolator());
        // Arguments are passed in the listener's (firstView, secondView) order; it hides both
        // views either way.
        set.addListener(new AnimateOutThenEndListener(this, alphaView, floatView, onDone));
        set.start();
    }

    /** 初始化淡入动画 */
    public final void fadeIn() {
        // Always starts from fully transparent, even if the view is already visible, and leaves
        // animating untouched.
        setAlpha(0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(400);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.start();
    }

    /** 悬浮窗淡出动画 */
    public final void fadeOut(Runnable onDone) {
        // Shares the guard with the other exit and entry animations, so a fade-out requested
        // during them is dropped.
        if (animating) {
            return;
        }
        animating = true;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOut.setDuration(250);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        // This view is both the flag owner and the view to hide: the end listener makes the whole
        // float view INVISIBLE and then runs onDone.
        fadeOut.addListener(new FadeOutEndListener(this, this, onDone));
        fadeOut.start();
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * 淡入动画：
     * - alphaView 渐显
     * - floatView 渐显、放大并向上浮动
     */
    public static void fadeInViews(View alphaView, View floatView) {
        // 动画开始前隐藏
        if (alphaView != null) {
            alphaView.setAlpha(0f);
        }
        if (floatView != null) {
            floatView.setAlpha(0f);
            floatView.setScaleX(0.9f);
            floatView.setScaleY(0.9f);
            floatView.setTranslationY(20f);
        }

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = null;
        if (alphaView != null) {
            alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 0f, 1f);
            alphaAnimator.setDuration(300);
            set.play(alphaAnimator);
        }
        if (floatView != null) {
            ObjectAnimator floatAlpha = ObjectAnimator.ofFloat(floatView, "alpha", 0f, 1f);
            ObjectAnimator floatScaleX = ObjectAnimator.ofFloat(floatView, "scaleX", 0.9f, 1f);
            ObjectAnimator floatScaleY = ObjectAnimator.ofFloat(floatView, "scaleY", 0.9f, 1f);
            ObjectAnimator floatTranslateY = ObjectAnimator.ofFloat(floatView, "translationY", 20f, 0f);
            floatAlpha.setDuration(300);
            floatScaleX.setDuration(300);
            floatScaleY.setDuration(300);
            floatTranslateY.setDuration(300);
            // Grouping the panel's four animators lets the set link them to the backdrop fade with
            // a single with().
            AnimatorSet floatSet = new AnimatorSet();
            floatSet.playTogether(floatAlpha, floatScaleX, floatScaleY, floatTranslateY);
            if (alphaAnimator != null) {
                set.play(floatSet).with(alphaAnimator);
            } else {
                set.play(floatSet);
            }
        }

        // Static and unguarded: it neither reads nor sets animating.
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Ends an animateOutThen run: it clears the flag, hides both views and then runs onDone.
     */
    static class AnimateOutThenEndListener extends AnimatorListenerAdapter {

        public final View firstView;
        public final View secondView;
        public final Runnable onDone;
        public final BaseFloatView owner;

        public AnimateOutThenEndListener(BaseFloatView owner, View firstView, View secondView, Runnable onDone) {
            this.firstView = firstView;
            this.secondView = secondView;
            this.onDone = onDone;
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // 结束后重置动画标记并隐藏两个视图
            owner.animating = false;

            // Alpha is also forced to 0 because onAnimationEnd also follows a cancel, when the
            // fade may be only partly done. Showing the view again needs setVisibility(VISIBLE),
            // since fadeInViews resets only alpha.
            if (firstView != null) {
                firstView.setAlpha(0f);
                firstView.setVisibility(View.INVISIBLE);
            }

            if (secondView != null) {
                secondView.setAlpha(0f);
                secondView.setVisibility(View.INVISIBLE);
            }

            // onDone is run without a null check, so callers must pass one.
            onDone.run();
        }
    }

    static class FadeOutEndListener extends AnimatorListenerAdapter {

        public final View view;
        public final Runnable onDone;
        public final BaseFloatView owner;

        public FadeOutEndListener(BaseFloatView owner, BaseFloatView view, Runnable onDone) {
            this.view = view;
            this.onDone = onDone;
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // The view keeps alpha 0 and INVISIBLE; fadeIn resets alpha but not visibility.
            owner.animating = false;
            view.setVisibility(View.INVISIBLE);
            onDone.run();
        }
    }

    static class EmptyEndListener extends AnimatorListenerAdapter {

        @Override
        public final void onAnimationEnd(Animator animation) {
            throw null;
        }
    }

    /**
     * Only clears the flag; the views keep the final values of the entry animation.
     */
    static class AnimateInEndListener extends AnimatorListenerAdapter {

        public final BaseFloatView owner;

        public AnimateInEndListener(BaseFloatView owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            owner.animating = false;
        }
    }

    /**
     * Ends an animateOut run: it clears the flag, hides both views and runs onDone. The panel
     * stays translated one height down; animateIn resets that offset itself.
     */
    static class AnimateOutEndListener extends AnimatorListenerAdapter {

        public final View floatView;
        public final View alphaView;
        public final Runnable onDone;
        public final BaseFloatView owner;

        public AnimateOutEndListener(BaseFloatView owner, View floatView, View alphaView, Runnable onDone) {
            this.floatView = floatView;
            this.alphaView = alphaView;
            this.onDone = onDone;
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // The flag is cleared before onDone, so onDone may start another guarded animation.
            owner.animating = false;

            if (floatView != null) {
                floatView.setVisibility(View.INVISIBLE);
            }

            if (alphaView != null) {
                alphaView.setVisibility(View.INVISIBLE);
            }

            onDone.run();
        }
    }
}
