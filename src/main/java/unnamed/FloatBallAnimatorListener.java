/*
 * Animator update listener that fades the ball's main icon out and back in around a mode change
 * made once; the shared one-element boolean array ensures applyMode runs only once, even though
 * many updates arrive past the midpoint.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;

// 浮球形态切换动画的 update 监听器：前半段淡出，过半时切换形态，后半段淡入
public final class FloatBallAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final UnifiedFloatBallView ballView;
    /**
     * A one-element array, so the flag can be changed from inside the listener and seen by its
     * creator; it must start as false, or the mode is never applied.
     */
    public final boolean[] done;
    public final FloatBallMode mode;

    public FloatBallAnimatorListener( UnifiedFloatBallView ballView, boolean[] done, FloatBallMode mode )
    {
        this.ballView = ballView;
        this.done = done;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate( ValueAnimator v )
    {
        final int flag = UnifiedFloatBallView.ZERO_VALUE;
        final UnifiedFloatBallView ball = ballView;
        // Throws NullPointerException at once if the view is null.
        ball.getClass();
        final float progress = (Float) v.getAnimatedValue();
        if( progress < 0.5F )
        {
            // Example: progress 0.25 gives alpha 0.5, and progress 0.0 gives 1.0 (fully opaque).
            ball.mainIcon.setAlpha( 1.0F - progress * 2.0F );
            return;
        }
        final boolean[] flags = done;
        if( !flags[0] )
        {
            ball.applyMode( mode );
            flags[0] = true;
        }
        // Example: progress 0.75 gives alpha 0.5, and 1.0 gives fully opaque; the mode was applied
        // just before, so the new look is what fades in.
        ball.mainIcon.setAlpha( (progress - 0.5F) * 2.0F );
    }
}
