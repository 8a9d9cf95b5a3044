/*
 * Drags the translation result dialog built by showYouTubeResultDialog. A press records the
 * window's x and y and the raw touch point. Each move offsets that position by the finger's travel
 * and keeps a box of the given width and height inside the screen. It then writes the result into
 * the shared layout params and updates the manager's resultDialogView. Nothing is saved on
 * release.
 */
package com.mg.translation.floatview;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class FloatWindowManager$2 implements View.OnTouchListener {
    public int downX, downY;
    public float x, y;
    public final WindowManager.LayoutParams mparams;
    public final int dialogHeight;
    public final int screenHeight;
    public final int dialogWidth;
    public final int screenWidth;
    public final FloatWindowManager manager;

    public FloatWindowManager$2(FloatWindowManager manager, WindowManager.LayoutParams layoutParams, int dialogHeight,
            int screenHeight, int dialogWidth, int screenWidth) {
        this.mparams = layoutParams;
        this.dialogHeight = dialogHeight;
        this.screenHeight = screenHeight;
        this.dialogWidth = dialogWidth;
        this.screenWidth = screenWidth;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX=mparams.x;
                downY=mparams.y;
                x = event.getRawX();
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int xx = (int) (event.getRawX() - x);
                int yy = (int) (event.getRawY() - y);
                // Both offsets are measured from the press, so truncating each float delta to int
                // never adds up across events.
                int paramsX = downX+xx;
                int paramsY = downY+yy;
                // Top and left are checked before bottom and right, so for a box taller than the
                // screen the later check wins. A height of 2200 on a 2000 px screen ends at y
                // -200.
                if (paramsY<0) {
                    paramsY = 0;
                }
                if (paramsY+this.dialogHeight>this.screenHeight){
                    paramsY=this.screenHeight-this.dialogHeight;
                }
                if (paramsX<0) {
                    paramsX = 0;
                }
                if (paramsX+this.dialogWidth>this.screenWidth){
                    paramsX=this.screenWidth-this.dialogWidth;
                }
                mparams.x=paramsX;
                mparams.y=paramsY;
                // The window is updated only while the dialog field is set. After
                // removeResultDialogView a late move changes the params but no window.
                if (null != manager.resultDialogView) {
                    manager.windowManager.updateViewLayout(manager.resultDialogView, mparams);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            // Other actions, such as ACTION_CANCEL, are not consumed.
            default:
                return false;
        }
        return true;
    }
}
