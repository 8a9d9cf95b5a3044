/*
 * Provides bitmaps without any pooling: every request allocates a new bitmap, and every returned
 * bitmap is recycled at once.
 */
package unnamed;

import android.graphics.Bitmap;

public class UnpooledBitmapProvider implements BitmapProvider {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is unusable after this call, so callers must drop their reference to it.
        bitmap.recycle();
    }

    @Override
    public final Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public final Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Nothing is held, so there is nothing to trim or clear.
     */
    @Override
    public final void trimMemory(int i) {

    }

    @Override
    public final void clearMemory() {

    }
}
