/*
 * Groups the floating ball's view and touch handling. FloatView stores where each gesture goes
 * down and checks later move events against that point. OnCombineEventListener reads touches in
 * screen coordinates. The callback interfaces declared here have no methods, so their implementers
 * carry no behavior.
 */
package com.mg.translation.floatview;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 基于无障碍服务的悬浮球
 */
public class AsscessibilityFloatWindow {

    public static class With {
    }

    public class FloatView extends FrameLayout {

        /**
         * Read by both FloatView animation-end listeners.
         */
        public static final int DEFAULT_STATE = 0;

        /**
         * 按下的x轴
         */
        public int downX;
        /**
         * 按下的y轴
         */
        public int downY;

        protected FloatView() {
            super(null);
        }

        @Override
        public final void onConfigurationChanged(Configuration configuration) {
            super.onConfigurationChanged(configuration);
            throw null;
        }

        @Override
        public final boolean onInterceptTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Only down and move are handled; up, cancel and every other action are never
            // intercepted.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return false;
                }
                // Horizontal travel is measured from the stored down point in view coordinates;
                // moving from x=100 to x=106 passes the 5-pixel threshold.
                if (Math.abs(event.getX() - downX) > 5.0f) {
                    Math.abs(event.getY() - downY);
                }
                throw null;
            }
            // 记录按下的位置
            downX = (int) event.getX();
            downY = (int) event.getY();
            return false;
        }
    }

    public interface OnCombineEventCallback {
    }

    /**
     * 动画移动监听
     */
    public interface FloatPositionListen {
    }

    /**
     * 框选区域
     */
    public interface SelectionOverlayCallback {
    }

    public class OnCombineEventListener implements View.OnTouchListener {

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // getRawX is screen-relative, so unlike getX it does not shift when this view moves
            // under the finger.
            float rawX = event.getRawX();
            throw null;
        }
    }

}
