/*
 * Builds the quick menu shown on long-pressing the floating ball, as a full-screen overlay view.
 * The constructor inflates the layout, wires each button to a matching OnMenuActionListener
 * callback and sizes the card to the device's dialog width. setCurrentMode updates the header icon
 * and label, while removeFromWindow and onLayoutChanged take the view off the window manager; a
 * layout change also reports onDismiss to the listener.
 */
package com.mg.translation.floatview.mode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.R;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.ScreenUtil;

/**
 * 长按悬浮球显示的快捷菜单，通过 {@link OnMenuActionListener} 回调菜单行为。
 */
public class LongPressMenuView extends BaseFloatView {

    /**
     * May be null; every click handler checks it at click time, so the listener can be set or
     * replaced after construction.
     */
    @Nullable
    public OnMenuActionListener actionListener;

    /**
     * Tracks whether the view is in the window manager; removal resets it to false even when
     * removeView throws.
     */
    public boolean attached = false;
    @NonNull
    public FloatBallMode currentMode = FloatBallMode.NORMAL;

    public final android.view.WindowManager windowManager;
    public final View menuCard;
    public final ImageView modeIcon;
    public final TextView modeName;

    public final android.view.WindowManager.LayoutParams windowParams;

    @SuppressLint("ClickableViewAccessibility")
    public LongPressMenuView(@NonNull Context context) {
        super(context);
        windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(this.appContext).inflate(R.layout.view_long_press_menu, this, true);

        menuCard = findViewById(R.id.menu_card);
        modeIcon = findViewById(R.id.iv_mode_icon);
        modeName = findViewById(R.id.tv_mode_name);

        bindViews(findViewById(R.id.long_press_menu_root), menuCard);

        // 关闭按钮
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onDismiss();
            }
        });

        // 模式切换
        findViewById(R.id.btn_switch_mode).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onSwitchMode();
            }
        });

        // 快捷功能按钮
        bindAction(R.id.action_fullscreen, () -> { if (actionListener != null) actionListener.onFullscreen(); });
        bindAction(R.id.action_area, () -> { if (actionListener != null) actionListener.onArea(); });
        bindAction(R.id.action_subtitle, () -> { if (actionListener != null) actionListener.onSubtitle(); });
        bindAction(R.id.action_tap, () -> { if (actionListener != null) actionListener.onTap(); });
        bindAction(R.id.action_voice, () -> { if (actionListener != null) actionListener.onVoice(); });
        bindAction(R.id.action_image, () -> { if (actionListener != null) actionListener.onImage(); });

        bindAction(R.id.action_conversation, () -> { if (actionListener != null) actionListener.onConversation(); });
        bindAction(R.id.action_auto, () -> { if (actionListener != null) actionListener.onAuto(); });
        bindAction(R.id.action_settings, () -> { if (actionListener != null) actionListener.onSettings(); });
        bindAction(R.id.btn_home, () -> { if (actionListener != null) actionListener.onHome(); });

        // 卡片宽度设为按设备计算的弹窗最大宽度
        int maxWidth = DialogSizeHelper.getDialogMaxWidth(this.appContext);
        ViewGroup.LayoutParams lp = menuCard.getLayoutParams();
        if (lp != null) {
            lp.width = maxWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            menuCard.setLayoutParams(lp);
        }
        DialogSizeHelper.DeviceType deviceType = DialogSizeHelper.getDeviceType(this.appContext);
        if (deviceType == DialogSizeHelper.DeviceType.SMALL_TABLET || deviceType == DialogSizeHelper.DeviceType.TABLET || deviceType == DialogSizeHelper.DeviceType.LARGE_TABLET) {
            DialogSizeHelper.getDeviceType(this.appContext).ordinal();
        }

        // Overlay window spanning the whole screen from the top-left corner. FLAG_NOT_FOCUSABLE
        // keeps key input with the app underneath, and FLAG_WATCH_OUTSIDE_TOUCH reports touches
        // outside the window as outside events.
        windowParams = new android.view.WindowManager.LayoutParams();
        windowParams.type = android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.format = android.graphics.PixelFormat.TRANSLUCENT;
        windowParams.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        windowParams.gravity = android.view.Gravity.START | android.view.Gravity.TOP;
        windowParams.width = ScreenUtil.getScreenWidth(this.appContext);
        windowParams.height = ScreenUtil.getScreenHeight(this.appContext);
        windowParams.x = 0;
        windowParams.y = 0;
    }

    public void setActionListener(@Nullable OnMenuActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Refreshes the header right away, so the shown mode never lags the field.
     */
    public void setCurrentMode(@NonNull FloatBallMode mode) {
        this.currentMode = mode;
        updateModeUi();
    }

    @NonNull
    public FloatBallMode getCurrentMode() {
        return currentMode;
    }

    /**
     * 统一菜单行为回调（Java 侧友好）。
     */
    public interface OnMenuActionListener {
        void onFullscreen();

        void onArea();

        void onSubtitle();

        void onTap();

        void onVoice();

        void onImage();

        void onConversation();

        void onAuto();

        void onSettings();

        void onHome();

        void onSwitchMode();

        void onDismiss();
    }


    /**
     * Ids missing from the inflated layout are skipped silently rather than throwing.
     */
    public final void bindAction(int viewId, @NonNull Runnable action) {
        View view = findViewById(viewId);
        if (view == null) return;
        view.setOnClickListener(v -> action.run());
    }

    /**
     * Uses a fixed icon and opaque color literal per mode rather than the enum's primaryColor or
     * icon fields; NORMAL and any unmatched value share the default branch.
     */
    public final void updateModeUi() {
        if (modeIcon == null || modeName == null) return;

        switch (currentMode) {
            case READING:
                modeIcon.setImageResource(R.drawable.ic_float_reading);
                modeIcon.setColorFilter(0xFF667EEA);
                modeName.setText(R.string.mode_reading);
                break;
            case AREA_SELECT:
                modeIcon.setImageResource(R.drawable.ic_float_area);
                modeIcon.setColorFilter(0xFFF5576C);
                modeName.setText(R.string.mode_area);
                break;
            case STORY:
                modeIcon.setImageResource(R.drawable.ic_gamepad_24);
                modeIcon.setColorFilter(0xFF2BD2FF);
                modeName.setText(R.string.mode_story);
                break;
            case COMIC:
                modeIcon.setImageResource(R.drawable.ic_float_comic);
                modeIcon.setColorFilter(0xFFFF6B35);
                modeName.setText(R.string.mode_comic);
                break;
            case NORMAL:
            default:
                modeIcon.setImageResource(R.drawable.ic_float_normal);
                modeIcon.setColorFilter(0xFF1E88E5);
                modeName.setText(R.string.mode_normal);
                break;
        }
    }

    /**
     * {@link BaseFloatView#onLayoutChanged()} 的实现。
     */
    @Override
    public final void onLayoutChanged() {
        removeFromWindow();
        if (actionListener != null) {
            actionListener.onDismiss();
        }
    }

    /**
     * Exceptions from removeView are swallowed, and attached is cleared in finally so a later call
     * does not try to remove the view again.
     */
    public final void removeFromWindow() {
        try {
            if (attached) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }
}
