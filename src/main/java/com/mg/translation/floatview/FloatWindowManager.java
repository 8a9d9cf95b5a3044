/*
 * Tracks the app's overlay views, one nullable field per view, and a cached WindowManager that
 * adds and removes them. Show methods build WindowManager.LayoutParams through the static
 * factories or inline, create the view, and add it with addViewSafely, clearing the field again
 * when adding fails. Several then attach the FloatWindowManager$N touch listeners, which read and
 * write fields of this object such as storyResultParams and conversationResultWidth. Most remove
 * methods synchronize on lock, call removeView and clear the field even when removal throws.
 * Story, smart detection and conversation windows keep their geometry in MMKV, so the next show
 * restores it.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.AccessibilityOrdinaryViewBinding;
import com.mg.translation.databinding.AreaProgressbarViewBinding;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.TranslationUtils;

import unnamed.AccessibilityEditTextView;
import unnamed.SelectionOverlayView;
import unnamed.ClosingMathUtils;
import unnamed.FloatWindowCallback;
import unnamed.MultiCallback;
import unnamed.SpeakCallback;

public class FloatWindowManager {
    public AreaSettingView areaSettingView;
    public ReadingSettingView readingSettingView;
    // 漫画阅读设置悬浮窗口
    public ComicSettingView comicSettingView;
    // 漫画阅读结果悬浮窗口
    public ComicResultSettingView comicResultSettingView;
    public StorySettingView storySettingView;
    public SelectLocationView selectLocationView;
    public SpeedSettingView speedSettingView;
    public BubbleModelPromptDialog bubbleModelPromptDialog;
    public InpaintModelPromptDialog inpaintModelPromptDialog;
    public ComicModelsBundleDialog comicModelsBundleDialog;
    public AppMismatchDialogView appMismatchDialogView;
    public NeedSelectAppDialogView needSelectAppDialogView;
    public AccessibilitySimpleView accessibilitySimpleView;
    public AccessibilityOrdinaryView accessibilityOrdinaryView;
    public AreaResultView areaResultView;
    public AreaProgressBarView areaProgressBarView;
    public AccessibilityEditTextView accessibilityEdittextView;
    public AccessibilityFullTranslationView accessibilityFullTranslationView;
    // 字幕结果悬浮窗口
    public ConversationResultView conversationResultView;
    // 记录字幕结果窗口的实际尺寸
    public int conversationResultWidth;
    public int conversationResultHeight;
    // 剧情结果悬浮窗口
    public StoryResultView storyResultView;
    // 记录剧情结果窗口的布局参数
    public WindowManager.LayoutParams storyResultParams;
    public SmartDetectionResultView smartDetectionResultView;
    // 记录智能检测结果窗口的布局参数
    public WindowManager.LayoutParams smartDetectionParams;
    public AppPickerDialogView appPickerDialogView;
    /**
     * Filled lazily by getWindowManager. The touch listeners read this field directly, and each
     * show method here that attaches one calls getWindowManager first, so it is set by then.
     */
    public WindowManager windowManager;
    public TranslationView translationView;
    public AreaSelectLocationView areaSelectLocationView;
    public CloseView closeView;
    public CommonSettingView commonSettingView;
    public AlertDialogView alertDialogView;
    public UsageLimitDialogView usageLimitDialogView;
    public ResultDialogView resultDialogView;
    public ResultSettingView resultSettingView;
    public TipsView tipsView;
    public ToastView toastView;
    public SelectionOverlayView selectionOverlayView;
    public ClipboardIndicatorView clipboardIndicatorView;
    public CropResultView cropResultView;
    public BottomLanguageSelectView bottomLanguageSelectView;
    public TextInputView textInputView;
    public FloatSettingView floatSettingView;
    public QuickTriggerSettingView quickTriggerSettingView;
    public ResultOrdinaryView resultOrdinaryView;
    public AreaScreenSettingView areaScreenSettingView;
    /**
     * Monitor for most remove methods and for hideClosePanel and hideCloseView. No show method
     * here takes it, so it only orders removals against each other.
     */
    public final Object lock = new Object();
    // 关闭悬浮窗口是否正在显示
    public volatile boolean shown = false;
    // 记录关闭悬浮窗口的布局参数
    public WindowManager.LayoutParams closeParams = null;

    /**
     * 创建关闭按钮悬浮窗口的布局参数
     * @param context 上下文
     */
    public static WindowManager.LayoutParams createCloseParams(Context context) {
        // The size comes from two dimension resources. With gravity BOTTOM and x and y left at 0,
        // the window sits against the bottom edge. FLAG_NOT_FOCUSABLE leaves key input and the
        // keyboard with the app underneath.
        int width = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.width = width;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    /**
     * 创建全屏悬浮窗口的布局参数
     * @param context 上下文
     */
    public static WindowManager.LayoutParams createFullScreenParams(Context context) {
        // Spans the full ScreenUtil width and height from the top-left corner, so it takes touches
        // over the whole screen but never takes key focus. The alert, app picker, model prompt and
        // toast overlays below are built with it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.width = ScreenUtil.getScreenWidth(context);
        params.height = ScreenUtil.getScreenHeight(context);
        params.gravity = Gravity.START | Gravity.TOP;
        return params;
    }

    /**
     * 创建指定位置和尺寸的悬浮窗口布局参数
     */
    public static WindowManager.LayoutParams createOverlayParams(int width, int height, int x, int y) {
        // Only FLAG_NOT_TOUCH_MODAL is set, so the window may take key focus while touches outside
        // its bounds go to the windows behind. dimAmount has effect only with FLAG_DIM_BEHIND,
        // which is not set. START and TOP gravity make x and y offsets from the top-left corner,
        // the frame in which the drag listeners bound positions.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0F;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0.0F;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * 创建可接收触摸的全屏悬浮窗口布局参数
     * @param context 上下文
     */
    public static WindowManager.LayoutParams createFullScreenTouchParams(Context context) {
        // Same size and gravity as createFullScreenParams, but with format RGBA_8888 and different
        // flags.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE is absent, so unlike createFullScreenParams this window can take
        // focus and key events; FLAG_FULLSCREEN is added.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.width = ScreenUtil.getScreenWidth(context);
        params.height = ScreenUtil.getScreenHeight(context);
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0.0F;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * 创建不获取焦点的悬浮窗口布局参数
     */
    public static WindowManager.LayoutParams createFocusableOverlayParams(int width, int height, int x, int y) {
        // FLAG_NOT_FOCUSABLE is set, so the window never takes key focus, and
        // FLAG_LAYOUT_NO_LIMITS lets it extend past the screen edges. showConversationResult uses
        // it for the conversation window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0F;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0.0F;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * 创建指定位置的悬浮窗口布局参数
     * @param notFocusable 是否不获取焦点
     */
    public static WindowManager.LayoutParams createPositionedParams(int width, int height, int x, int y, boolean notFocusable) {
        // As in the other positioned factories, x and y are offsets from the top-left corner
        // because of START and TOP gravity.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.x = x;
        params.y = y;
        params.format = PixelFormat.TRANSLUCENT;
        params.dimAmount = -1.0F;
        // The two flag values differ only by FLAG_NOT_FOCUSABLE; passing true adds it.
        if (notFocusable) {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        } else {
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0.0F;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    public final boolean addViewSafely(Context context, View view, WindowManager.LayoutParams layoutParams) {
        try {
            // Returns true only when addView completes. A null manager, or any exception from
            // addView such as adding a view that is already attached, gives false. Every caller
            // here then clears the field it had just set, so the next show tries again.
            WindowManager wm = getWindowManager(context);
            if (wm != null) {
                wm.addView(view, layoutParams);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 显示速度设置悬浮窗
     * @param context 上下文环境
     */
    public final void showSpeedSetting(Context context){
        // Does nothing while a speed view exists, so repeated calls do not stack windows. A failed
        // add leaves the field null and the next call retries.
        if (speedSettingView ==null){
            SpeedSettingView view = new SpeedSettingView(context, new FloatWindowCallback(this, context, 3));
            speedSettingView = view;
            WindowManager.LayoutParams layout = new WindowManager.LayoutParams();
            layout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layout.format = PixelFormat.TRANSLUCENT;
            layout.dimAmount = -1.0F;
            layout.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            layout.buttonBrightness = 0.0F;
            layout.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
            int[] size = new int[2];
            // The window covers the whole screen area. On API 30 and later the size comes from the
            // getMaximumWindowMetrics bounds; before that it is the Point that
            // ClosingMathUtils.getRealSize returns for the default display. The context's own
            // WindowManager is queried here, not the cached one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = ((WindowManager) context.getSystemService(
                        Context.WINDOW_SERVICE))
                        .getMaximumWindowMetrics()
                        .getBounds();
                size[0] = bounds.width();
                size[1] = bounds.height();
            }else{
                WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
                Display defaultDisplay = wm.getDefaultDisplay();
                Point displaySize = ClosingMathUtils.getRealSize(defaultDisplay);
                size[0] = displaySize.x;
                size[1] = displaySize.y;
            }
            layout.width = size[0];
            layout.height = size[1];
            layout.gravity = Gravity.BOTTOM;
            if (!addViewSafely(context, view, layout)) {
                speedSettingView = null;
            }
        }
    }

    /**
     * 显示常规功能的无障碍悬浮窗
     * @param context 上下文环境
     * @param y 指定区域的纵坐标
     * @param height 指定区域的高度
     * @param content 显示的内容
     * @param accessibilityListen 无障碍功能监听器
     */
    public final void showAccessibilityOrdinaryView(Context context, int y, int height, String content, AccessibilityOrdinaryView.AccessibilityListen accessibilityListen){
        // Both accessibility popups are removed first so only this one is on screen.
        removeAccessibilitySimpleView(context);
        removeAccessibilityOrdinaryView(context);
        WindowManager.LayoutParams layout = new WindowManager.LayoutParams();
        int screenWidth = com.mg.base.ScreenUtil.getScreenWidth(context);
        int orientation = context.getResources().getConfiguration().orientation;
        // Portrait on a 1000 px wide screen gives width 900 at x 50. Landscape takes half the
        // width at a quarter in: a 2000 px screen gives width 1000 at x 500.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            float width = screenWidth;
            layout.x = (int) (0.100000024F * width / 2.0F);
            layout.width = (int) (width * 0.9F);
        }else{
            float width = screenWidth * 0.5F;
            layout.width = (int) width;
            layout.x = (int) (width / 2.0F);
        }
        layout.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layout.format = PixelFormat.TRANSLUCENT;
        layout.dimAmount = -1.0F;
        layout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        int screenHeight = com.mg.base.ScreenUtil.getScreenHeight(context);
        int popupHeight = context.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_height);
        int spacing = context.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_space_height);
        int top;
        // When the target's top is in the lower half, the popup goes above it. Screen height 2000,
        // y 1500, popup height 300 and spacing 20 give top 1180. A negative result is replaced by
        // spacing.
        if (y > screenHeight / 2) {
            top = y - popupHeight - spacing;
            if (top < 0) {
                top = spacing;
            }
            layout.y = top;
            layout.gravity = Gravity.START | Gravity.TOP;
        }else{
            // Otherwise the popup goes below the target when it fits: y 300, height 200, spacing
            // 20 and popup height 300 give top 520. If the target's bottom passes three quarters
            // of the screen, or the popup would pass the bottom, only START gravity is set.
            // layout.y then stays 0 and the window is centred vertically.
            int belowTop = y + height + spacing;
            top = belowTop;
            if ((y + height) > ((screenHeight*3)/4)){
                // 只改为左侧对齐，不设置纵坐标
                layout.gravity = Gravity.START;
                top = spacing;
            }else if ((belowTop + popupHeight) <= screenHeight){
                layout.y = belowTop;
                layout.gravity = Gravity.START | Gravity.TOP;
            }else{
                layout.gravity = Gravity.START;
                top = spacing;
            }
        }
        layout.buttonBrightness = 0.0F;
        layout.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        WindowManager wm = getWindowManager(context);
        // The first argument is the room from the chosen top to the screen bottom. In the centred
        // cases top is just spacing, so with a 2000 px screen and spacing 20 it is 1980.
        SpeakCallback callback=new SpeakCallback(
                this,
                screenHeight - top,
                layout,
                screenHeight,
                spacing,
                wm
        );
        AccessibilityOrdinaryView view = createAccessibilityOrdinaryView(context, content, accessibilityListen, callback);
        accessibilityOrdinaryView = view;
        if (!addViewSafely(context, view, layout)) {
            accessibilityOrdinaryView = null;
        }
    }

    public static AccessibilityOrdinaryView createAccessibilityOrdinaryView(Context context, String content, AccessibilityOrdinaryView.AccessibilityListen accessibilityListen, SpeakCallback callback) {
        AccessibilityOrdinaryView view = new AccessibilityOrdinaryView(context);
        // content must be set before inflating, because the chained setText reads view.content.
        // The binding is inflated with the view itself as parent and attached to it.
        view.content = content;
        view.listener = accessibilityListen;
        view.speakCallback = callback;
        view.context = context;
        (view.binding = (AccessibilityOrdinaryViewBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService("layout_inflater"),
                R.layout.accessibility_ordinary_view, view, true, null)).sourceText.setText(view.content);
        view.binding.soundIcon.setOnClickListener(new ClickDispatcher(view, 0));
        view.binding.copyButton.setOnClickListener(new OrdinaryCopyClickListener(view));
        return view;
    }

    /**
     * Removes the four accessibility overlays.
     */
    public final void removeAccessibilityViews(Context context) {
        // Each of the four removers returns at once on a null context, so nothing is removed then.
        removeAccessibilitySimpleView(context);
        removeAccessibilityOrdinaryView(context);
        removeAccessibilityEdittextView(context);
        removeAccessibilityFullTranslationView(context);
    }

    /**
     * 隐藏关闭面板
     * 使用同步机制确保线程安全，移除关闭悬浮窗（如果它正在显示）并清空引用
     */
    public final void hideClosePanel(Context context) {
        // Unlike hideCloseView, which keeps closeView and closeParams after a successful removal,
        // this discards both and resets shown. removeView is only tried while shown is true, and a
        // removal failure is ignored.
        synchronized (lock) {
            // 关闭悬浮窗
            if (null != closeView) {
                if (shown) {
                    try {
                        getWindowManager(context).removeView(closeView);
                    } catch (Exception ignored) { }
                }
                closeView = null;
                closeParams = null;
                shown = false;
            }
        }
    }

    /**
     * 显示可拖动的翻译结果弹窗
     * @param context 上下文
     * @param animIn 是否显示动画
     * @param listen 回调接口
     */
    public final void showYouTubeResultDialog(Context context,String fromLanngCode, String destLangCode, String fullText,
                                        String translated,
                                        boolean animIn,
                                        ResultDialogView.ResultDialogViewListen listen) {
        // Primes the cached manager that FloatWindowManager$2 later reads, and removes any earlier
        // dialog so only one exists.
        WindowManager windowManager = getWindowManager(context);
        removeResultDialogView(context);

        Point displaySize = ClosingMathUtils.getRealSize(windowManager
                .getDefaultDisplay());
        int screenWidth=displaySize.x;
        int screenHeight=displaySize.y;

        int width;
        // Portrait uses 90 % of the real screen width and landscape 50 %: on a 1080 px wide screen
        // that is 972 or 540.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
           width= (int) (screenWidth*0.9f);
        }else{
            width= (int) (screenWidth*0.5f);

        }
        int height=context.getResources().getDimensionPixelSize(R.dimen.resul_dialog_height);
        int x=(screenWidth-width)/2;
        int y=(screenHeight-height)/2;
        // -2 is WRAP_CONTENT, so the window is as tall as its content. The resource height only
        // centres it, through y = (screenHeight - height) / 2, and sets the box the drag listener
        // keeps on screen.
        WindowManager.LayoutParams layout = createOverlayParams(width, -2, x, y);
        layout.windowAnimations = 0; // 初始不设置动画
        resultDialogView = new ResultDialogView(context,fromLanngCode,destLangCode,fullText,translated, animIn, listen);
        if (!addViewSafely(context, resultDialogView, layout)) {
            resultDialogView = null;
            return;
        }
        // The drag listener is attached only after a successful add, with the width and resource
        // height it bounds against.
        resultDialogView.setOnTouchListener(new FloatWindowManager$2(this, layout, height, screenHeight, width, screenWidth));

    }


    /**
     * 显示剧情结果悬浮窗
     * @param context 上下文
     * @param listener 回调接口
     */
    public final void showStoryResult(Context context, StoryResultView.StoryResultCallback listener){
        // 先移除已存在的窗口
        removeStoryResultView(context);

        // This screen size is what both story listeners later bound against. They keep it even if
        // the screen changes while the window is shown.
        WindowManager wm = getWindowManager(context);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point displaySize = ClosingMathUtils.getRealSize(defaultDisplay);
        int screenWidth = displaySize.x;
        int screenHeight = displaySize.y;

        // 判断横竖屏
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // 从MmkvUtils读取位置，按横竖屏区分
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        int x, y, width, height;
        // Defaults when nothing is saved: portrait on 1000x2000 gives 900x900 at x 50, y 275, and
        // landscape on 2000x1000 gives 1000x600 at x 500, y 100. Each orientation has its own keys
        // and restores its own geometry.
        if (isPortrait) {
            // 竖屏：默认宽度为屏幕的90%，高度为45%
            int defaultWidth = (int) (screenWidth * 0.9f);
            int defaultHeight = (int) (screenHeight * 0.45f);
            // x居中，y在上方
            int defaultX = (screenWidth - defaultWidth) / 2;
            int defaultY = (screenHeight - defaultHeight) / 4;

            x = mmkv.getInt("FH_STORY_RESULT_X_PORTRAIT", defaultX);
            y = mmkv.getInt("FH_STORY_RESULT_Y_PORTRAIT", defaultY);
            width = mmkv.getInt("FH_STORY_RESULT_WIDTH_PORTRAIT", defaultWidth);
            height = mmkv.getInt("FH_STORY_RESULT_HEIGHT_PORTRAIT", defaultHeight);
        } else {
            // 横屏：默认宽度为屏幕的50%，高度为60%
            int defaultWidth = (int) (screenWidth * 0.5f);
            int defaultHeight = (int) (screenHeight * 0.6f);
            // x居中，y在上方
            int defaultX = (screenWidth - defaultWidth) / 2;
            int defaultY = (screenHeight - defaultHeight) / 4;

            x = mmkv.getInt("FH_STORY_RESULT_X_LANDSCAPE", defaultX);
            y = mmkv.getInt("FH_STORY_RESULT_Y_LANDSCAPE", defaultY);
            width = mmkv.getInt("FH_STORY_RESULT_WIDTH_LANDSCAPE", defaultWidth);
            height = mmkv.getInt("FH_STORY_RESULT_HEIGHT_LANDSCAPE", defaultHeight);
        }

        // 最小约束
        int minWidth = 200;
        int minHeight = 150;
        // Saved sizes are capped at the current screen with a floor of 200 by 150. On a 1000 px
        // wide screen a saved width of 5000 becomes 1000 and 120 becomes 200. The position is then
        // bounded using the already bounded size.
        width = Math.max(minWidth, Math.min(width, screenWidth));
        height = Math.max(minHeight, Math.min(height, screenHeight));
        x = ClosingMathUtils.clampDifference(screenWidth, width, x, 0);
        y = ClosingMathUtils.clampDifference(screenHeight, height, y, 0);

        // 创建布局参数
        storyResultParams = createOverlayParams(width, height, x, y);
        // 无动画
        storyResultParams.windowAnimations = 0;

        // 创建并添加视图
        storyResultView = new StoryResultView(context, listener);
        // On failure both fields are cleared, so the handles get no listeners and a later
        // removeStoryResultView does nothing.
        if (!addViewSafely(context, storyResultView, storyResultParams)) {
            storyResultView = null;
            storyResultParams = null;
            return;
        }

        // 设置拖动功能
        if (storyResultView != null) {
            // Either handle may be absent; that gesture is then simply unavailable.
            View dragHandle = storyResultView.getDragHandle();
            if (dragHandle != null) {
                dragHandle.setOnTouchListener(new FloatWindowManager$9(this, context, isPortrait, screenWidth, screenHeight));
            }
        }

        // 设置resize功能
        if (storyResultView != null) {
            View resizeHandle = storyResultView.getResizeHandle();
            if (resizeHandle != null) {
                resizeHandle.setOnTouchListener(new FloatWindowManager$10(this, context, isPortrait, screenWidth, screenHeight));
            }
        }
    }

    /**
     * 显示智能检测结果悬浮窗（可拖动）
     * @param context 上下文
     * @param callback 回调接口
     * @return SmartDetectionResultView 视图实例
     */
    public final SmartDetectionResultView showSmartDetectionResult(Context context, SmartDetectionResultView.SmartDetectionCallback callback) {
        // Returns the existing view as it is, without reading the saved geometry again or adding
        // it again.
        if (smartDetectionResultView != null) {
            return smartDetectionResultView;
        }

        WindowManager wm = getWindowManager(context);
        Point displaySize = ClosingMathUtils.getRealSize(wm.getDefaultDisplay());
        int screenW = displaySize.x;
        int screenH = displaySize.y;

        // 判断横竖屏
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // 从MmkvUtils读取位置，按横竖屏区分
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        int x, y, width, height;
        // Defaults when nothing is saved: portrait on 1000x2000 gives 850x800 at x 75, y 200, and
        // landscape on 2000x1000 gives 900x550 at x 1080, y 225.
        if (isPortrait) {
            // 竖屏：使用上方配置
            int defaultWidth = (int) (screenW * 0.85f);
            int defaultHeight = (int) (screenH * 0.40f);
            int defaultX = (screenW - defaultWidth) / 2;
            int defaultY = screenH / 10;

            x = mmkv.getInt("FH_SMART_DETECTION_X_PORTRAIT", defaultX);
            y = mmkv.getInt("FH_SMART_DETECTION_Y_PORTRAIT", defaultY);
            width = mmkv.getInt("FH_SMART_DETECTION_WIDTH_PORTRAIT", defaultWidth);
            height = mmkv.getInt("FH_SMART_DETECTION_HEIGHT_PORTRAIT", defaultHeight);
        } else {
            // 横屏：使用上方配置
            int defaultWidth = (int) (screenW * 0.45f);
            int defaultHeight = (int) (screenH * 0.55f);
            int defaultX = screenW - defaultWidth - 20; // 默认在右侧，留出20px间距
            int defaultY = (screenH - defaultHeight) / 2; // 垂直居中

            x = mmkv.getInt("FH_SMART_DETECTION_X_LANDSCAPE", defaultX);
            y = mmkv.getInt("FH_SMART_DETECTION_Y_LANDSCAPE", defaultY);
            width = mmkv.getInt("FH_SMART_DETECTION_WIDTH_LANDSCAPE", defaultWidth);
            height = mmkv.getInt("FH_SMART_DETECTION_HEIGHT_LANDSCAPE", defaultHeight);
        }

        // 边界约束
        int minWidth = 200;
        int minHeight = 150;
        // Same bounds as showStoryResult: width and height are capped at the screen with a floor
        // of 200 and 150, then the position is bounded using that size.
        width = Math.max(minWidth, Math.min(width, screenW));
        height = Math.max(minHeight, Math.min(height, screenH));
        x = ClosingMathUtils.clampDifference(screenW, width, x, 0);
        y = ClosingMathUtils.clampDifference(screenH, height, y, 0);

        // 创建布局参数
        smartDetectionParams = new WindowManager.LayoutParams();
        smartDetectionParams.width = width;
        smartDetectionParams.height = height;
        smartDetectionParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        smartDetectionParams.x = x;
        smartDetectionParams.y = y;
        smartDetectionParams.format = PixelFormat.TRANSLUCENT;
        smartDetectionParams.dimAmount = -1.0F;
        // Compared with createOverlayParams, FLAG_NOT_FOCUSABLE is added and the layout-in-screen
        // flags are absent. The window never takes key focus, and touches outside it still reach
        // the app below.
        smartDetectionParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        smartDetectionParams.gravity = Gravity.START | Gravity.TOP;
        smartDetectionParams.buttonBrightness = 0.0F;
        smartDetectionParams.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;

        // 无动画
        smartDetectionParams.windowAnimations = 0;

        // 创建并添加视图
        smartDetectionResultView = new SmartDetectionResultView(context, callback);
        // On failure the view and params are both cleared and null is returned, so callers must
        // handle a null result.
        if (!addViewSafely(context, smartDetectionResultView, smartDetectionParams)) {
            smartDetectionResultView = null;
            smartDetectionParams = null;
            return null;
        }

        // 设置拖动功能
        if (smartDetectionResultView != null) {
            // Handles are looked up by id. A missing one just leaves that gesture unavailable.
            View dragHandle = smartDetectionResultView.findViewById(R.id.smart_detection_drag_handle);
            if (dragHandle != null) {
                dragHandle.setOnTouchListener(new FloatWindowManager$11(this, context, isPortrait, screenW, screenH));
            }
        }

        // 设置resize功能
        if (smartDetectionResultView != null) {
            View resizeHandle = smartDetectionResultView.findViewById(R.id.smart_detection_resize_handle);
            if (resizeHandle != null) {
                resizeHandle.setOnTouchListener(new FloatWindowManager$12(this, context, isPortrait, screenW, screenH));
            }
        }

        return smartDetectionResultView;
    }

    /**
     * 移除剧情结果悬浮窗
     */
    public final void removeStoryResultView(Context context) {
        // Takes no lock, unlike most removers. Clearing storyResultParams means a later release in
        // FloatWindowManager$9 or $10 saves nothing.
        if (storyResultView != null) {
            try {
                getWindowManager(context).removeView(storyResultView);
            } catch (Exception ignored) {}
            storyResultView = null;
            storyResultParams = null;
        }
    }

    /**
     * 显示区域翻译的进度条
     * @param context 上下文如activity
     * @param x 横坐标的位置
     * @param y 纵坐标的位置
     * @param width 图片的宽度
     * @param height 图片的高度度
     */
    public final void showAreaProgressBar(Context context, int x, int y, int width, int height) {
        //先移除结果悬浮窗口
        removeAreaResultView(context);
        int barSize =context.getResources().getDimensionPixelOffset(R.dimen.area_progressbar_height);
        int spacing =context.getResources().getDimensionPixelOffset(R.dimen.area_progressbar_space_height);
        //获取屏幕的高度
        int screenHeight = com.mg.base.ScreenUtil.getScreenHeight(context);
        int resultHeight = context.getResources().getDimensionPixelOffset(R.dimen.area_result_default_height);
        // When the region's top is in the lower half, the bar goes above it. Screen 2000, y 1500,
        // bar 100 and spacing 20 give 1380. A negative result becomes spacing.
        if (y > screenHeight/2) {//如果指定区域的y在屏幕的下方
            y=y-barSize-spacing;
            if (y < 0) {
                y = spacing;
            }
        }else if ((screenHeight-y-resultHeight)>y){
            // This branch is chosen when the room under y, after a result box of resultHeight,
            // exceeds y. With y 300, height 200, spacing 20 and resultHeight 500, 1200 > 300 puts
            // the bar at 520. A y past the screen bottom is pulled back to screenHeight minus bar
            // and spacing.
            y=y+height+spacing;
            //约束位置保存在屏幕内
            if (y > screenHeight) {
                y = screenHeight - barSize - spacing;
            }
        }else{
            // In every other case the bar goes above the region, as in the first branch.
            y=y-barSize-spacing;
            if (y < 0) {
                y = spacing;
            }
        }
        // Centres the bar horizontally over the region: x 100, width 400 and bar 100 give 100 +
        // 200 - 50 = 250.
        x=width/2+x-barSize/2;
        FloatWindowCallback callback=new FloatWindowCallback(this, context, 0);
        AreaProgressBarView view = new AreaProgressBarView(context);
        view.listener = callback;
        view.context = context;
        // The view is assembled here by setting its fields and inflating area_progressbar_view
        // into it. The rotate animation starts on progressImage before the window is added.
        view.binding = (AreaProgressbarViewBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService("layout_inflater"),
                R.layout.area_progressbar_view, view, true, null);
        Animation animation = view.animation = AnimationUtils.loadAnimation(view.context, R.anim.ld_rotate_anim);
        view.binding.progressImage.startAnimation(animation);
        view.animation.setAnimationListener(new AreaProgressBarView.LoopingAnimationListener(view));
        view.fadeIn();
        areaProgressBarView = view;
        // true adds FLAG_NOT_FOCUSABLE.
        WindowManager.LayoutParams layout = FloatWindowManager.createPositionedParams(barSize, barSize, x, y, true);
        layout.windowAnimations = 0; // 初始不设置动画
        if (!addViewSafely(context, areaProgressBarView, layout)) {
            areaProgressBarView = null;
        }
    }

    /**
     * 显示确认对话框
     * @param context 上下文
     * @param message 提示消息
     * @param type 对话框类型
     * @param listen 回调接口
     */
    public final void showAlertDialog(Context context, String message, int type, AlertDialogView.AlertDialogViewListen listen){
        // An exception from the constructor is swallowed. Since the assignment never happens, the
        // field stays null.
        try {
            // A dialog is built only when none exists, so a call while one is shown keeps the
            // first message. The remove call inside then finds a null field and does nothing.
            if (alertDialogView==null){
                removeAlertDialogView(context);
                alertDialogView =new AlertDialogView(context,message,type,listen);
                WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
                if (!addViewSafely(context, alertDialogView, layout)) {
                    alertDialogView = null;
                }
            }
        }catch (Exception ignored){}
    }

    /**
     * 显示应用选择视图
     * @param context 上下文
     * @param callback 回调
     */
    public final void showAppPickerDialog(Context context, AppPickerCallback callback){
        try {
            // Any open picker is replaced. The caller's callback reaches AppPickerDialogView
            // wrapped in FloatWindowManager$13.
            removeAppPickerView(context);
            appPickerDialogView =new AppPickerDialogView(context,new FloatWindowManager$13(this, callback, context));
            WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
            if (!addViewSafely(context, appPickerDialogView, layout)) {
                appPickerDialogView = null;
            }
        }catch (Exception ignored){}
    }

    /**
     * 显示字幕翻译结果悬浮窗，位置和尺寸按屏幕比例保存
     * @param context 上下文
     * @param serviceCallback 回调接口
     */
    public final void showConversationResult(Context context, ConversationResultView.ConversationServiceCallBack serviceCallback) {
        WindowManager windowManager = getWindowManager(context);
        // Does nothing while a conversation window exists. Geometry is kept as fractions of the
        // screen, with one key set shared by both orientations. Only the defaults differ: x 0.05
        // and width 0.9 in portrait, 0.25 and 0.5 in landscape.
        if (conversationResultView == null) {
            Point displaySize = ClosingMathUtils.getRealSize(windowManager.getDefaultDisplay());
            int screenWidth = displaySize.x;
            int screenHeight = displaySize.y;
            boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            float xRatio = MmkvUtils.getInstance(context).getFloat("FH_CONVERSATION_RESULT_X_POSITION", isPortrait ? 0.05F : 0.25F);
            float yRatio = MmkvUtils.getInstance(context).getFloat("FH_CONVERSATION_RESULT_Y_POSITION", 0.4F);
            float widthRatio = MmkvUtils.getInstance(context).getFloat("FH_CONVERSATION_RESULT_WIDTH", isPortrait ? 0.9F : 0.5F);
            float heightRatio = MmkvUtils.getInstance(context).getFloat("FH_CONVERSATION_RESULT_HEIGHT", 0.25F);
            float screenWidthF = screenWidth;
            // On a 1000x2000 portrait screen the defaults give x 50, y 800 and a 900x500 window.
            int x = (int) (xRatio * screenWidthF);
            float screenHeightF = screenHeight;
            int y = (int) (yRatio * screenHeightF);
            conversationResultWidth = (int) (widthRatio * screenWidthF);
            conversationResultHeight = (int) (heightRatio * screenHeightF);
            // The maximums equal the default fractions. Together with the minimums they go only to
            // FloatWindowManager$7, and no size here is capped by them.
            int maxHeightLimit = (int) (0.25F * screenHeightF);
            int maxWidthLimit = (int) ((isPortrait ? 0.9F : 0.5F) * screenWidthF);
            int minWidth = (int) (screenWidthF * 0.3F);
            int minHeight = (int) (screenHeightF * 0.2F);
            // 尺寸过小时使用最小尺寸
            if (conversationResultWidth < minWidth) {
                conversationResultWidth = minWidth;
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_WIDTH", 0.3F);
            }
            if (conversationResultHeight < minHeight) {
                conversationResultHeight = minHeight;
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_HEIGHT", 0.2F);
            }
            // The position is not bounded here; a saved fraction is used as it is.
            WindowManager.LayoutParams params = createFocusableOverlayParams(conversationResultWidth, conversationResultHeight, x, y);
            conversationResultView = new ConversationResultView(context,
                    new FloatWindowManager$7(this, params, maxWidthLimit, maxHeightLimit, screenWidth, screenHeight,
                            windowManager, context, minHeight, minWidth, serviceCallback));
            // On failure the field is cleared and no drag listener is attached.
            if (!addViewSafely(context, conversationResultView, params)) {
                conversationResultView = null;
                return;
            }
            // The listener shares params with the attached window, so its moves change the live
            // layout.
            conversationResultView.setOnTouchListener(new FloatWindowManager$8(this, params, context, screenWidth, screenHeight));
        }
    }

    public final WindowManager getWindowManager(Context context) {
        // The service is taken from the application context. Whichever context arrives first fills
        // the cache, and later contexts are ignored.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 移除对话框悬浮窗口
     * @param context 上下文，提供应用程序环境信息
     */
    public final void removeAlertDialogView(Context context) {
        // The unsynchronized check skips the lock when there is nothing to remove. The second
        // check inside the lock stops two threads from both removing the same view. finally clears
        // the field even if removeView throws.
        if (alertDialogView != null) {
            synchronized (lock) {
                if (alertDialogView != null) {
                    try {
                        getWindowManager(context).removeView(alertDialogView);
                    } catch (Exception ignored) {}
                    finally {
                        alertDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除提示进度条
     * @param context 上下文，提供应用程序环境信息
     * 此方法旨在线程安全地从窗口中移除区域进度条
     */
    public final void removeAreaProgressBarView(Context context) {
        // A null context returns at once and leaves the field set.
        if (areaProgressBarView != null && context != null) {
            synchronized (lock) {
                if (areaProgressBarView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(areaProgressBarView);
                    } catch (Exception ignored) {
                    } finally {
                        areaProgressBarView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除区域翻译结果
     * @param context 上下文
     */
    public final void removeAreaResultView(Context context) {
        // A null context, like a null view, skips removal, and areaResultView stays as it is.
        if (areaResultView != null &&context!=null) {
            synchronized (lock) {
                if (areaResultView != null) {
                    try {
                        getWindowManager(context).removeView(areaResultView);
                    } catch (Exception ignored) {}
                    finally {
                        areaResultView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除裁切的结果悬浮窗口
     * @param context
     */
    public final void removeCropResultView(Context context) {
        // Only IllegalArgumentException, which removeView throws for a view that is not attached,
        // is caught. Any other exception propagates, but finally still clears the field.
        synchronized (lock) {
            if (cropResultView != null) {
                try {
                    getWindowManager(context).removeView(cropResultView);
                } catch (IllegalArgumentException ignored) {} finally {
                    cropResultView = null;
                }
            }
        }
    }

    /**
     * 移除普通对话框翻译结果视图
     * @param context 上下文
     */
    public final void removeResultOrdinaryView(Context context) {
        synchronized (lock) {
            if (resultOrdinaryView != null) {
                try {
                    getWindowManager(context).removeView(resultOrdinaryView);
                } catch (IllegalArgumentException ignored) {} finally {
                    resultOrdinaryView = null;
                }
            }
        }
    }

    /**
     * 移除底部语言选择视图
     * @param context 上下文
     */
    public final void removeBottomLanguageSelectView(Context context) {
        synchronized (lock) {
            if (bottomLanguageSelectView != null) {
                try {
                    getWindowManager(context).removeView(bottomLanguageSelectView);
                } catch (Exception ignored) {} finally {
                    bottomLanguageSelectView = null;
                }
            }
        }
    }

    /**
     * 移除结果设置视图
     * @param context 上下文
     */
    public final void removeResultSettingView(Context context) {
        // Same double check as removeAlertDialogView. Any exception from removeView is swallowed.
        if (resultSettingView != null) {
            synchronized (lock) {
                if (resultSettingView != null) {
                    try {
                        getWindowManager(context).removeView(resultSettingView);
                    } catch (Exception ignored) {}
                    finally {
                        resultSettingView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除选择位置视图
     * @param context 上下文
     */
    public final void removeSelectLocationView(Context context) {
        synchronized (lock) {
            if (selectLocationView != null) {
                try {
                    getWindowManager(context).removeView(selectLocationView);
                } catch (IllegalArgumentException ignored) {} finally {
                    selectLocationView = null;
                }
            }
        }
    }


    /**
     * 移除区域选择视图
     * @param context 上下文
     */
    public final void removeAreaSelectLocationView(Context context) {
        if (areaSelectLocationView != null) {
            synchronized (lock) {
                if (areaSelectLocationView != null) {
                    try {
                        getWindowManager(context).removeView(areaSelectLocationView);
                    } catch (Exception ignored) {}
                    finally {
                        areaSelectLocationView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除提示视图
     * @param context 上下文
     */
    public final void removeTipsView(Context context) {
        synchronized (lock) {
            if (tipsView != null) {
                try {
                    getWindowManager(context).removeView(tipsView);
                } catch (IllegalArgumentException ignored) {} finally {
                    tipsView = null;
                }
            }
        }
    }

    /**
     * 移除应用选择悬浮窗口
     * @param context
     */
    public final void removeAppPickerView(Context context) {
        // Takes no lock. The field is cleared after any exception from removeView.
        if (appPickerDialogView != null) {
            try {
                getWindowManager(context).removeView(appPickerDialogView);
            } catch (Exception ignored) {}
            appPickerDialogView = null;
        }
    }

    /**
     * 移除区域设置视图
     * @param context 上下文
     */
    public final void removeAreaSettingView(Context context) {
        synchronized (lock) {
            if (areaSettingView != null) {
                try {
                    getWindowManager(context).removeView(areaSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    areaSettingView = null;
                }
            }
        }
    }


    /**
     * 移除区域屏幕设置视图
     * @param context 上下文
     */
    public final void removeAreaScreenSettingView(Context context) {
        synchronized (lock) {
            if (areaScreenSettingView != null) {
                try {
                    getWindowManager(context).removeView(areaScreenSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    areaScreenSettingView = null;
                }
            }
        }
    }


    /**
     * 移除速度设置视图
     * @param context 上下文
     */
    public final void removeSpeedSettingView(Context context) {
        synchronized (lock) {
            if (speedSettingView != null) {
                try {
                    getWindowManager(context).removeView(speedSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    speedSettingView = null;
                }
            }
        }
    }


    /**
     * 移除融图模型提示框
     * @param context
     */
    public final void removeInpaintModelPromptDialog(Context context) {
        // FloatWindowManager$5 calls this before notifying the caller, and showInpaintModelPrompt
        // calls it before adding a new prompt.
        if (inpaintModelPromptDialog != null) {
            synchronized (lock) {
                if (inpaintModelPromptDialog != null) {
                    try {
                        getWindowManager(context).removeView(inpaintModelPromptDialog);
                    } catch (IllegalArgumentException ignored) {} finally {
                        inpaintModelPromptDialog = null;
                    }
                }
            }
        }
    }


    /**
     * 移除气泡模型提示框
     * @param context
     */
    public final void removeBubbleModelPromptDialog(Context context) {
        // FloatWindowManager$4 calls this before notifying the caller, and showBubbleModelPrompt
        // calls it before adding a new prompt.
        if (bubbleModelPromptDialog != null) {
            synchronized (lock) {
                if (bubbleModelPromptDialog != null) {
                    try {
                        getWindowManager(context).removeView(bubbleModelPromptDialog);
                    } catch (IllegalArgumentException ignored) {} finally {
                        bubbleModelPromptDialog = null;
                    }
                }
            }
        }
    }

    /**
     * 移除漫画模型提示框
     * @param context
     */
    public final void removeComicModelsBundleDialog(Context context) {
        // FloatWindowManager$6 calls this on confirm and on cancel, and
        // showComicModelsBundlePrompt calls it before adding a new dialog.
        if (comicModelsBundleDialog != null) {
            synchronized (lock) {
                if (comicModelsBundleDialog != null) {
                    try {
                        getWindowManager(context).removeView(comicModelsBundleDialog);
                    } catch (IllegalArgumentException ignored) {} finally {
                        comicModelsBundleDialog = null;
                    }
                }
            }
        }
    }

    /**
     * 移除无障碍版悬浮窗
     * 首先检查悬浮窗是否存在，然后尝试从窗口管理器中移除该悬浮窗，最后清空对悬浮窗的引用
     * @param context 上下文，提供应用程序环境信息
     */
    public final void removeAccessibilityOrdinaryView(Context context) {
        // showAccessibilityOrdinaryView calls this first, so a new popup replaces the old one.
        if (accessibilityOrdinaryView != null &&context!=null) {
            synchronized (lock) {
                if (accessibilityOrdinaryView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(accessibilityOrdinaryView);
                    } catch (Exception ignored) {
                    } finally {
                        accessibilityOrdinaryView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除无障碍简单视图
     * @param context 上下文
     */
    public final void removeAccessibilitySimpleView(Context context) {
        if (accessibilitySimpleView != null &&context!=null) {
            synchronized (lock) {
                if (accessibilitySimpleView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(accessibilitySimpleView);
                    } catch (Exception ignored) {
                    } finally {
                        accessibilitySimpleView = null;
                    }
                }
            }
        }
    }


    /**
     * 移除使用限制对话框
     * @param context 上下文
     */
    public final void removeUsageLimitDialogView(Context context) {
        // Only IllegalArgumentException is caught here, unlike the accessibility removers, which
        // catch every Exception.
        if (usageLimitDialogView != null) {
            synchronized (lock) {
                if (usageLimitDialogView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(usageLimitDialogView);
                    } catch (IllegalArgumentException ignored) {
                    } finally {
                        usageLimitDialogView = null;
                    }
                }
            }
        }
    }


    /**
     * 移除公共设置视图
     * @param context 上下文
     */
    public final void removeCommonSettingView(Context context) {
        // Only the context is checked before locking; the view is checked inside the lock.
        if (context!=null ) {
            synchronized (lock) {
                if (commonSettingView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(commonSettingView);
                    } catch (IllegalArgumentException ignored) {
                    } finally {
                        commonSettingView = null;
                    }
                }
            }
        }
    }


    /**
     * 移除翻译结果弹窗
     * @param context 上下文
     */
    public final void removeResultDialogView(Context context) {
        // showYouTubeResultDialog calls this before each new dialog.
        if (resultDialogView != null) {
            synchronized (lock) {
                if (resultDialogView != null) {
                    try {
                        WindowManager wm = getWindowManager(context);
                        wm.removeView(resultDialogView);
                    } catch (Exception ignored) {
                    } finally {
                        resultDialogView = null;
                    }
                }
            }
        }
    }


    /**
     * 移除剧情翻译设置
     * @param context
     */
    public final void removeStorySettingView(Context context) {
        synchronized (lock) {
            if (storySettingView != null) {
                try {
                    getWindowManager(context).removeView(storySettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    storySettingView = null;
                }
            }
        }
    }


    /**
     * 移除阅读翻译设置
     * @param context
     */
    public final void removeReadingSettingView(Context context) {
        synchronized (lock) {
            if (readingSettingView != null) {
                try {
                    getWindowManager(context).removeView(readingSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    readingSettingView = null;
                }
            }
        }
    }


    /**
     * 移除快捷触发设置视图
     * @param context 上下文
     */
    public final void removeQuickTriggerSettingView(Context context) {
        synchronized (lock) {
            if (quickTriggerSettingView != null) {
                try {
                    getWindowManager(context).removeView(quickTriggerSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    quickTriggerSettingView = null;
                }
            }
        }
    }


    /**
     * 移除漫画阅读设置
     * @param context
     */
    public final void removeComicSettingView(Context context) {
        synchronized (lock) {
            if (comicSettingView != null) {
                try {
                    getWindowManager(context).removeView(comicSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    comicSettingView = null;
                }
            }
        }
    }


    /**
     * 移除漫画结果设置
     * @param context
     */
    public final void removeComicResultSettingView(Context context) {
        synchronized (lock) {
            if (comicResultSettingView != null) {
                try {
                    getWindowManager(context).removeView(comicResultSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    comicResultSettingView = null;
                }
            }
        }
    }


    /**
     * 移除输入值悬浮窗口
     * @param context
     */
    public final void removeTextInputView(Context context) {
        synchronized (lock) {
            if (textInputView != null) {
                try {
                    getWindowManager(context).removeView(textInputView);
                } catch (IllegalArgumentException ignored) {} finally {
                    textInputView = null;
                }
            }
        }
    }


    /**
     * 移除无障碍输入框悬浮窗口
     * @param context 上下文，用于获取相应的系统服务
     */
    public final void removeAccessibilityEdittextView(Context context) {
        if (accessibilityEdittextView != null &&context!=null) {
            synchronized (lock) {
                if (accessibilityEdittextView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilityEdittextView);
                    } catch (Exception ignored) {} finally {
                        accessibilityEdittextView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除无障碍全文翻译悬浮窗口
     * @param context 上下文，用于获取相应的系统服务
     */
    public final void removeAccessibilityFullTranslationView(Context context) {
        if (accessibilityFullTranslationView != null &&context!=null) {
            synchronized (lock) {
                if (accessibilityFullTranslationView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilityFullTranslationView);
                    } catch (Exception ignored) {} finally {
                        accessibilityFullTranslationView = null;
                    }
                }
            }
        }
    }

    /**
     * 隐藏剪切板指示器
     * @param context 上下文
     */
    public final void removeClipboardIndicator(Context context) {
        synchronized (lock) {
            ClipboardIndicatorView indicatorView = clipboardIndicatorView;
            if (indicatorView != null) {
                try {
                    // 移除延迟消失回调
                    indicatorView.handler.removeCallbacks(indicatorView.dismissRunnable);
                    getWindowManager(context).removeView(clipboardIndicatorView);
                } catch (IllegalArgumentException ignored) {} finally {
                    clipboardIndicatorView = null;
                }
            }
        }
    }


    /**
     * 关闭同步翻译悬浮窗口并释放视图
     * @param context 上下文，用于操作窗口管理器
     */
    public final void removeTranslationView(Context context) {
        if (null != translationView) {
            synchronized (lock) {
                if (translationView != null) {
                    try {
                        getWindowManager(context).removeView(translationView);
                    } catch (Exception e) {
                        e.getMessage();
                    }finally {
                        // release runs in finally even when removeView fails. Its own exceptions
                        // are swallowed, so the field is still cleared.
                        try {
                            translationView.release();
                        } catch (Exception e) {}
                        translationView=null;
                    }
                }
            }
        }
    }

    /**
     * 隐藏悬浮关闭按钮悬浮窗
     * @param context
     */
    public final void hideCloseView(Context context) {
        // Fast path on the volatile flag without locking; the state is checked again under the
        // lock. A successful removal keeps closeView and closeParams and only resets shown. Any
        // failure also discards the view and its params.
        if (!shown) return;
        synchronized (lock) {
            if (!shown || closeView == null) {
                shown = false;
                return;
            }
            try {
                getWindowManager(context).removeView(closeView);
                shown = false;
            } catch (IllegalArgumentException ignored) {
                closeView = null;
                closeParams = null;
                shown = false;
            }catch (Exception e) {
                e.getMessage();
                closeView = null;
                closeParams = null;
                shown = false;
            }
        }
    }

    /**
     * 显示漫画模型下载提示框
     * @param context
     * @param listener
     */
    public final void showComicModelsBundlePrompt(Context context, ComicModelsBundleDialog.PromptListener listener) {
        try {
            // Any old dialog is removed first. The caller's listener is wrapped so the dialog
            // removes itself before the caller is told.
            removeComicModelsBundleDialog(context);
            FloatWindowManager$6 wrapped = new FloatWindowManager$6(this, context, listener);
            comicModelsBundleDialog = new ComicModelsBundleDialog(context, wrapped);
            WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
            if (!addViewSafely(context, comicModelsBundleDialog, layout)) {
                comicModelsBundleDialog = null;
            }
        } catch (Exception ignored) {}
    }

    /**
     * 显示气泡模型下载提示框
     * @param context
     * @param listener
     */
    public final void showBubbleModelPrompt(Context context, BubbleModelPromptDialog.PromptListener listener) {
        try {
            // Same scheme as the comic prompt, with the listener wrapped in FloatWindowManager$4.
            removeBubbleModelPromptDialog(context);
            FloatWindowManager$4 wrapped = new FloatWindowManager$4(this, context, listener);
            bubbleModelPromptDialog = new BubbleModelPromptDialog(context, wrapped);
            WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
            if (!addViewSafely(context, bubbleModelPromptDialog, layout)) {
                bubbleModelPromptDialog = null;
            }
        } catch (Exception ignored) {}
    }

    /**
     * 显示融图模型下载提示框
     * @param context
     * @param listener
     */
    public final void showInpaintModelPrompt(Context context, InpaintModelPromptDialog.PromptListener listener) {
        try {
            // Same scheme as the comic prompt, with the listener wrapped in FloatWindowManager$5.
            removeInpaintModelPromptDialog(context);
            FloatWindowManager$5 wrapped = new FloatWindowManager$5(this, context, listener);
            inpaintModelPromptDialog = new InpaintModelPromptDialog(context, wrapped);
            WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
            if (!addViewSafely(context, inpaintModelPromptDialog, layout)) {
                inpaintModelPromptDialog = null;
            }
        } catch (Exception ignored) {}
    }

    /**
     * 显示Toast消息
     * @param context 上下文
     * @param message 消息
     */
    public final void showToast(Context context, String message){
        try {
            // Any current toast is removed before the new message is added.
            removeToastView(context);
            toastView = new ToastView(context, message, new FloatWindowCallback(this, context, 2));
            WindowManager.LayoutParams layout = FloatWindowManager.createFullScreenParams(context);
            if (!addViewSafely(context, toastView, layout)) {
                toastView = null;
            }
        }catch (Exception ignored){}
    }

    /**
     * 移除Toast消息
     * @param context 上下文
     */
    public final void removeToastView(Context context){
        // Only IllegalArgumentException is caught, and the field is cleared in any case.
        synchronized (lock) {
            if (toastView != null) {
                try{
                    getWindowManager(context).removeView(toastView);
                }catch (IllegalArgumentException ignored){}finally {
                    toastView=null;
                }
            }
        }
    }


    /**
     * 移除悬浮设置视图
     * @param context
     */
    public final void removeFloatSettingView(Context context) {
        synchronized (lock) {
            if (floatSettingView != null) {
                try {
                    getWindowManager(context).removeView(floatSettingView);
                } catch (IllegalArgumentException ignored) {} finally {
                    floatSettingView = null;
                }
            }
        }
    }

    public interface AppMismatchDialogListener {
        void onConfirm();

        void onCancel();

        void onDestroy();
    }

    public interface UsageStatsPermissionDialogListener {}

    /**
     * Receives the package name and app name of the selected entry. showAppPickerDialog passes it
     * on inside FloatWindowManager$13.
     */
    public interface AppPickerCallback {
        void onAppSelected(String packageName, String appName);
    }
}
