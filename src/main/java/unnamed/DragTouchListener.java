/*
 * Lets the user drag a floating window by touch. On press it records the window's layout position
 * and the raw touch point. On each move it offsets that position by how far the finger has
 * travelled, keeps the window within the screen size, and pushes the new layout to the owner's
 * window manager for the owner's result dialog. The layout params object is shared with the owner
 * and changed in place.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class DragTouchListener implements View.OnTouchListener {
    public final int initialHeight;
    public final int initialWidth;
    /**
     * Window position captured at ACTION_DOWN; each move is measured from it, not added up event
     * by event.
     */
    public int initialX;
    public int initialY;
    public final WindowManager.LayoutParams layoutParams;
    public final TranslatorHelper owner;
    public final int screenHeight;
    public final int screenWidth;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN.
     */
    public float touchRawX;
    public float touchRawY;

    public DragTouchListener(TranslatorHelper owner, WindowManager.LayoutParams layoutParams, int initialHeight, int screenHeight, int initialWidth, int screenWidth) {
        super();
        this.layoutParams = layoutParams;
        this.initialHeight = initialHeight;
        this.screenHeight = screenHeight;
        this.initialWidth = initialWidth;
        this.screenWidth = screenWidth;
        this.owner = owner;
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.initialX = this.layoutParams.x;
                this.initialY = this.layoutParams.y;
                this.touchRawX = event.getRawX();
                this.touchRawY = event.getRawY();
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // listener.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int clampedX = 0;
                // Example: with the window at x=100, a touch down at rawX=300 and the finger now
                // at rawX=350, movedX is 150.
                int movedX = this.initialX + (((int)(event.getRawX() - this.touchRawX)));
                int movedY = this.initialY + (((int)(event.getRawY() - this.touchRawY)));
                // keep the view inside the screen bounds
                if(movedY < 0) {
                    movedY = 0;
                }

                // Example: with screenHeight 1000, initialHeight 200 and movedY 900, movedY
                // becomes 800, so the bottom edge stays on screen.
                if(movedY + this.initialHeight > this.screenHeight) {
                    movedY = this.screenHeight - this.initialHeight;
                }

                // A negative x leaves clampedX at 0, which pins the window to the left edge.
                if(movedX >= 0) {
                    clampedX = movedX;
                }

                if(clampedX + this.initialWidth > this.screenWidth) {
                    clampedX = this.screenWidth - this.initialWidth;
                }

                this.layoutParams.x = clampedX;
                this.layoutParams.y = movedY;
                TranslationResultDialog dialog = this.owner.resultDialog;
                if(dialog != null) {
                    try {
                        // updateViewLayout throws if the dialog is no longer attached; the
                        // exception is swallowed, so the drag simply stops moving the window.
                        this.owner.windowManager.updateViewLayout(dialog, this.layoutParams);
                    }
                    catch(Exception ignored) {
                    }
                }

                return true;
            }
        }

        // Other actions, such as ACTION_CANCEL, are not consumed.
        return false;
    }
}
