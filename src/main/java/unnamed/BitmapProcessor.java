package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Interface for processing bitmaps.
 */
public interface BitmapProcessor {
    /**
     * Process the bitmap and return the result.
     */
    InpaintResult process(Bitmap bitmap, ArrayList regions);

}
