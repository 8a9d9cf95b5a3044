package com.pelvalix.translate.google.module.file;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageButton;

/**
 * After the hide animation ends, the button becomes GONE and its scale and alpha go back to 1, so
 * it is not left shrunk or transparent.
 */
class SmartRegionActivity$2 extends AnimatorListenerAdapter {
   public final ImageButton button;

   public SmartRegionActivity$2(ImageButton button) {
      this.button = button;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.button.setVisibility(View.GONE);
      this.button.setScaleX(1.0F);
      this.button.setScaleY(1.0F);
      this.button.setAlpha(1.0F);
   }
}
