/*
 * Sizes dialogs from the current display. getDeviceType sorts the screen width in dp into buckets,
 * with portrait and landscape told apart for phones only. getDialogWidth and getDialogMaxWidth map
 * each bucket to a fraction of the pixel width, clamped to limits given in dp. applyDialogWidth
 * writes the width into a view's layout params. Each call reads the metrics and configuration
 * again, so results follow rotation when called afresh.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogSizeHelper - 弹窗尺寸辅助类
 * 根据设备类型和方向智能计算弹窗尺寸
 */
public class DialogSizeHelper {

    /**
     * 设备类型枚举
     */
    public enum DeviceType {
        PHONE_PORTRAIT,    // 手机竖屏 (< 600dp)
        PHONE_LANDSCAPE,   // 手机横屏 (< 600dp)
        SMALL_TABLET,      // 小平板 (600-839dp)
        TABLET,            // 平板 (840-1199dp)
        LARGE_TABLET       // 大平板 (>= 1200dp)
    }

    /**
     * 获取设备类型
     */
    public static DeviceType getDeviceType(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp is pixels divided by density, truncated. Example: 1080 px at density 2.75
        // gives 392 dp, which is a phone bucket.
        int widthDp = (int) (metrics.widthPixels / metrics.density);

        // 获取方向
        int orientation = context.getResources().getConfiguration().orientation;
        // Orientation only splits the bucket below 600 dp; the tablet buckets ignore it.
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        if (widthDp < 600) {
            return isPortrait ? DeviceType.PHONE_PORTRAIT : DeviceType.PHONE_LANDSCAPE;
        } else if (widthDp < 840) {
            return DeviceType.SMALL_TABLET;
        } else if (widthDp < 1200) {
            return DeviceType.TABLET;
        } else {
            return DeviceType.LARGE_TABLET;
        }
    }

    /**
     * 计算弹窗宽度
     * 
     * @param context 上下文
     * @return 建议的弹窗宽度（像素）
     */
    public static int getDialogWidth(Context context) {
        DeviceType deviceType = getDeviceType(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenWidthDp = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;

        int dialogWidth;
        switch (deviceType) {
            case PHONE_PORTRAIT:
                // 手机竖屏：屏幕宽度的 88%
                dialogWidth = (int) (screenWidth * 0.88f);
                break;

            case PHONE_LANDSCAPE:
                // 手机横屏：屏幕宽度的 65%，最大 400dp
                dialogWidth = (int) (screenWidth * 0.65f);
                int maxWidthLandscape = (int) (400 * density);
                dialogWidth = Math.min(dialogWidth, maxWidthLandscape);
                break;

            case SMALL_TABLET:
                // 小平板：屏幕宽度的 65%，最大 480dp
                dialogWidth = (int) (screenWidth * 0.65f);
                int maxWidthSmallTablet = (int) (480 * density);
                dialogWidth = Math.min(dialogWidth, maxWidthSmallTablet);
                break;

            case TABLET:
                // 平板：屏幕宽度的 50%，最大 480dp
                dialogWidth = (int) (screenWidth * 0.50f);
                int maxWidthTablet = (int) (480 * density);
                dialogWidth = Math.min(dialogWidth, maxWidthTablet);
                break;

            // LARGE_TABLET and any unmatched value share this branch, so dialogWidth is always
            // assigned before use.
            case LARGE_TABLET:
            default:
                // 大平板：屏幕宽度的 40%，最大 560dp
                dialogWidth = (int) (screenWidth * 0.40f);
                int maxWidthLargeTablet = (int) (560 * density);
                dialogWidth = Math.min(dialogWidth, maxWidthLargeTablet);
                break;
        }

        // 设置最小宽度（适合窄屏手机）
        int minWidth = (int) (280 * density);
        // The 280 dp floor applies after the caps. Example: a 640 px portrait phone at density 2
        // gives 563 px from 88%, just above the 560 px floor.
        dialogWidth = Math.max(dialogWidth, minWidth);

        return dialogWidth;
    }

    /**
     * 获取对话框的最大宽度
     */
    public static int getDialogMaxWidth(Context context) {
        DeviceType deviceType = getDeviceType(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;

        // Starts at the full pixel width; each of the five enum values has its own case below.
        int dialogMaxWidth = screenWidth;
        switch (deviceType) {
            case LARGE_TABLET:
                dialogMaxWidth = (int) (screenWidth * 0.40f);
                break;
            case TABLET:
                dialogMaxWidth = (int) (screenWidth * 0.48f);
                break;
            case SMALL_TABLET:
                dialogMaxWidth = (int) (screenWidth * 0.55f);
                break;
            case PHONE_LANDSCAPE:
                dialogMaxWidth = (int) (screenWidth * 0.50f);
                break;
            case PHONE_PORTRAIT:
                dialogMaxWidth = (int) (screenWidth * 0.82f);
                break;
        }

        // 限制最大值和最小值
        int maxLimit = (int) (520 * density);
        int minLimit = (int) (280 * density);
        // The clamp to 280..520 dp runs last, so on narrow screens the floor wins. Example: a 300
        // dp portrait phone at 82% gives 246 dp, which is raised to 280.
        return Math.max(minLimit, Math.min(dialogMaxWidth, maxLimit));
    }

    /**
     * 在运行时设置弹窗宽度
     * 
     * @param context 上下文
     * @param dialogView 弹窗视图
     */
    public static void applyDialogWidth(Context context, View dialogView) {
        if (dialogView == null) {
            return;
        }

        int width = getDialogWidth(context);
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        // With no layout params yet, new ones get the computed width and a WRAP_CONTENT height;
        // existing params keep their height and type, and only the width changes.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        } else {
            params.width = width;
        }
        // Setting the params again makes the view request a new layout with the changed width.
        dialogView.setLayoutParams(params);
    }

}
