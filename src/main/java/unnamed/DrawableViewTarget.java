/*
 * Image view target that shows its resource by setting it as the view's drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableViewTarget extends AnimatableImageViewTarget<Drawable> {
    @Override
    public final void setBitmap(Object obj) {
        // Callers must pass a Drawable, because any other object fails this cast.
        this.view.setImageDrawable((Drawable) obj);
    }

    public DrawableViewTarget(ImageView imageView) {
        super(imageView);
    }
}
