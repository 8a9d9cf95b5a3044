/*
 * Routes animator updates to a drawable by kind. Kind 0 drives an interpolated fraction, and any
 * other kind forwards the raw animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final Drawable target;
    public final byte kind;

    public DrawableAnimationUpdater(Drawable drawable, byte kind) {
        this.kind = kind;
        this.target = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte k = kind;
        Drawable d = target;
        switch (k) {
            case 0:
                DrawableHolder holder = (DrawableHolder) d;
                // Takes the fraction from the holder's own animator rather than the argument, runs
                // it through the holder's interpolator and stores it on the animated view.
                holder.animatedView.fraction = holder.interpolator.getInterpolation(holder.isRunning.getAnimatedFraction());
                break;
            default:
                FloatListener listener = (FloatListener) d;
                Object value = animation.getAnimatedValue();
                // The value is cast to Float, so this path needs a float animator.
                listener.onValue((Float) value);
                break;
        }
    }
}
