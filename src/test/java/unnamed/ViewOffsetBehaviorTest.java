/*
 * Gives an anonymous ViewOffsetBehavior zero offsets and a no-op elevate, then checks how
 * calculateOverlap moves three rectangles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clamping a vertical mask to its container. */
@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {

    @Test
    public void overlapAtTopClampsContentAndKeepsContainer() {
        ViewOffsetBehavior behavior = new ViewOffsetBehavior(1) {
            @Override public int getOffsetStart() { return 0; }
            @Override public int getMinOffset() { return 0; }
            @Override public void elevate(View view, int start, int end) { }
        };
        RectF target = new RectF(0, 0, 100, 100);
        RectF content = new RectF(0, -80, 100, 20);
        RectF container = new RectF(0, 0, 100, 200);
        // The content starts 80 above the container top. Afterwards the target top has moved down
        // by that 80, the content is shifted to 0, and the container is left unchanged.
        behavior.calculateOverlap(target, content, container);
        assertEquals(80f, target.top, 0f);
        assertEquals(0f, content.top, 0f);
        assertEquals(0f, container.top, 0f);
    }
}
