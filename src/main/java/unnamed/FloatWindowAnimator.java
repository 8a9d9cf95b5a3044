/*
 * Moves a floating window while a ValueAnimator runs. On each frame it combines the animated value
 * with the stored start and end points to get x and y, then writes them into the window's layout
 * params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import com.mg.translation.floatview.mode.UnifiedFloatWindow;

public final class FloatWindowAnimator implements ValueAnimator.AnimatorUpdateListener {
	public final float endX;
	public final float endY;
	public final UnifiedFloatWindow window;
	public final float startX;
	public final float startY;

	public FloatWindowAnimator(final UnifiedFloatWindow window, final float startX, final float endX, final float startY, final float endY) {
		this.window = window;
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		final UnifiedFloatWindow window = this.window;
		// The animator has to produce Float values, as ValueAnimator.ofFloat does, or this cast
		// throws.
		final float floatValue = (float) valueAnimator.getAnimatedValue();
		final float endX = this.endX;
		final float startX = this.startX;
		// ClosingMathUtils.subMulAdd takes end, start and the animated value for each axis and
		// returns that axis's position.
		final float currentX = ClosingMathUtils.subMulAdd(endX, startX, floatValue, startX);
		final float endY = this.endY;
		final float startY = this.startY;
		final float currentY = ClosingMathUtils.subMulAdd(endY, startY, floatValue, startY);
		// Update failures, such as a view no longer attached to the window manager, are caught so
		// one frame cannot break the animation.
		try {
			final WindowManager.LayoutParams layoutParams = window.layoutParams;
			// The int cast drops the fraction toward zero, so 12.9 becomes 12.
			layoutParams.x = (int) currentX;
			layoutParams.y = (int) currentY;
			window.windowManager.updateViewLayout(window.floatBallView, layoutParams);
		} catch (final Exception ex) {
			ex.getMessage();
		}
	}
}
