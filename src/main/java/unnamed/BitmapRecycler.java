/*
 * Recycles a bitmap at most once. Null is ignored, the check and the recycle run under the
 * bitmap's own monitor, and any Throwable from recycle is discarded.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler {
    public static void recycleSafely(Bitmap bitmap) {
        if (bitmap != null) {
            synchronized (bitmap) {
                if (bitmap.isRecycled()) {
                    return;
                }
                try {
                    bitmap.recycle();
                } catch (Throwable e) {
                }
            }
        }
    }
}
