package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AR tile overlay: a block's text becomes a tile of the block's size, and a frame request
 * older than the one drawn is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class TileOverlayViewTest {

    @Test
    public void tileIsPlacedOnlyOnItsFrame() {
        TileOverlayView view = new TileOverlayView(RuntimeEnvironment.getApplication());
        List<DoublePoint> corners = Arrays.asList(new DoublePoint(10, 10), new DoublePoint(110, 10),
                new DoublePoint(110, 50), new DoublePoint(10, 50));
        view.setTiles(7, Collections.singletonList(new TextBlock("Hello", corners, 0)));
        assertEquals(100, view.tiles.get(0).bitmap.getWidth());
        assertEquals(40, view.tiles.get(0).bitmap.getHeight());

        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        float[] frameCorners = {0, 0, 200, 0, 200, 100, 0, 100};
        long now = SystemClock.elapsedRealtime();
        assertTrue(view.updateFrame(frame, Collections.singletonList(corners), new Matrix(), frameCorners, 7, 2, now));
        assertEquals(frame, view.bitmap);

        // a request older than the one drawn is skipped
        Bitmap older = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        assertFalse(view.updateFrame(older, Collections.singletonList(corners), new Matrix(), frameCorners, 7, 1, now));
        assertEquals(frame, view.bitmap);
    }
}
