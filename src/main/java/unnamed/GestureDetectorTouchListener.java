/*
 * Forwards every touch event on a view to a stored gesture detector and always returns false, so
 * the detector sees each event and the view's own touch handling still runs.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.ResultDialogView;

public final class GestureDetectorTouchListener implements View.OnTouchListener {
    public final int kind;
    public final GestureDetector detector;

    public GestureDetectorTouchListener(GestureDetector gestureDetector, int kind) {
        this.kind = kind;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.detector;
        // Both branches are the same, so the selector does not change the outcome; the detector's
        // return value is dropped, so a recognised gesture still leaves the event unconsumed.
        switch (this.kind) {
            case 0:
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            default:
                gestureDetector.onTouchEvent(motionEvent);
                return false;
        }
    }
}
