/*
 * Puts a 2000 px tall child in a FoldAwareScrollView, scrolls to 300 and delivers a window layout
 * through FoldLayoutConsumer. The fold listener itself scrolls to the top, so the view must put
 * 300 back after the listener has run.
 */
package com.pelvalix.translate.google.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.window.layout.WindowLayoutInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FoldLayoutConsumer;

@RunWith(RobolectricTestRunner.class)
public class FoldAwareScrollViewTest {

    /** A fold change runs the page's fold listener, then scrolls back to where the reader was. */
    @Test
    public void foldChangeRunsListenerAndKeepsScrollPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoldAwareScrollView view = new FoldAwareScrollView(activity);
        View page = new View(activity);
        page.setMinimumHeight(2000);
        view.addView(page, new FrameLayout.LayoutParams(100, 2000));
        activity.setContentView(view);
        // Idle so the view and its 2000 px child are laid out before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        view.scrollTo(0, 300);
        boolean[] ran = {false};
        view.setFoldListener(() -> {
            ran[0] = true;
            view.scrollTo(0, 0);
        });

        new FoldLayoutConsumer(view).accept(new WindowLayoutInfo(Collections.emptyList()));
        // Runs anything the fold change queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ran[0]);
        assertEquals(300, view.getScrollY());
    }
}
