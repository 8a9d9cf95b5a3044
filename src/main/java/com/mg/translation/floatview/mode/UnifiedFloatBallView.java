/*
 * A floating-ball overlay view that inflates its layout, holds its child views and shows a visual
 * state built from the current mode, grey and dimmed flags, dragging and smart detection. Icon
 * changes go through applyMode or the setters, which record the shown resource in mainIconRes,
 * while the view's own alpha is set through scaledAlpha so the user opacity multiplies every base
 * level. changeMode cross-fades the main icon with a ValueAnimator whose callbacks re-apply the
 * mode and reset the icon. On a configuration change the view reaches through its listener into
 * the owning FloatBallManager to drop pending timers, reload sizes, clamp the window position and
 * then snap it to an edge or push the layout. The child-view methods expect initViews to have run
 * first.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.pelvalix.translate.google.R;

import com.mg.base.BaseUtils;
import unnamed.CallbackAdapter2;
import unnamed.SwitchTaskRunnable;

public class UnifiedFloatBallView extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Declares no methods; onConfigurationChanged casts the listener to CallbackAdapter2 and works
     * on its target.
     */
    public interface ConfigChangeListener {
    }

    /**
     * Child views filled by initViews from the float_ball_unified layout.
     */
    public View pulseLayer;
    public View ballBackground;
    public ImageView mainIcon;
    public ImageView autoIcon;
    public ImageView progressIndicator;
    public FrameLayout subModeContainer;
    public View subModeBg;
    public ImageView arrowIcon;
    public ImageView crossArrowIcon;
    public TextView modeLabel;

    /**
     * View animations loaded in initViews; they stay null if loading throws, which is why callers
     * check them before starting.
     */
    public Animation pulseAnim;
    public Animation breatheAnim;
    public Animation rotateAnim;

    /**
     * modeAnimator drives the icon cross-fade in changeMode; in this class pulseAnimator is only
     * cancelled and cleared, by resetPulse.
     */
    public ValueAnimator modeAnimator;
    public ValueAnimator pulseAnimator;

    public FloatBallMode mode;
    public NormalSubMode subMode;
    /**
     * subModeOpen, greyed and dimmed feed updateSubModeIndicator; greyed or dimmed also choose the
     * 0.5 base alpha in setUserAlpha.
     */
    public boolean subModeOpen;
    public boolean dragging;
    public boolean greyed;
    public boolean dimmed;
    /** Set while the window is in its hidden state. */
    public boolean highlighted;

    /**
     * Multiplier used by scaledAlpha, clamped to 0..1 by setUserAlpha.
     */
    public float userAlpha;
    public boolean smartDetection;
    /**
     * Icon that was shown before smart detection began, put back when it ends; 0 means nothing to
     * put back.
     */
    public int savedIconRes;

    /**
     * Resource recorded as the current icon and returned by getMainIconRes; drag, docked and
     * smart-detection icons are shown without being recorded here.
     */
    public int mainIconRes;

    public ConfigChangeListener configListener;

    public UnifiedFloatBallView(Context context) {
        super(context);
    }

    /**
     * Defaults are set before initViews because initViews ends with applyMode(mode), which reads
     * mode.icon.
     */
    public UnifiedFloatBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = FloatBallMode.NORMAL;
        subMode = null;
        subModeOpen = false;
        dragging = false;
        greyed = false;
        dimmed = false;
        userAlpha = 1.0f;
        smartDetection = false;
        savedIconRes = 0;
        mainIconRes = R.mipmap.float_icon;
        initViews(context);
    }

    public UnifiedFloatBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mode = FloatBallMode.NORMAL;
        subMode = null;
        subModeOpen = false;
        dragging = false;
        greyed = false;
        dimmed = false;
        userAlpha = 1.0f;
        smartDetection = false;
        savedIconRes = 0;
        mainIconRes = R.mipmap.float_icon;
        initViews(context);
    }

    /**
     * Clamps the base to 0..1, then multiplies: base 1.4 with userAlpha 0.6 gives 1.0 * 0.6 = 0.6,
     * and a dimmed base of 0.5 gives 0.3.
     */
    public final float scaledAlpha(float base) {
        return Math.max(0f, Math.min(1f, base)) * userAlpha;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.float_ball_unified, this, true);
        pulseLayer = findViewById(R.id.pulse_layer);
        ballBackground = findViewById(R.id.ball_background);
        mainIcon = findViewById(R.id.iv_main_icon);
        autoIcon = findViewById(R.id.iv_auto);
        progressIndicator = findViewById(R.id.progress_indicator);
        subModeContainer = findViewById(R.id.sub_mode_indicator_container);
        subModeBg = findViewById(R.id.sub_mode_indicator_bg);
        arrowIcon = findViewById(R.id.iv_arrow_icon);
        crossArrowIcon = findViewById(R.id.iv_cross_arrow_icon);
        modeLabel = findViewById(R.id.tv_mode_label);

        // A failed load leaves the animation fields null rather than aborting view setup.
        try {
            pulseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.float_ball_pulse);
            breatheAnim = AnimationUtils.loadAnimation(getContext(), R.anim.float_ball_breathe);
            rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ld_rotate_anim);
        } catch (Exception e) {
            // 动画加载失败时忽略
        }

        // Every overlay starts hidden, so only the main icon shows after inflation.
        pulseLayer.setVisibility(View.GONE);
        autoIcon.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.GONE);
        subModeContainer.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.GONE);
        crossArrowIcon.setVisibility(View.GONE);
        modeLabel.setVisibility(View.GONE);
        applyMode(mode);
    }

    /**
     * A mode whose icon is 0 keeps the previous icon and mainIconRes; the brand tint is applied to
     * the pulse layer and sub-mode background for every mode.
     */
    public final void applyMode(FloatBallMode m) {
        if (ballBackground != null) {
            ballBackground.setVisibility(View.GONE);
        }

        if (m.icon != 0) {
            mainIcon.setImageResource(m.icon);
            mainIconRes = m.icon;
        }

        if (pulseLayer != null) {
            pulseLayer.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), R.color.float_ball_brand)));
        }

        if (subModeBg != null) {
            subModeBg.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), R.color.float_ball_brand)));
        }
    }

    /**
     * Stops any pulse and returns the main icon to full alpha and scale 1, undoing what a
     * cross-fade or pulse left behind.
     */
    public final void resetPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (mainIcon != null) {
            mainIcon.setAlpha(1.0f);
            mainIcon.setScaleX(1.0f);
            mainIcon.setScaleY(1.0f);
        }
    }

    /**
     * The icon is reset only when dimmed, because applyDimmed swaps in a docked icon while greying
     * leaves the icon alone; with animate the fade takes 300 ms.
     */
    public final void restoreNormal(boolean animate) {
        boolean wasDimmed = dimmed;
        greyed = false;
        dimmed = false;
        if (wasDimmed) {
            int iconRes = mode.icon;
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }
        float alpha = scaledAlpha(1.0f);
        if (animate) {
            animate().alpha(alpha)
                    .setDuration(300)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            setAlpha(alpha);
        }
        updateSubModeIndicator();
    }

    /**
     * A repeat count of 1 plays the rotation twice for the paused case, while -1
     * (Animation.INFINITE) keeps it spinning.
     */
    public final void setAutoIconVisible(boolean visible, boolean isPause) {
        autoIcon.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            autoIcon.setImageResource(R.drawable.baseline_auto_mode_24);
            ImageViewCompat.setImageTintList(autoIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.white)));
            if (rotateAnim != null) {
                rotateAnim.setRepeatCount(isPause ? 1 : -1);
                autoIcon.startAnimation(rotateAnim);
            }
        } else {
            autoIcon.clearAnimation();
        }
    }

    /**
     * keepDimmed picks the docked-left icon, otherwise the docked-right one; mainIconRes is left
     * unchanged, and restoreNormal later puts mode.icon back.
     */
    public final void applyDimmed(boolean keepDimmed) {
        dimmed = true;
        float alpha = scaledAlpha(0.5f);
        int baseIcon = keepDimmed ? mode.dockedLeftIcon : mode.dockedRightIcon;
        int normalIcon = mode.dockedLeftIcon;
        mainIcon.setImageResource(baseIcon);

        animate().alpha(alpha)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        subModeContainer.setVisibility(GONE);
    }

    public final void updateGreyState(boolean grey, boolean animate) {
        // Returning on an unchanged state keeps repeated calls from restarting the fade.
        if (greyed == grey) return;
        greyed = grey;
        float alpha = scaledAlpha(grey ? 0.5f : 1.0f);
        if (animate) {
            animate().alpha(alpha)
                    .setDuration(300)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            setAlpha(alpha);
        }
        if (grey) {
            subModeContainer.setVisibility(GONE);
        } else if (!dimmed) {
            updateSubModeIndicator();
        }
    }

    public final void changeMode(FloatBallMode newMode, boolean animate) {
        if (mode == newMode) return;
        // Switching modes drops grey and dim and sets full alpha at once, before any cross-fade.
        this.clearAnimation();
        greyed = false;
        dimmed = false;
        setAlpha(scaledAlpha(1.0f));

        FloatBallMode oldMode = mode;
        mode = newMode;

        if (animate) {
            // Cancelling a running cross-fade fires its onAnimationCancel, which applies mode
            // (already newMode here); the icon is then made fully visible so the new fade starts
            // from alpha 1.
            if (modeAnimator != null && modeAnimator.isRunning()) {
                modeAnimator.cancel();
                applyMode(mode);
                mainIcon.setAlpha(1.0f);
            }

            // A one-element array lets the update lambda flip the flag, since a plain local could
            // not be reassigned inside it.
            final boolean[] switched = {false};
            modeAnimator = ValueAnimator.ofFloat(0f, 1f);
            modeAnimator.setDuration(200);
            modeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            // First half fades out, e.g. p = 0.25 gives alpha 0.5; the first frame at or past 0.5
            // swaps the icon and sets alpha 0; later frames fade in, e.g. p = 0.75 gives 0.5.
            modeAnimator.addUpdateListener(anim -> {
                float p = (float) anim.getAnimatedValue();
                if (p < 0.5f) {
                    mainIcon.setAlpha(1f - p * 2f);
                } else if (!switched[0]) {
                    switched[0] = true;
                    applyMode(newMode);
                    if (newMode != FloatBallMode.NORMAL) {
                        mainIcon.setVisibility(View.VISIBLE);
                    }
                    mainIcon.setAlpha(0f);
                } else {
                    mainIcon.setAlpha((p - 0.5f) * 2f);
                }
            });

            modeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ensures the icon ends at alpha 1 even if the last frame stopped short.
                    resetPulse();
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Applies the current mode so the icon matches it even when the swap frame
                    // never ran.
                    applyMode(mode);
                    resetPulse();
                }
            });
            modeAnimator.start();
        } else {
            // Cancelling here also runs the cancel callback, which applies mode before the direct
            // applyMode call.
            if (modeAnimator != null && modeAnimator.isRunning()) {
                modeAnimator.cancel();
            }
            applyMode(newMode);
        }

        updateSubModeIndicator();
    }

    /**
     * Records the id unconditionally, unlike setCustomIcon, which ignores ids of 0 or below and a
     * missing icon view.
     */
    public void setMainIcon(int resId) {
        this.mainIconRes = resId;
        mainIcon.setImageResource(resId);
    }

    public void setCustomIcon(int iconRes) {
        if (iconRes > 0 && mainIcon != null) {
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }
    }

    public final void updateSubModeIndicator() {
        if (mode != FloatBallMode.NORMAL) {
            subModeContainer.setVisibility(GONE);
            return;
        }

        boolean shouldShow = (subModeOpen || greyed || dimmed);
        if (!shouldShow) {
            subModeContainer.setVisibility(GONE);
        } else {
            subModeContainer.setVisibility(GONE);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ConfigChangeListener listener = configListener;
        if (listener == null) return;
        // The listener must be a CallbackAdapter2 whose target is a FloatBallManager; anything
        // else throws ClassCastException here.
        FloatBallManager controller = (FloatBallManager) ((CallbackAdapter2) listener).target;
        // Every field read from here on belongs to the manager, not to this view.
        Handler handler = controller.handler;
        Context context = controller.context;
        if (controller.layoutParams == null) return;

        // A drag or run in progress is abandoned: its timers are removed, the flags reset, ready
        // set, and the ball restored without animation.
        boolean wasExpanded = controller.dragging || controller.running;
        controller.loadDimensions();
        if (wasExpanded) {
            SwitchTaskRunnable switchTask = controller.idleHideRunnable;
            if (switchTask != null) {
                handler.removeCallbacks(switchTask);
            }
            controller.cancelHideCheck();
            controller.cancelPendingHide();
            handler.removeCallbacks(controller.idleRunnable);
            handler.removeCallbacks(controller.dismissRunnable);
            controller.dragging = false;
            controller.running = false;
            controller.ready = true;
            UnifiedFloatBallView ballView = controller.ballView;
            if (ballView != null) {
                ballView.restoreNormal(false);
            }
        }

        // Y is adjusted in order; e.g. screenHeight 2000, bottomBound 1800, y 1900 with the ball
        // horizontally inside leftBound..rightBound becomes 1000, then y at or past screenHeight
        // drops to screenHeight minus the window height, negatives become 0, and anything above
        // topLimit is moved down to it.
        int ballSize = controller.getFloatWidth();
        WindowManager.LayoutParams params = controller.layoutParams;
        int y = params.y;
        // 落在底部区域内时移到屏幕中部
        if (y >= controller.bottomBound) {
            int x = params.x;
            if (x >= controller.leftBound && x + ballSize <= controller.rightBound) {
                y = controller.screenHeight / 2;
                params.y = y;
            }
        }
        int screenHeight = controller.screenHeight;
        if (y >= screenHeight) {
            y = screenHeight - params.height;
            params.y = y;
        }
        if (y < 0) {
            params.y = 0;
            y = 0;
        }
        int minY = controller.topLimit;
        if (y < minY) {
            params.y = minY;
        }

        // The edge-snap setting is read and stored on the manager; when on, animateToEdge
        // positions the window from its current x.
        boolean snap = controller.snapToEdge = BaseUtils.isFloatTiebian(context);
        WindowManager.LayoutParams current = controller.layoutParams;
        if (snap) {
            controller.animateToEdge(current.x);
        } else {
            int x = current.x;
            if (x < 0) {
                current.x = 0;
            } else {
                // E.g. screenWidth 1080 and ballSize 150 give maxX 930, so x 1000 is clamped to
                // 930.
                int maxX = controller.screenWidth - ballSize;
                if (x > maxX) {
                    current.x = maxX;
                }
            }
            // Exceptions from updateViewLayout are caught so a layout failure does not end the
            // configuration callback.
            try {
                controller.windowManager.updateViewLayout(controller.ballView, current);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // The hide check is rescheduled only when an interaction was cancelled above and the
        // hidden setting is on.
        if (wasExpanded && BaseUtils.isFloatHidden(context)) {
            controller.scheduleHideCheck();
        }
    }

    public void setArrowIconVisible(boolean show) {
        arrowIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCrossArrowIconVisible(boolean show) {
        crossArrowIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取箭头位置（在屏幕上的绝对坐标）
     * 优先返回十字箭头位置，否则返回普通箭头位置
     * @return float[]{x, y} 箭头水平中心与顶部在屏幕上的坐标，如果箭头不可见返回 null
     */
    public float[] getArrowPosition() {
        View targetArrow = null;
        if (crossArrowIcon.getVisibility() == View.VISIBLE) {
            targetArrow = crossArrowIcon;
        } else if (arrowIcon.getVisibility() == View.VISIBLE) {
            targetArrow = arrowIcon;
        }
        if (targetArrow == null) return null;
        int[] location = new int[2];
        targetArrow.getLocationOnScreen(location);
        // E.g. an arrow at screen location (200, 500) with width 40 gives (220, 500).
        float centerX = location[0] + targetArrow.getWidth() / 2f;
        float centerY = location[1];
        return new float[]{centerX, centerY};
    }

    public void setSubMode(NormalSubMode subMode) {
        updateSubModeIndicator();
    }

    public void setRunningSubMode(NormalSubMode subMode) {
        // A null sub-mode also hides the auto icon and stops its rotation.
        this.subMode = subMode;
        updateSubModeIndicator();
        if (this.subMode == null) {
            autoIcon.setVisibility(View.GONE);
            autoIcon.clearAnimation();
            return;
        }
        // 按枚举序号区分：3 显示字幕图标，5 显示自动图标
        switch (this.subMode.ordinal()) {
            case 3:
                setSubtitleState(true);
                break;
            case 5:
                // isPause false sets the repeat count to -1, so the auto icon rotates without end.
                setAutoIconVisible(true, false);
                break;
            default:
                autoIcon.setVisibility(View.GONE);
                autoIcon.clearAnimation();
                break;
        }
    }

    public void setDraggingState(boolean isDragging) {
        if (this.dragging == isDragging) {
            return;
        }
        this.dragging = isDragging;

        FloatBallMode m = mode;
        if (isDragging) {
            // The dragging icon does not change mainIconRes. On release the icon returns to
            // mode.icon.
            if (m.dragIcon != 0) {
                mainIcon.setImageResource(m.dragIcon);
            }
        } else {
            // Releasing records mode.icon as mainIconRes, replacing any icon set through
            // setMainIcon or setCustomIcon.
            int iconRes = m.icon;
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }

    }

    /**
     * Shares autoIcon with the auto-mode indicator, so enabling clears any rotation left from it.
     */
    public void setSubtitleState(boolean enabled) {
        autoIcon.setVisibility(enabled ? VISIBLE : GONE);
        if (enabled) {
            autoIcon.setImageResource(R.drawable.float_subtitle_icon);
            ImageViewCompat.setImageTintList(autoIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.white)));
            autoIcon.clearAnimation();
        }
    }

    public void setGreyState(boolean show) {
        // Greying through this entry point never animates.
        updateGreyState(show, false);
    }

    public int getMainIconRes() {
        return mainIconRes;
    }

    public void setOnConfigurationChangedListener(ConfigChangeListener listener) {
        this.configListener = listener;
    }

    /**
     * Cancelling the running alpha animation keeps it from overwriting the new value; e.g.
     * userAlpha 0.8 while dimmed gives 0.5 * 0.8 = 0.4.
     */
    public void setUserAlpha(float alpha) {
        this.userAlpha = Math.max(0f, Math.min(1f, alpha));
        animate().cancel();
        setAlpha(scaledAlpha(greyed || dimmed ? 0.5f : 1.0f));
    }

    /**
     * Entering saves mainIconRes and shows the detection icon without recording it, so
     * getMainIconRes still returns the earlier icon; leaving restores the saved icon when it is
     * non-zero and stops the breathing.
     */
    public void setSmartDetectionMode(boolean active) {
        if (smartDetection == active) return;
        smartDetection = active;
        if (active) {
            savedIconRes = mainIconRes;
            if (mainIcon != null) mainIcon.setImageResource(R.drawable.ic_float_smart_detection);
            if (subModeContainer != null) subModeContainer.setVisibility(View.GONE);
            if (arrowIcon != null) arrowIcon.setVisibility(View.GONE);
            if (mainIcon != null && breatheAnim != null) {
                mainIcon.startAnimation(breatheAnim);
            }
        } else {
            if (savedIconRes != 0 && mainIcon != null) {
                mainIcon.setImageResource(savedIconRes);
            }
            if (mainIcon != null) {
                mainIcon.clearAnimation();
                mainIcon.setAlpha(1f);
            }
        }
    }

    public void setSmartDetectionPaused(boolean paused) {
        // Has effect only while smart detection is on; pausing stops the breathing and halves the
        // icon's own alpha, separate from the view alpha, and resuming restarts it at full alpha.
        if (!smartDetection) return;
        if (paused) {
            if (mainIcon != null) {
                mainIcon.clearAnimation();
            }
            if (mainIcon != null) {
                mainIcon.setAlpha(0.5f);
            }
        } else {
            if (mainIcon != null && breatheAnim != null) {
                mainIcon.startAnimation(breatheAnim);
            }
            if (mainIcon != null) {
                mainIcon.setAlpha(1f);
            }
        }
    }
}
