/*
 * Fixes AnimatableImageViewTarget to Bitmap so a decoded bitmap can be shown in the wrapped
 * ImageView; adds no logic.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBitmapTarget extends AnimatableImageViewTarget<Bitmap> {
    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
