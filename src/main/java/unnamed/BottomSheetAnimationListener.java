package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animated float from a ValueAnimator to the behavior's CornerShapeDrawable as its
 * interpolation, and skips the frame when no shape is present.
 */
public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final BottomSheetBehavior behavior;

   public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The cast assumes a float animator; an animator producing other types would throw
      // ClassCastException.
      float value = ((Float)animator.getAnimatedValue()).floatValue();
      // Read on every frame rather than cached in the constructor.
      CornerShapeDrawable shape = this.behavior.j;
      if(shape != null) {
         shape.setInterpolation(value);
      }

   }
}
