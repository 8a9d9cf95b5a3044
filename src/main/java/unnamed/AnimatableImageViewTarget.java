/*
 * Shows a load's result in an ImageView and drives any Animatable result through the target's
 * lifecycle. onResourceReady hands the result to setBitmap and, when it is Animatable, keeps and
 * starts it; onStart and onStop resume and pause that kept instance. Load start, failure and clear
 * all blank the bitmap, forget the animatable and show the given placeholder drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends BaseViewTarget<ImageView, Z> {

    /**
     * Set only when the last ready resource was Animatable and null otherwise, so onStart and
     * onStop do nothing for still images.
     */
    public Animatable animatable;

    public AnimatableImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setBitmap(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setBitmap(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object obj) {
        setBitmap(obj);
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    /**
     * The default casts the resource to Bitmap, so a non-Bitmap resource throws ClassCastException
     * unless a subclass overrides this; null clears the image.
     */
    public void setBitmap(Object obj) {
        this.view.setImageBitmap((Bitmap) obj);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Stops a running animation before the view's content is replaced by the placeholder.
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setBitmap(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }
}
