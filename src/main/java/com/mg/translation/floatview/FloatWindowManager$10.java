/*
 * Lets the user resize the story result overlay by dragging its resize handle. A press records the
 * width and height in the manager's shared storyResultParams and the raw touch point. Each move
 * adds the finger's travel since the press to those values and passes them through
 * ClosingMathUtils.clampDifference with the screen size and the window's x or y. It then writes
 * them back into storyResultParams and updates the view. On release the size goes to MMKV under
 * portrait or landscape keys, picked by the orientation fixed at creation, and showStoryResult
 * reads those keys.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

import unnamed.ClosingMathUtils;

class FloatWindowManager$10 implements View.OnTouchListener {
    public int savedWidth;
    public int savedHeight;
    public float downRawX;
    public float downRawY;
    public final Context context;
    public final boolean isPortrait;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatWindowManager manager;

    public FloatWindowManager$10(FloatWindowManager manager, Context context, boolean isPortrait, int screenWidth, int screenHeight) {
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
                // Sizes are measured from the press, not added up per event. A saved width of 600
                // with the press at raw x 100 and the finger at 160 gives 660. A later move back
                // to 130 gives 630.
                savedWidth = manager.storyResultParams.width;
                savedHeight = manager.storyResultParams.height;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                int dw = (int) (event.getRawX() - downRawX);
                int dh = (int) (event.getRawY() - downRawY);

                int newWidth = savedWidth + dw;
                int newHeight = savedHeight + dh;

                // 最小约束
                newWidth = ClosingMathUtils.clampDifference(screenWidth, manager.storyResultParams.x, newWidth, 200);
                // 200 and 150 are the same minimum width and height that showStoryResult applies
                // when it first builds the window.
                newHeight = ClosingMathUtils.clampDifference(screenHeight, manager.storyResultParams.y, newHeight, 150);

                WindowManager.LayoutParams params = manager.storyResultParams;
                params.width = newWidth;
                params.height = newHeight;

                if (manager.storyResultView != null && manager.windowManager != null) {
                    try {
                        // A failed update is ignored. The params already hold the new size, so the
                        // next move or the release still sees it.
                        manager.windowManager.updateViewLayout(manager.storyResultView, params);
                    } catch (Exception e) {}
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 保存尺寸到对应的横竖屏字段
                if (manager.storyResultParams != null) {
                    MmkvUtils mmkv = MmkvUtils.getInstance(context);
                    if (isPortrait) {
                        mmkv.putInt(manager.storyResultParams.width, "FH_STORY_RESULT_WIDTH_PORTRAIT");
                        mmkv.putInt(manager.storyResultParams.height, "FH_STORY_RESULT_HEIGHT_PORTRAIT");
                    } else {
                        mmkv.putInt(manager.storyResultParams.width, "FH_STORY_RESULT_WIDTH_LANDSCAPE");
                        mmkv.putInt(manager.storyResultParams.height, "FH_STORY_RESULT_HEIGHT_LANDSCAPE");
                    }
                    int width = manager.storyResultParams.width;
                }
                return true;
        }
        // Any other action, ACTION_CANCEL included, is not consumed and saves nothing.
        return false;
    }
}
