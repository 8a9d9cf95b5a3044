/*
 * A touch listener with no bound state whose result comes from one of three static helpers chosen
 * by type: SearchView.i for 0 and two helpers in other packages for 1 and any other value. Each
 * gets the view and event unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int type;

    public TouchListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned boolean tells Android whether this touch was consumed, so it decides
        // whether the view's other touch handling still runs.
        switch (this.type) {
            case 0:
                return SearchView.i(view, motionEvent);
            case 1:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
            default:
                return com.applovin.impl.c2.G(view, motionEvent);
        }
    }
}
