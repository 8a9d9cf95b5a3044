/*
 * Delivers a bitmap to a zoomable image view on behalf of an ImageAdapter view holder, applying it
 * only if the holder's bind count still matches.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.module.editor.ZoomableImageView;

public final class BitmapUpdater implements Runnable {
    public final ImageAdapter.ImageViewHolder callback;
    public final int expectedVersion;
    public final Bitmap bitmap;
    public final ZoomableImageView imageView;

    public BitmapUpdater(ImageAdapter.ImageViewHolder imageViewHolder, int i, Bitmap bitmap2, ZoomableImageView zoomableImageView) {
        this.callback = imageViewHolder;
        this.expectedVersion = i;
        this.bitmap = bitmap2;
        this.imageView = zoomableImageView;
    }

    @Override
    public final void run() {
        ImageAdapter.ImageViewHolder imageViewHolder = this.callback;
        // expectedVersion must equal the holder's current bindCount; if the holder has been bound
        // again, the counts differ and the bitmap is dropped. A null bitmap leaves the view
        // unchanged.
        if (imageViewHolder.bindCount == this.expectedVersion) {
            Bitmap bitmap2 = this.bitmap;
            if (bitmap2 != null) {
                this.imageView.setImageBitmap(bitmap2);
            }
        }
    }
}
