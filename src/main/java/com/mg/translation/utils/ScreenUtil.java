package com.mg.translation.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import unnamed.ClosingMathUtils;

public class ScreenUtil {

    /**
     * Width in pixels of a navigation bar on the right edge. Only landscape is measured; any other
     * orientation returns 0.
     */
    public static int getNavigationBarWidth(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return 0;
        }
        int result = 0;
        // The system navigation_bar_height dimen is looked up here, but only a measured gap is
        // returned. An id of 0 means it is absent, and the result stays 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics currentMetrics = windowManager.getCurrentWindowMetrics();
            WindowMetrics maximumMetrics = windowManager.getMaximumWindowMetrics();
            int currentWidth = currentMetrics.getBounds().width();
            int maximumWidth = maximumMetrics.getBounds().width();
            int metricDelta = maximumWidth - currentWidth;
            Insets hiddenNavigation = currentMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
            Insets systemGestures = currentMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemGestures());
            Insets tappable = currentMetrics.getWindowInsets().getInsets(WindowInsets.Type.tappableElement());
            Insets ignoringVisibility = currentMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Checked in priority order: the navigation bar inset whether shown or hidden, then
            // the tappable inset, then the gap between maximum and current window width. For
            // example, 2400 - 2274 = 126. If none is positive, 0 is returned.
            if (hiddenNavigation.right > 0) {
                result = hiddenNavigation.right;
            } else if (tappable.right > 0) {
                result = tappable.right;
            } else if (metricDelta > 0) {
                result = metricDelta;
            } else {
                result = 0;
            }
            // API 30+ always returns here, so the branch below runs only on older versions.
            return Math.max(result, 0);
        }
        // Real screen width minus app display width. For example, 2340 - 2210 gives 130. If that
        // is not positive, 0 is returned.
        int screenWidth = getScreenWidth(context);
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int delta = screenWidth - displayWidth;
        if (delta > 0) {
            return delta;
        }
        return 0;
    }

    /**
     * On API 30+ this is the maximum window bounds, so system bars are included.
     */
    public static int getScreenHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics maximumMetrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics();
            return maximumMetrics.getBounds().height();
        }
        Point mScreenSize = ClosingMathUtils.getRealSize(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        return mScreenSize.y;
    }

    public static int getScreenWidth(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics maximumMetrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics();
            return maximumMetrics.getBounds().width();
        }
        Point mScreenSize = ClosingMathUtils.getRealSize(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        return mScreenSize.x;
    }

}
