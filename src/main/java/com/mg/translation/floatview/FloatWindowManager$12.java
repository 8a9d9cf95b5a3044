/*
 * Resizes the smart detection result overlay from its resize handle. A press records the width and
 * height in smartDetectionParams and the raw touch point. Each move adds the travel since the
 * press and passes the sizes through ClosingMathUtils.clampDifference with the screen size, the
 * window's x or y, and 200 or 150. It writes them into the shared params and calls
 * updateViewLayout. On release the size is saved to MMKV under the portrait or landscape width and
 * height keys that showSmartDetectionResult reads.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

import unnamed.ClosingMathUtils;

class FloatWindowManager$12 implements View.OnTouchListener {
    public int savedWidth;
    public int savedHeight;
    public float downRawX;
    public float downRawY;
    public final Context context;
    public final boolean isPortrait;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatWindowManager manager;

    public FloatWindowManager$12(FloatWindowManager manager, Context context, boolean isPortrait, int screenWidth, int screenHeight) {
        this.context = context;
        this.isPortrait = isPortrait;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A null params field means the window has been removed. The gesture is still consumed,
        // but nothing is changed or saved.
        if (manager.smartDetectionParams == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                savedWidth = manager.smartDetectionParams.width;
                savedHeight = manager.smartDetectionParams.height;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                int dw = (int) (event.getRawX() - downRawX);
                int dh = (int) (event.getRawY() - downRawY);
                // Example: a saved height of 800, a press at raw y 1000 and the finger at 940 give
                // 740 before the bounds below.
                int newWidth = savedWidth + dw;
                int newHeight = savedHeight + dh;

                // 最小约束
                newWidth = ClosingMathUtils.clampDifference(screenWidth, manager.smartDetectionParams.x, newWidth, 200);
                // 200 and 150 match the minimum width and height that showSmartDetectionResult
                // enforces when it restores a saved size.
                newHeight = ClosingMathUtils.clampDifference(screenHeight, manager.smartDetectionParams.y, newHeight, 150);

                WindowManager.LayoutParams params = manager.smartDetectionParams;
                params.width = newWidth;
                params.height = newHeight;

                if (manager.smartDetectionResultView != null && manager.windowManager != null) {
                    try {
                        // A failing update is swallowed. The new size is already in the params and
                        // is what the release saves.
                        manager.windowManager.updateViewLayout(manager.smartDetectionResultView, params);
                    } catch (Exception e) {}
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 保存尺寸到对应的横竖屏字段
                if (manager.smartDetectionParams != null) {
                    MmkvUtils mmkv = MmkvUtils.getInstance(context);
                    if (isPortrait) {
                        mmkv.putInt(manager.smartDetectionParams.width, "FH_SMART_DETECTION_WIDTH_PORTRAIT");
                        mmkv.putInt(manager.smartDetectionParams.height, "FH_SMART_DETECTION_HEIGHT_PORTRAIT");
                    } else {
                        mmkv.putInt(manager.smartDetectionParams.width, "FH_SMART_DETECTION_WIDTH_LANDSCAPE");
                        mmkv.putInt(manager.smartDetectionParams.height, "FH_SMART_DETECTION_HEIGHT_LANDSCAPE");
                    }
                    int width = manager.smartDetectionParams.width;
                }
                return true;
        }
        // Unhandled actions, ACTION_CANCEL among them, return false and save nothing.
        return false;
    }
}
