/*
 * Shows the mode picker as a full-screen overlay whose card lists the five FloatBallMode options.
 * The mode passed to the constructor is fixed for the view's life and marked by the single visible
 * check icon. Tapping an option reports it through OnModeSelectedListener and then dismisses the
 * view; the close button only dismisses. A layout change removes the view from the window manager
 * without notifying the listener.
 */
package com.mg.translation.floatview.mode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.R;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.ScreenUtil;

/**
 * 模式选择弹窗视图
 * 用于选择悬浮球运行模式：普通、听书、圈选、剧情、漫本
 */
public class ModeSelectDialogView extends BaseFloatView {

    /**
     * Optional; with a null listener, option taps only dismiss.
     */
    public OnModeSelectedListener modeSelectedListener;
    public boolean attached = false;
    /**
     * Final, so the checks reflect the mode given at construction; showing a different mode needs
     * a new view.
     */
    public final FloatBallMode selectedMode;
    public final WindowManager windowManager;
    public final View dialogCard;
    public final ImageView normalCheck;
    public final ImageView readingCheck;
    public final ImageView areaCheck;
    public final ImageView storyCheck;
    public final ImageView comicCheck;
    public final WindowManager.LayoutParams windowParams;

    /**
     * 模式选择回调接口
     */
    public interface OnModeSelectedListener {
        void onModeSelected(@NonNull FloatBallMode mode);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ModeSelectDialogView(@NonNull Context context, @NonNull FloatBallMode currentMode) {
        super(context);
        this.selectedMode = currentMode;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater.from(this.appContext).inflate(R.layout.view_mode_select_dialog, this, true);

        dialogCard = findViewById(R.id.dialog_card);
        normalCheck = findViewById(R.id.iv_normal_check);
        readingCheck = findViewById(R.id.iv_reading_check);
        areaCheck = findViewById(R.id.iv_area_check);
        storyCheck = findViewById(R.id.iv_story_check);
        comicCheck = findViewById(R.id.iv_comic_check);

        bindViews(findViewById(R.id.mode_select_root), dialogCard);

        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        // 普通
        bindOption(R.id.option_normal, FloatBallMode.NORMAL);
        // 听书
        bindOption(R.id.option_reading, FloatBallMode.READING);
        // 圈选
        bindOption(R.id.option_area, FloatBallMode.AREA_SELECT);
        // 剧情
        bindOption(R.id.option_story, FloatBallMode.STORY);
        // 漫本
        bindOption(R.id.option_comic, FloatBallMode.COMIC);

        // 初始化选中状态
        updateChecks();


        // 计算弹窗最大宽度
        int maxWidth = DialogSizeHelper.getDialogMaxWidth(this.appContext);

        // 卡片宽度设为最大宽度
        ViewGroup.LayoutParams lp = dialogCard.getLayoutParams();
        if (lp != null) {
            lp.width = maxWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogCard.setLayoutParams(lp);
        }
        DialogSizeHelper.DeviceType deviceType = DialogSizeHelper.getDeviceType(this.appContext);
        if (deviceType == DialogSizeHelper.DeviceType.SMALL_TABLET || deviceType == DialogSizeHelper.DeviceType.TABLET || deviceType == DialogSizeHelper.DeviceType.LARGE_TABLET) {
            DialogSizeHelper.getDeviceType(this.appContext).ordinal();
        }

        // Same full-screen, non-focusable overlay parameters as the long-press menu, anchored at
        // the top-left corner.
        windowParams = new WindowManager.LayoutParams();
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        windowParams.gravity = Gravity.START | Gravity.TOP;
        windowParams.width = ScreenUtil.getScreenWidth(this.appContext);
        windowParams.height = ScreenUtil.getScreenHeight(this.appContext);
        windowParams.x = 0;
        windowParams.y = 0;
    }

    public void setOnModeSelectedListener(@Nullable OnModeSelectedListener listener) {
        this.modeSelectedListener = listener;
    }

    /**
     * Exceptions from removeView are swallowed and attached is cleared in finally, so repeated
     * layout changes do not retry the removal.
     */
    @Override
    public final void onLayoutChanged() {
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

    /**
     * The listener is called before dismiss runs, so it sees the choice while the dialog is still
     * attached; options absent from the layout get no handler.
     */
    public final void bindOption(int viewId, @NonNull FloatBallMode mode) {
        View option = findViewById(viewId);
        if (option != null) {
            option.setOnClickListener(v -> {
                if (modeSelectedListener != null) {
                    modeSelectedListener.onModeSelected(mode);
                }
                dismiss();
            });
        }
    }

    /**
     * Returns early if any check view is missing from the layout. Otherwise exactly one check is
     * visible; for example, COMIC shows only comicCheck and hides the other four.
     */
    public final void updateChecks() {
        if (normalCheck == null || readingCheck == null || areaCheck == null || storyCheck == null || comicCheck == null) return;
        normalCheck.setVisibility(selectedMode == FloatBallMode.NORMAL ? View.VISIBLE : View.GONE);
        readingCheck.setVisibility(selectedMode == FloatBallMode.READING ? View.VISIBLE : View.GONE);
        areaCheck.setVisibility(selectedMode == FloatBallMode.AREA_SELECT ? View.VISIBLE : View.GONE);
        storyCheck.setVisibility(selectedMode == FloatBallMode.STORY ? View.VISIBLE : View.GONE);
        comicCheck.setVisibility(selectedMode == FloatBallMode.COMIC ? View.VISIBLE : View.GONE);
    }
}
