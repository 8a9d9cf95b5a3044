/*
 * Forwards every touch event to a static handler in a library class and returns its result as
 * whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return com.applovin.impl.f2.I(view, motionEvent);
    }
}
