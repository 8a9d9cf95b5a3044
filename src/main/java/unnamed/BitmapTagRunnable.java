/*
 * Sets a bitmap on an ImageView only when the view's tag still equals the integer id captured at
 * construction, so a bitmap arriving for a view that was re-tagged meanwhile is dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapTagRunnable implements Runnable {
    public final ImageView view;
    public final int tagId;
    public final Bitmap bitmap;

    public BitmapTagRunnable(ImageView imageView, int tagId, Bitmap bitmap) {
        this.view = imageView;
        this.tagId = tagId;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageView imageView = this.view;
        Object tag = imageView.getTag();
        // A null or non-Integer tag fails the instanceof test, so the view is left unchanged.
        if (tag instanceof Integer) {
            if (((Integer) tag).intValue() == this.tagId) {
                imageView.setImageBitmap(this.bitmap);
            }
        }
    }
}
