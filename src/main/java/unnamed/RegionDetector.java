/*
 * Contract for finding regions in a bitmap and releasing detector resources, with a built-in
 * detector that treats the whole image as one region.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public interface RegionDetector {

    final class NoOpDetector implements RegionDetector {

        @Override
        public final List<ViewBounds> detect(Bitmap imageBitmap) {
            ArrayList<ViewBounds> dummyRegions = new ArrayList<>();
            // Null or recycled bitmaps yield an empty, mutable list rather than null.
            if (imageBitmap == null) {
                return dummyRegions;
            }

            if (!imageBitmap.isRecycled()) {
                int width = imageBitmap.getWidth();
                int height = imageBitmap.getHeight();
                // A 640x480 bitmap gives Rect(0, 0, 640, 480), wrapped with 1.0f and null.
                Rect bounds = new Rect(0, 0, width, height);
                ViewBounds region = new ViewBounds(bounds, 1.0f, null);
                dummyRegions.add(region);
            }

            return dummyRegions;
        }

        @Override
        public final void release() {

        }

    }

    List<ViewBounds> detect(Bitmap bitmap);

    void release();
}
