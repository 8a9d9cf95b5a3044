/*
 * Drags the conversation result overlay and saves its geometry. A press records the window's x and
 * y and the raw point. Moves offset that position by the finger's travel, keep a box of the
 * manager's conversationResultWidth by conversationResultHeight on screen, and update
 * conversationResultView. On release x, y, width and height are stored in MMKV as fractions of the
 * screen size. showConversationResult multiplies them back by the current screen size on its next
 * call.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

class FloatWindowManager$8 implements View.OnTouchListener {
    public int downX, downY;
    public float x, y;
    public final WindowManager.LayoutParams params;
    public final Context context;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatWindowManager manager;

    public FloatWindowManager$8(FloatWindowManager manager, WindowManager.LayoutParams layoutParams, Context context,
            int screenWidth, int screenHeight) {
        this.params = layoutParams;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX=params.x;
                downY=params.y;
                x = event.getRawX();
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int xx = (int) (event.getRawX() - x);
                int yy = (int) (event.getRawY() - y);
                int paramsX = downX+xx;
                int paramsY = downY+yy;
                if (paramsY<0) {
                    paramsY = 0;
                }
                // The bound uses the size recorded when the window was built, not params.width or
                // params.height.
                if (paramsY+manager.conversationResultHeight>this.screenHeight){
                    paramsY=this.screenHeight-manager.conversationResultHeight;
                }
                if (paramsX<0) {
                    paramsX = 0;
                }
                if (paramsX+manager.conversationResultWidth>this.screenWidth){
                    paramsX=this.screenWidth-manager.conversationResultWidth;
                }
                params.x=paramsX;
                params.y=paramsY;
                if (null != manager.conversationResultView) {
                    manager.windowManager.updateViewLayout(manager.conversationResultView, params);
                }
                break;
            case MotionEvent.ACTION_UP: {
                // 按屏幕比例保存位置和尺寸
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_X_POSITION", params.x * 1.0f / this.screenWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_Y_POSITION", params.y * 1.0f / this.screenHeight);
                // Width and height are saved on every release even though this listener never
                // changes them. A width of 900 on a 1000 px screen stores 0.9.
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_WIDTH", params.width * 1.0f / this.screenWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_HEIGHT", params.height * 1.0f / this.screenHeight);
                break;
            }
            default:
                // Other actions, ACTION_CANCEL included, are not consumed and save nothing.
                return false;
        }
        return true;
    }
}
