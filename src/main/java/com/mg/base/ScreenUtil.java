/*
 * Reports screen size in pixels and converts sp to pixels. On API 30 and above every size comes
 * from the WindowManager's maximum window bounds. Below that, getScreenSize reads the default
 * display's real size, and the width and height getters reuse it.
 */
package com.mg.base;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 屏幕-像素工具
 */
public class ScreenUtil {

    /**
     * 获取屏幕的分辨率高度（可能不包含虚拟导航键）
     */
    public static int getScreenHeight(Context context) {
        // On API 30 and above the value comes from the maximum window bounds. Below that it comes
        // from the default display's real size (getScreenSize), so the two paths are
        // measured differently.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getMaximumWindowMetrics()
                    .getBounds()
                    .height();
        }else {
            return  getScreenSize(context)[1];
        }
    }

    /**
     * 获取屏幕的分辨率宽度（可能不包含虚拟导航键）
     */
    public static int getScreenWidth(Context context) {
        // Same version split as getScreenHeight, taking slot 0 of getScreenSize on older APIs.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getMaximumWindowMetrics().getBounds().width();
        }else {
            return getScreenSize(context)[0];
        }
    }

    /**
     * 获取真实屏幕分辨率，包含虚拟导航键
     */
    public static int[] getScreenSize(Context context){
        // Slot 0 holds the width and slot 1 the height.
        int[] ds=new int[2];
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            Rect bound = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getMaximumWindowMetrics().getBounds();
            ds[0]=bound.width();
            ds[1]=bound.height();
        }else {
            WindowManager windowManager= ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            Point p=new Point();
            // getRealSize counts system decorations such as the navigation bar, unlike getSize.
            windowManager.getDefaultDisplay().getRealSize(p);
            ds[0]=p.x;
            ds[1]=p.y;
        }
        return ds;
    }

    /**
     * sp转像素px
     */
    public static int spToPx(Context context, int sp) {
        // Scales by the display's scaled density, which includes the user's font scale, then
        // truncates: 14 sp at a density of 2.625 gives 36.75, returned as 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

}
