/*
 * Moves the story result overlay from its drag handle. A press records x and y in
 * storyResultParams and the raw touch point. Each move adds the travel since the press and bounds
 * the position with ClosingMathUtils.clampDifference against the screen size and the window's
 * current width or height. It stores the result in the shared params and updates storyResultView.
 * On release x and y go to MMKV under portrait or landscape keys set by the orientation captured
 * at creation, and showStoryResult restores from them.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

import unnamed.ClosingMathUtils;

class FloatWindowManager$9 implements View.OnTouchListener {
    public int savedX;
    public int savedY;
    public float downRawX;
    public float downRawY;
    public final Context context;
    public final boolean isPortrait;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatWindowManager manager;

    public FloatWindowManager$9(FloatWindowManager manager, Context context, boolean isPortrait, int screenWidth, int screenHeight) {
        this.context = context;
        this.isPortrait = isPortrait;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                savedX = manager.storyResultParams.x;
                savedY = manager.storyResultParams.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                int newX = savedX + (int) (event.getRawX() - downRawX);
                // Example: saved y 275, a press at raw y 600 and the finger at 700 give y 375
                // before bounding.
                int newY = savedY + (int) (event.getRawY() - downRawY);

                // 边界约束
                newX = ClosingMathUtils.clampDifference(screenWidth, manager.storyResultParams.width, newX, 0);
                // The width and height read here are the live values, so a resize by
                // FloatWindowManager$10 applies to the next drag.
                newY = ClosingMathUtils.clampDifference(screenHeight, manager.storyResultParams.height, newY, 0);

                WindowManager.LayoutParams params = manager.storyResultParams;
                params.x = newX;
                params.y = newY;

                if (manager.storyResultView != null && manager.windowManager != null) {
                    try {
                        // Failures are swallowed. The new position is already in the params and is
                        // what the release saves.
                        manager.windowManager.updateViewLayout(manager.storyResultView, params);
                    } catch (Exception e) {}
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 保存位置到对应的横竖屏字段
                if (manager.storyResultParams != null) {
                    MmkvUtils mmkv = MmkvUtils.getInstance(context);
                    if (isPortrait) {
                        mmkv.putInt(manager.storyResultParams.x, "FH_STORY_RESULT_X_PORTRAIT");
                        mmkv.putInt(manager.storyResultParams.y, "FH_STORY_RESULT_Y_PORTRAIT");
                    } else {
                        mmkv.putInt(manager.storyResultParams.x, "FH_STORY_RESULT_X_LANDSCAPE");
                        mmkv.putInt(manager.storyResultParams.y, "FH_STORY_RESULT_Y_LANDSCAPE");
                    }
                    int x = manager.storyResultParams.x;
                }
                return true;
        }
        // ACTION_CANCEL and other actions are not consumed, and nothing is saved.
        return false;
    }
}
