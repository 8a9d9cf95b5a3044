package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that overrides only the end event.
 */
class FloatVoiceRecognitionView$2 extends AnimatorListenerAdapter {
   @Override
   public final void onAnimationEnd(Animator animation) {
      throw null;
   }
}
