/*
 * Sizes a dialog's card view to the screen. It finds the card by ID and takes 85% of the screen
 * width in portrait or 50% in landscape. It caps that at 400dp or 480dp, raises it to at least
 * 280dp, and writes the result into the card's existing layout params. The nested interface
 * declares positive and negative button callbacks.
 */
package com.mg.translation.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mg.translation.main.TranslationActivity;

/**
 * 权限对话框工具类
 */
public class PermissionDialogHelper {
    
    /**
     * 设置对话框宽度（适配横竖屏）
     * 
     * @param dialogView 对话框视图
     * @param cardId 卡片视图ID
     * @param activity Activity上下文
     */
    public static void setDialogWidth(View dialogView, int cardId, TranslationActivity activity) {
        View card = dialogView.findViewById(cardId);
        if (card != null) {
            // 获取屏幕尺寸
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float density = metrics.density;
            int screenWidthPx = metrics.widthPixels;
            boolean isLandscape = activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            
            // 竖屏：屏幕宽度的85%，最大400dp
            // 横屏：屏幕宽度的50%，最大480dp
            int maxWidthDp = isLandscape ? 480 : 400;
            float widthRatio = isLandscape ? 0.5f : 0.85f;
            
            int maxWidthPx = (int)(maxWidthDp * density);
            int calculatedWidth = (int)(screenWidthPx * widthRatio);
            
            // 在计算出的宽度和最大宽度之间取最小值
            int finalWidth = Math.min(calculatedWidth, maxWidthPx);
            
            // 同时设置最小宽度
            int minWidthPx = (int)(280 * density);
            // The minimum is applied after the cap, so it wins on narrow screens. For a portrait
            // width of 600px at density 2: 85% gives 510px, which is under the 800px cap, and the
            // 560px minimum then raises it to 560px.
            finalWidth = Math.max(finalWidth, minWidthPx);
            
            // 应用计算出的宽度
            ViewGroup.LayoutParams params = card.getLayoutParams();
            // Nothing changes if the card is not found or has no layout params.
            if (params != null) {
                params.width = finalWidth;
                card.setLayoutParams(params);
            }
        }
    }

    /**
     * 对话框按钮点击监听器接口
     */
    public interface OnDialogButtonClickListener {
        /**
         * 确定按钮点击
         */
        void onPositiveClick();
        
        /**
         * 取消按钮点击
         */
        void onNegativeClick();
    }
}
