/*
 * Listener that hides a view when an animation ends and resets its alpha to fully opaque.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HomeFragmentV4$3 extends AnimatorListenerAdapter {

  public final View view;

  public HomeFragmentV4$3(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (view != null) {
      // INVISIBLE keeps the view's layout space. Setting alpha back to 1 clears whatever alpha the
      // animation left before the view is next shown.
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1f);
    }
  }
}
