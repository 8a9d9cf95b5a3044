package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comic frames: only the rows holding content are kept, plain bars above and below are not. */
@RunWith(RobolectricTestRunner.class)
public class KindHolderTest {

    @Test
    public void contentBoundsSkipPlainBars() {
        Bitmap frame = Bitmap.createBitmap(160, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        // White strokes on black between rows 100 and 300.
        for (int y = 100; y < 300; y += 10) {
            for (int row = y; row < y + 5; row++) {
                for (int x = 20; x < 140; x++) frame.setPixel(x, row, Color.WHITE);
            }
        }
        Rect bounds = KindHolder.computeContentBounds(frame);
        assertEquals(new Rect(0, 100, 160, 295), bounds);
    }

    @Test
    public void plainFrameHasNoContent() {
        Bitmap frame = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        assertNull(KindHolder.computeContentBounds(frame));
    }
}
