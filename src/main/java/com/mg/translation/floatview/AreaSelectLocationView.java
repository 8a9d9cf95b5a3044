/*
 * Shows a floating overlay for picking a screen region, in one of two modes chosen by the stored
 * AREA_TYPE_KEY. Types 0 and 2 let the user draw a rectangle freely on dragView. Any other type
 * shows a fixed, resizable cropView, placed from fractions saved in MMKV. Both paths report
 * rectangles to the AreaListen. cropView touch-ups also store the rectangle as fractions of the
 * screen size, which loadCropArea turns back into pixels. Two LiveEventBus observers are
 * registered in the constructor and removed in onDetachedFromWindow. onLayoutChanged fades the
 * view out and then asks the listener to destroy it.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.AreaLocationViewBinding;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.view.AreaDragView;
import com.mg.translation.view.DragAreaScaleView;

import unnamed.AreaSelectClickListener;
import unnamed.AreaSelectObserver;
import unnamed.ClosingMathUtils;

public class AreaSelectLocationView extends BaseFloatView {
    public final Context context;
    public final AreaLocationViewBinding binding;
    /**
     * May be null; every callback below checks it before use, and onLayoutChanged does nothing at
     * all without it.
     */
    public final AreaListen listen;
    // 动画锁，避免重复动画
    public boolean animating2 = false;

    public AreaSelectLocationView(Context context, AreaListen listen) {
        super(context);
        this.context = context;
        this.listen = listen;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view, and binding
        // gives direct access to its children.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.area_location_view, this, true, null);

        AreaDragView dragView = binding.dragView;
        View tipView = binding.tipView;

        dragView.setUpListen(new AreaDragView.UpListen() {
            @Override
            public void onRectSelected(int x, int y, int width, int height) {
                // The mode is read again on every selection, not cached, so a stored mode change
                // affects the next rectangle without rebuilding the view; only types 0 and 2
                // forward the drawn rectangle.
                int type = MmkvUtils.getInstance(context).getInt("AREA_TYPE_KEY", 0);
                if (type == 0 || type == 2) {
                    if (AreaSelectLocationView.this.listen != null) {
                        listen.onAreaChanged(x, y, width, height);
                    }
                }
                // 框选后隐藏手势提示
                if (tipView.getVisibility() == View.VISIBLE) {
                    // Persisting false here is what keeps the tip hidden the next time the view is
                    // built, because the constructor reads this key to set the tip's visibility.
                    tipView.setVisibility(View.GONE);
                    MmkvUtils.getInstance(context).putBoolean("AREA_GESTURE_tips_KEY", false);
                }
            }

            @Override
            public void destroy() {
                if (listen != null) {
                    // dragView's destroy callback only passes a string resource to onTip; this
                    // view itself is not removed here.
                    listen.onTip(context.getString(R.string.tranlsate_area_small_tips_str));
                }
            }
        });

        View maskView = binding.maskView;
        maskView.setAlpha(0.5f);
        maskView.setOnClickListener(new AreaSelectClickListener(this, 0));
        View firstControl = binding.firstControl;
        firstControl.setOnClickListener(new AreaSelectClickListener(this, 1));
        View secondControl = binding.secondControl;
        secondControl.setOnClickListener(new AreaSelectClickListener(this, 2));
        // A positive width means there is a bar on the right edge, so the controls and the mask
        // are pushed inward by that many pixels.
        int navigationBar = ScreenUtil.getNavigationBarWidth(context);
        if (navigationBar > 0) {
            ((FrameLayout.LayoutParams) firstControl.getLayoutParams()).rightMargin += navigationBar;
            ((FrameLayout.LayoutParams) secondControl.getLayoutParams()).rightMargin += navigationBar;
        }

        FrameLayout.LayoutParams maskLayoutParams = (FrameLayout.LayoutParams) maskView.getLayoutParams();
        if (navigationBar > 0) {
            maskLayoutParams.rightMargin += navigationBar;
        } else {
            // With no side bar, the code decides whether there is a bottom bar instead; the flag
            // starts as true and each API branch then overwrites it.
            boolean mbNavigationBarMode = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                // 获取窗口 Insets
                WindowInsets windowInsets = windowMetrics.getWindowInsets();
                // 检查导航栏可见性（核心逻辑）
                // WindowInsets.Type.navigationBars()：指定检测「导航栏」（含实体/手势）
                // isVisible()：true=可见（有导航栏），false=不可见
                boolean isVisible = windowInsets.isVisible(WindowInsets.Type.navigationBars());
                // On API 30 and above, the visibility of the navigationBars inset alone decides
                // the mode.
                mbNavigationBarMode = isVisible;
            } else {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point size = ClosingMathUtils.getRealSize(display);
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // Determine if NavigationBar is present
                int navigationBarHeight = 0;
                if (resourceId != 0) navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                // The bar counts as present unless heightPixels plus its height is greater than
                // the real height. Example: real 2400, heightPixels 2274, bar 126 gives 2400,
                // which is not greater, so present; heightPixels 2400 gives 2526, so absent.
                mbNavigationBarMode = !(dm.heightPixels + navigationBarHeight > size.y);
            }
            if (mbNavigationBarMode) {
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = 0;
                if (resourceId != 0) navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                // The bottom margin is assigned, not added to, so the mask ends exactly above a
                // bar of the system navigation_bar_height dimension, or 0 if that resource is
                // missing.
                maskLayoutParams.bottomMargin = navigationBarHeight;
            }
        }

        // The tip is shown by default until the first rectangle selection stores false.
        tipView.setVisibility(MmkvUtils.getInstance(context).getBoolean("AREA_GESTURE_tips_KEY", true) ? View.VISIBLE : View.GONE);

        tipView.setOnClickListener(new AreaSelectClickListener(this, 3));

        binding.cropView.setCropPositionListen(new DragAreaScaleView.CropPositionListen() {
            @Override
            public void onTouchDown() {
                if (AreaSelectLocationView.this.listen != null) {
                    listen.onAreaStart();
                }
            }

            @Override
            public void onTouchUp(int x, int y, int width, int height) {
                if (AreaSelectLocationView.this.listen != null) {
                    // The rectangle is reported first, then saved as fractions of the ScreenUtil
                    // size, e.g. x 108 on a width of 1080 stores 0.1. Nothing is stored when
                    // listen is null.
                    listen.onAreaChanged(x, y, width, height);
                    //存储下裁剪区域
                    int deviceScreenWidth = ScreenUtil.getScreenWidth(context);
                    int deviceScreenHeigth = ScreenUtil.getScreenHeight(context);
                    MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_X_POSITION", x * 1.0f / deviceScreenWidth);
                    MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_Y_POSITION", y * 1.0f / deviceScreenHeigth);
                    MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", width * 1.0f / deviceScreenWidth);
                    MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_HEIGHT", height * 1.0f / deviceScreenHeigth);
                }
            }

            @Override
            public void onPositionChanged(int x, int y, int width, int height) {
                // Mirrors the crop view's live position into dragView while it moves.
                dragView.setSelectionRect(x, y, width, height);
            }
        });

        // Positions or hides cropView from storage before the view becomes visible.
        loadCropArea();
        //模式改变
        LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE", String.class).observeForever(modeChangeObserver);
        // The observer fields are initialized before this constructor body runs, so they are
        // non-null here. observeForever holds them until onDetachedFromWindow removes them.
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).observeForever(clearStateObserver);

        //初始化动画
        setAlpha(0f);
        // Alpha was just set to 0, so the view fades in from fully transparent over 400 ms.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(400);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.start();
    }

    /**
     * Types 0 and 2 hide cropView, clear the selection and enable drawing. Any other type turns
     * the stored fractions into a pixel box clamped to the screen, then lays out cropView there
     * and disables drawing.
     */
    public final void loadCropArea() {
        int type = MmkvUtils.getInstance(context).getInt("AREA_TYPE_KEY", 0);
        if (type == 0 || type == 2) {
            binding.cropView.setVisibility(View.GONE);
            binding.dragView.setSelectionRect(0, 0, 0, 0);
            binding.dragView.setCanDraw(true);
        } else {
            boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // Default fractions depend on orientation: portrait starts at x 0.05 with width 0.9,
            // landscape at x 0.25 with width 0.5. A height fraction of 0 means the dimension
            // resource below is used.
            float deviceScreenX = MmkvUtils.getInstance(context).getFloat("FH_AREA_CROP_X_POSITION", portrait ? 0.05f : 0.25f);
            float deviceScreenY = MmkvUtils.getInstance(context).getFloat("FH_AREA_CROP_Y_POSITION", 0.5f);
            float deviceScreenWidth = MmkvUtils.getInstance(context).getFloat("FH_AREA_CROP_WIDTH", portrait ? 0.9f : 0.5f);
            float deviceScreenHeigth = MmkvUtils.getInstance(context).getFloat("FH_AREA_CROP_HEIGHT", 0.0f);

            // Used as the height unless a saved height fraction gives a nonzero pixel value.
            int height = context.getResources().getDimensionPixelOffset(R.dimen.default_area_height);

            int deviceWidth;
            int deviceHeight;
            // The fractions are multiplied by the full display size: the maximum window bounds on
            // API 30 and above, and the display's real size before that.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                android.view.WindowMetrics trueFullScreenMetrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics();
                deviceWidth = trueFullScreenMetrics.getBounds().width();
                deviceHeight = trueFullScreenMetrics.getBounds().height();
            }else{
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point screenSize = ClosingMathUtils.getRealSize(display);
                deviceWidth = screenSize.x;
                deviceHeight = screenSize.y;
            }

            int width = (int) (deviceScreenWidth * deviceWidth);
            int savedHeight = (int) (deviceScreenHeigth * deviceHeight);
            int x = (int) (deviceScreenX * deviceWidth);
            int y = (int) (deviceScreenY * deviceHeight);
            // A zero width falls back to 80 percent of the device width, and that fraction is
            // stored so it persists.
            if (width == 0) {
                width = (int) (deviceWidth * 0.8f);
                MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", 0.8f);
            }
            if (savedHeight != 0) {
                height = savedHeight;
            }
            // A height that fills or exceeds the screen falls back to 60 percent, which is also
            // stored.
            if (deviceHeight - height <= 0) {
                height = (int) (deviceHeight * 0.6f);
                MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_HEIGHT", 0.6f);
            }

            //Y
            if (y > deviceHeight - height) {
                // Clamps the top so the box fits, and stores the corrected fraction. Example:
                // device height 2400, box height 600, stored y 0.9 gives 2160, which is above
                // 1800, so y becomes 1800 and 0.75 is stored.
                MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_Y_POSITION", (deviceHeight - height) * 1.0f / deviceHeight);
                y = deviceHeight - height;
            }

            //X
            if (deviceWidth - width <= 0) {
                // The same 80 percent fallback as for a zero width, now for a box at least as wide
                // as the screen.
                width = (int) (deviceWidth * 0.8f);
                MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", 0.8f);
            }
            // Uses >=, so a box that already touches the right edge also rewrites the stored
            // fraction, with an unchanged value.
            if (x >= deviceWidth - width) {
                MmkvUtils.getInstance(context).putFloat("FH_AREA_CROP_X_POSITION", (deviceWidth - width) * 1.0f / deviceWidth);
                x = deviceWidth - width;
            }
            CropVO crop = new CropVO(x, y, width, height);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cropView.getLayoutParams();
            // The margins place cropView inside the FrameLayout with its top-left corner at (x,
            // y).
            layoutParams.leftMargin = crop.getCropX();
            layoutParams.topMargin = crop.getCropY();
            layoutParams.width = crop.getCropWidth();
            layoutParams.height = crop.getCropHeight();
            binding.cropView.setVisibility(View.VISIBLE);
            // Turning drawing off leaves cropView as the only way to choose the area in this mode.
            binding.dragView.setCanDraw(false);
        }

    }

    @Override
    public final void onLayoutChanged() {
        // Fades out over 300 ms and drops 20 px, then asks the listener to destroy it.
        // animating2 blocks overlapping runs until the end listener clears it.
        if (listen == null) return;
        if (animating2 || animating2) return;
        // Set before the animation starts, so a second call within the 300 ms returns at the check
        // above.
        animating2 = true;
        // 创建淡出动画
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(300);

        // 创建轻微下落动画
        ObjectAnimator translateY = ObjectAnimator.ofFloat(this, "translationY", 0f, 20f);
        // The move ends 20 ms before the fade, so the set finishes after 300 ms.
        translateY.setDuration(280);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeOut, translateY);
        // An interpolator set on the AnimatorSet applies to both child animators.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before destroy is posted, so destroy runs on a later
                // message-queue turn, after this callback returns.
                animating2 = false;
                // Once faded out, the owner is told to remove the view.
                post(() -> {
                    if (listen != null) {
                        listen.destroy();
                    }
                });
            }
        });

        animatorSet.start();
    }

    /**
     * 模式改变
     */
    public final AreaSelectObserver modeChangeObserver = new AreaSelectObserver(this, 0);
    /**
     * 清除了数据
     */
    public final AreaSelectObserver clearStateObserver = new AreaSelectObserver(this, 1);

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the lock and unregistering both observers balances the constructor; without the
        // removal the bus keeps this view referenced.
        animating2 = false;
        LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE", String.class).removeObserver(modeChangeObserver);
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).removeObserver(clearStateObserver);
    }

    /**
     * Callbacks are invoked on whichever listener the constructor received; every call site checks
     * for null first.
     */
    public interface AreaListen {
        /**
         * 会带X,Y,width，height坐标和宽度
         */
        void onAreaChanged(int left, int right, int width, int height);

        /**
         * Called when a touch goes down on cropView, before any onAreaChanged for that gesture.
         */
        void onAreaStart();

        void onAreaEnd();

        void onTip(String tip);

        void destroy();
    }
}
