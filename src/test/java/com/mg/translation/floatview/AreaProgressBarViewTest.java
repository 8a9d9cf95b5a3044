package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The area spinner the capture service shows over a captured area: a touch outside fades it out
 * and then asks the service to remove it, once, however often the user taps during the fade; a
 * dismiss ends the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaProgressBarViewTest {

    private int removals;

    private AreaProgressBarView spinner() {
        AreaProgressBarView view = new AreaProgressBarView(RuntimeEnvironment.getApplication());
        view.listener = () -> removals++;
        return view;
    }

    @Test
    public void touchOutsideFadesOutThenRemovesOnce() {
        AreaProgressBarView view = spinner();
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        view.onTouchEvent(outside);
        view.onTouchEvent(outside);
        assertEquals(0, removals);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, removals);
    }

    @Test
    public void dismissEndsInTheRemoval() {
        AreaProgressBarView view = spinner();
        view.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, removals);
    }
}
