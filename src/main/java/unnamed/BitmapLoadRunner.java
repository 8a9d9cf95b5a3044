/*
 * Decodes image bytes into a downscaled bitmap, stores it in the adapter's bitmap cache under the
 * position, and hands a UiTaskRunnable to the main-thread executor to show it in the ImageView.
 * The single constructor sets kind 0, which is the only branch with work.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.pelvalix.translate.google.adapter.DocAdapter;
import com.pelvalix.translate.google.utils.BitmapUtils;

/**
 * Loads a document page thumbnail: first is the max side and second the adapter position.
 */
public final class BitmapLoadRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final int first;
    public final int second;
    public final Object target;

    public BitmapLoadRunner(DocAdapter docAdapter, byte[] imageData, int first, int second, ImageView imageView) {
        this.kind = 0;
        this.owner = docAdapter;
        this.source = imageData;
        this.first = first;
        this.second = second;
        this.target = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sampleSize;
        switch (this.kind) {
            case 0:
                DocAdapter docAdapter = (DocAdapter) this.owner;
                byte[] imageData = (byte[]) this.source;
                ImageView imageView = (ImageView) this.target;
                int position = this.second;
                int maxSize = this.first;
                Bitmap bitmap = null;
                if (imageData != null && imageData.length != 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only pass reads the image size without allocating pixels, so the
                    // sample size can be chosen before the real decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    if (outHeight <= maxSize && outWidth <= maxSize) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // Doubles the sample size while both half sides, divided by it, stay at or
                        // above maxSize. Example: 4000x3000 with maxSize 500 gives halves 2000 and
                        // 1500; sizes 1 and 2 pass, and at 4 the check 1500/4=375 fails, so
                        // sampleSize 4 decodes about 1000x750.
                        for (sampleSize = 1; halfHeight / sampleSize >= maxSize && halfWidth / sampleSize >= maxSize; sampleSize *= 2) {
                        }
                    }
                    options.inSampleSize = Math.max(1, sampleSize);
                    // RGB_565 uses two bytes per pixel instead of four, and dithering softens the
                    // colour banding this causes.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    options.inJustDecodeBounds = false;
                    // If decoding runs out of memory the error is caught, bitmap stays null and
                    // the task ends without caching or posting anything.
                    try {
                        bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                    } catch (OutOfMemoryError unused) {
                    }
                }
                // Null or empty data, an undecodable image and an out-of-memory error all leave
                // bitmap null, so the view is left unchanged and nothing is cached.
                if (bitmap != null) {
                    docAdapter.bitmapCache.put(position, bitmap);
                    docAdapter.executors.mainThreadExecutor.execute(new UiTaskRunnable(imageView, position, bitmap, 3));
                    break;
                }
                break;
        }
    }
}
