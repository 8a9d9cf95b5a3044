/*
 * Moves the smart detection result overlay when its drag handle is dragged. A press records x and
 * y from the manager's smartDetectionParams and the raw touch point. Each move offsets that
 * position by the finger's travel and bounds it with ClosingMathUtils.clampDifference against the
 * screen size and the window's own size. It then stores the result in smartDetectionParams and
 * updates the attached view. On release the position goes to MMKV under keys chosen by the
 * orientation captured at creation, and showSmartDetectionResult reads those keys.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

import unnamed.ClosingMathUtils;

class FloatWindowManager$11 implements View.OnTouchListener {
    public int savedX;
    public int savedY;
    public float downRawX;
    public float downRawY;
    public final Context context;
    public final boolean isPortrait;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatWindowManager manager;

    public FloatWindowManager$11(FloatWindowManager manager, Context context, boolean isPortrait, int screenWidth, int screenHeight) {
        this.context = context;
        this.isPortrait = isPortrait;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Once the window is removed its params are null. Every event is then consumed without
        // effect, which also keeps the cases below from reading a null field.
        if (manager.smartDetectionParams == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                savedX = manager.smartDetectionParams.x;
                savedY = manager.smartDetectionParams.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Offsets come from the press: saved x 100, press at raw x 400 and the finger at
                // 460 give x 160.
                int newX = savedX + (int) (event.getRawX() - downRawX);
                int newY = savedY + (int) (event.getRawY() - downRawY);

                // 边界约束
                newX = ClosingMathUtils.clampDifference(screenWidth, manager.smartDetectionParams.width, newX, 0);
                // showSmartDetectionResult bounds a restored position with the same calls and a 0
                // last argument, so dragged and restored positions follow one rule.
                newY = ClosingMathUtils.clampDifference(screenHeight, manager.smartDetectionParams.height, newY, 0);

                WindowManager.LayoutParams params = manager.smartDetectionParams;
                params.x = newX;
                params.y = newY;

                if (manager.smartDetectionResultView != null && manager.windowManager != null) {
                    try {
                        // A failed update is swallowed. The new position is already in the params
                        // and is what the release saves.
                        manager.windowManager.updateViewLayout(manager.smartDetectionResultView, params);
                    } catch (Exception e) {}
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 保存位置到对应的横竖屏字段
                if (manager.smartDetectionParams != null) {
                    MmkvUtils mmkv = MmkvUtils.getInstance(context);
                    if (isPortrait) {
                        mmkv.putInt(manager.smartDetectionParams.x, "FH_SMART_DETECTION_X_PORTRAIT");
                        mmkv.putInt(manager.smartDetectionParams.y, "FH_SMART_DETECTION_Y_PORTRAIT");
                    } else {
                        mmkv.putInt(manager.smartDetectionParams.x, "FH_SMART_DETECTION_X_LANDSCAPE");
                        mmkv.putInt(manager.smartDetectionParams.y, "FH_SMART_DETECTION_Y_LANDSCAPE");
                    }
                    int x = manager.smartDetectionParams.x;
                }
                return true;
        }
        // Other actions, ACTION_CANCEL included, are not consumed, and the position is not saved.
        return false;
    }
}
