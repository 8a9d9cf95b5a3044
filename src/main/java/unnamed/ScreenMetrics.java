package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.mg.base.ScreenUtil;

/**
 * Screen insets and sides for the overlay windows, in pixels.
 */
public final class ScreenMetrics {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The larger of the status bar and the display cutout at the top.
     */
    public static int getTopInset(Context context) {
        int top = getStatusBarHeight(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            top = Math.max(top, systemInsets(context).top);
        }
        return top;
    }

    /**
     * The navigation bar or cutout on the right, as in landscape; 0 below Android 11.
     */
    public static int getRightInset(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return systemInsets(context).right;
        }
        return 0;
    }

    public static int getShortSide(Context context) {
        return Math.min(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
    }

    public static int getLongSide(Context context) {
        return Math.max(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
    }

    private static Insets systemInsets(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }
}
