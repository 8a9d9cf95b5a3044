/*
 * Gives the area-selection handler its reference point: the screen position of the float ball's
 * top edge at its horizontal center. It reads this from the owning window's view and returns null
 * when the view or the layout parameters are absent.
 */
package com.mg.translation.floatview.mode;

import android.view.View;

import com.mg.translation.floatview.AreaSelectionHandler;

/**
 * 区域框选回调（本地实现）
 */
class UnifiedFloatWindow$1 implements AreaSelectionHandler.AreaSelectionCallback {

    public final UnifiedFloatWindow window;


    public UnifiedFloatWindow$1(UnifiedFloatWindow window) {

        this.window = window;
    }

    public final float[] getSelectionCenter() {
        // 如果已经有悬浮球View和布局参数，返回悬浮球顶部中心的屏幕坐标
        View floatBallView = window.floatBallView;
        if (floatBallView != null && window.layoutParams != null) {
            int[] position = new int[2];
            floatBallView.getLocationOnScreen(position);
            // Example: a ball whose top-left is at screen (100, 300) and whose width is 80 returns
            // {140, 300}.
            return new float[]{position[0] + window.floatBallView.getWidth() / 2f, position[1]};
        }
        return null;
    }


}
