/*
 * Wraps one ImageFragment reference so it can be passed around as a value.
 */
package unnamed;

import com.pelvalix.translate.google.module.image.ImageFragment;

public final class ImageHolder {
    public final ImageFragment image;

    public ImageHolder(ImageFragment imageFragment) {
        this.image = imageFragment;
    }
}
