/*
 * Builds a full-screen overlay dialog with two selectable option cards, a close button and
 * cancel/confirm buttons. The constructor inflates the layout into this view, looks up the child
 * views, passes the root and dialog card to the base class's bindViews, and registers click
 * handlers. It also fills in WindowManager.LayoutParams for an overlay window that covers the
 * whole screen. Nothing in this class adds the view to a window; the prepared parameters are
 * exposed for that.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.utils.ScreenUtil;

/**
 * Vosk 模式方向选择对话框视图
 *  - 半透明背景 + 关闭按钮
 *  - 两个方向选项卡（左/右），包含语言名称、状态文字、下载进度条、勾选标记
 *  - 取消 / 确认按钮
 */
public class FloatVoskDirectionView extends BaseFloatView {

    public static final int DEFAULT_OPTION = 0;

    public final LinearLayout leftOption;
    public final LinearLayout rightOption;
    public final View dialogCard;
    public final ImageView closeButton;
    public final TextView cancelButton;
    public final TextView confirmButton;
    /**
     * Filled in once by the constructor and never applied by this class itself.
     */
    public final WindowManager.LayoutParams layoutParams;

    /**
     * 方向选择监听器
     */
    public interface OnDirectionSelectedListener {

    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view;
     * that is why the findViewById lookups that follow can find them.
     */
    public FloatVoskDirectionView(Context context) {
        super(context);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // 加载布局
        LayoutInflater.from(appContext).inflate(R.layout.float_vosk_direction_view, this, true);

        // 绑定视图
        dialogCard = findViewById(R.id.dialog_card);
        closeButton = findViewById(R.id.btn_close);
        leftOption = findViewById(R.id.option_left);
        rightOption = findViewById(R.id.option_right);

        ImageView leftFlag = findViewById(R.id.iv_left_flag);
        ImageView rightFlag = findViewById(R.id.iv_right_flag);
        TextView leftTitle = findViewById(R.id.tv_left_language);
        TextView rightTitle = findViewById(R.id.tv_right_language);
        TextView leftStatus = findViewById(R.id.tv_left_status);
        TextView rightStatus = findViewById(R.id.tv_right_status);
        ImageView leftCheck = findViewById(R.id.iv_left_check);
        ImageView rightCheck = findViewById(R.id.iv_right_check);
        ProgressBar leftProgressBar = findViewById(R.id.pb_left_download);
        ProgressBar rightProgressBar = findViewById(R.id.pb_right_download);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);

        // 绑定根视图与主内容区
        bindViews(findViewById(R.id.root_view), dialogCard);

        // 关闭按钮
        closeButton.setOnClickListener(v -> {
            /* no-op */
        });

        // 选项点击
        leftOption.setOnClickListener(v -> {
            /* no-op */
        });
        rightOption.setOnClickListener(v -> {
            /* no-op */
        });

        // 底部按钮
        cancelButton.setOnClickListener(v -> {
            /* no-op */
        });
        confirmButton.setOnClickListener(v -> {
            /* no-op */
        });

        // 构造 layoutParams
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY draws above other apps; on Android it needs API 26 or later and
        // the draw-over-other-apps permission.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // TRANSLUCENT pixel format lets the semi-transparent background show what lies beneath the
        // overlay.
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // NOT_FOCUSABLE keeps key input, including Back, going to the window underneath.
        // WATCH_OUTSIDE_TOUCH reports touches outside the window as ACTION_OUTSIDE.
        // LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let the window extend over the system bar areas.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With START|TOP gravity and x and y at 0, the window's origin is the top-left corner, so
        // the width and height below cover the screen exactly.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The screen size is read only once, at construction; after a rotation these values stay
        // as they were unless they are updated.
        layoutParams.width = ScreenUtil.getScreenWidth(appContext);
        layoutParams.height = ScreenUtil.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    @Override
    public final void onLayoutChanged() {

    }

    static class ModelLoadCallback implements SpeechRecognitionCallback.ModelCallback {
    }
}
