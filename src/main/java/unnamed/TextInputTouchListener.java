/*
 * Lets the text input window be dragged without swallowing taps. A press only records the window
 * position and raw point and returns false. Once the finger travels past touchSlop on either axis
 * the gesture becomes a drag. The window then follows the travel since the press and updates
 * TranslatorHelper's textInputView through its windowManager field. Release or cancel ends the
 * drag and is consumed only if a drag took place.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;


public final class TextInputTouchListener implements View.OnTouchListener {
    public int savedX, savedY;
    public float downRawX, downRawY;
    public final WindowManager.LayoutParams params;
    public final int touchSlop;
    public final int screenWidth;
    public final int viewWidth;
    public final TranslatorHelper manager;
    public boolean dragging;

    public TextInputTouchListener(TranslatorHelper manager, WindowManager.LayoutParams layoutParams, int touchSlop,
            int screenWidth, int viewWidth) {
        this.params = layoutParams;
        this.touchSlop = touchSlop;
        this.screenWidth = screenWidth;
        this.viewWidth = viewWidth;
        this.manager = manager;
        dragging = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                savedX = params.x;
                savedY = params.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragging = false;
                // Returning false lets the view's own touch handling see the press.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // 移动超过触摸阈值才开始拖动
                if (!dragging && (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop)) {
                    dragging = true;
                    // Passes false, which leaves the parent free to intercept later events.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (!dragging) {
                    return false;
                }
                // Offsets are measured from ACTION_DOWN. x is kept between 0 and the screen width
                // minus the window width, while y only has a lower bound of 0.
                int newX = savedX + (int) dx;
                int newY = savedY + (int) dy;
                newX = Math.max(0, Math.min(newX, screenWidth - viewWidth));
                newY = Math.max(0, newY);
                params.x = newX;
                params.y = newY;
                if (manager.textInputView != null) {
                    manager.windowManager.updateViewLayout(manager.textInputView, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Consumed only after a drag, so a tap's release still reaches the view. dragging
                // is reset for the next gesture.
                if (dragging) {
                    dragging = false;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
